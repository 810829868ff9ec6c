/*
 * Runs a progress-reporting task under the workbench progress service's busy cursor. The delegate
 * executor decides when, and on which thread, busyCursorWhile is called. Failures inside the task
 * are logged through the plugin instead of reaching the caller.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.progress.IProgressService;

public class RunnableWithProgressExecutor {

    private final RunnableExecutor delegateExecutor;
    private final IProgressService progressService;

    public RunnableWithProgressExecutor(RunnableExecutor delegateExecutor, IProgressService progressService) {
        this.delegateExecutor = delegateExecutor;
        this.progressService = progressService;
    }

    public void execute(final IRunnableWithProgress runnableWithProgress) {
        delegateExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    progressService.busyCursorWhile(runnableWithProgress);
                } catch (InvocationTargetException e) {
                    graphitiPlugin().logError(e);
                } catch (InterruptedException e) {
                    graphitiPlugin().logInfo(e);
                }
            }
        });
    }

    SnooperGraphitiPlugin graphitiPlugin() {
        return SnooperGraphitiPlugin.getDefault();
    }

}
