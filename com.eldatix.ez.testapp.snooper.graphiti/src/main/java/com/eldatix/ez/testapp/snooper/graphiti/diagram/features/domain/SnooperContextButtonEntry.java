/*
 * A context button entry that, when clicked, hands the inherited execution of its custom feature
 * to an asynchronous executor rather than running it on the calling thread. The button icon is
 * taken from the feature's image id.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;

import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.tb.ContextButtonEntry;

/**
 * Snooper context button entry is responsible for executing {@link ICustomFeature} decorated with an asynchronous
 * executor
 *
 */
public class SnooperContextButtonEntry extends ContextButtonEntry {

    public SnooperContextButtonEntry(ICustomFeature feature, ICustomContext context) {
        super(feature, context);
        setIconId(feature.getImageId());
    }

    @Override
    public void execute() {
        // A new executor and runnable are made for every click. The runnable calls back into
        // executeLogic, which runs the base class execution.
        getAsyncExecutor().execute(createContextButtonExecutor());
    }

    protected AsyncRunnableExecutor getAsyncExecutor() {
        return new AsyncRunnableExecutor();
    }

    protected ContextButtonExecutor createContextButtonExecutor() {
        return new ContextButtonExecutor();
    }

    protected void executeLogic() {
        super.execute();
    }

    class ContextButtonExecutor implements Runnable {
        @Override
        public void run() {
            SnooperContextButtonEntry.this.executeLogic();
        }
    }
}
