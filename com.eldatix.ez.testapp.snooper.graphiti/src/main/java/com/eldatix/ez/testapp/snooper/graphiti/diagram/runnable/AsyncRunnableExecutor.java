/*
 * Runs the runnable later on the workbench display's UI thread through asyncExec, without waiting
 * for it.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable;

import org.eclipse.ui.PlatformUI;

public class AsyncRunnableExecutor implements RunnableExecutor {

    @Override
    public void execute(Runnable runnable) {
        PlatformUI.getWorkbench().getDisplay().asyncExec(runnable);
    }

}
