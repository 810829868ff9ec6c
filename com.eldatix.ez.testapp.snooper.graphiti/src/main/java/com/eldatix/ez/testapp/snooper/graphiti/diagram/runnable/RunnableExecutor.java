/*
 * Lets callers choose how, and on which thread, a runnable is run.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable;

public interface RunnableExecutor {
    public void execute(Runnable runnable);
}
