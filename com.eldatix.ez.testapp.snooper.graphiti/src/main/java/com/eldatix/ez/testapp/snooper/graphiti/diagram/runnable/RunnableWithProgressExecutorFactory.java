/*
 * Builds RunnableWithProgressExecutor instances tied to the workbench progress service. One kind
 * posts the work to the UI thread for later, and the other runs it at once on the calling thread.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public class RunnableWithProgressExecutorFactory {

    public RunnableWithProgressExecutor createAsyncRunnableExecutor() {
        return new RunnableWithProgressExecutor(new AsyncRunnableExecutor(), getProgressService());
    }

    public RunnableWithProgressExecutor createSyncExecutor() {
        return new RunnableWithProgressExecutor(simpleExecutor(), getProgressService());
    }

    private IProgressService getProgressService() {
        return PlatformUI.getWorkbench().getProgressService();
    }

    /**
     * Runs the runnable directly on the caller's thread, so execute returns only after the task
     * finishes.
     */
    private RunnableExecutor simpleExecutor() {
        return new RunnableExecutor() {

            @Override
            public void execute(Runnable runnable) {
                runnable.run();
            }
        };
    }
}
