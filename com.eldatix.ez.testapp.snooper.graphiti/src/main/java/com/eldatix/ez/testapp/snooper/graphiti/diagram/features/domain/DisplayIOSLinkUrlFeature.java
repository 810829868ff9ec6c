/*
 * Provides a Graphiti custom feature that, for a single selected Link shape, asks the iOS
 * LinkURLGetter for that link's URL by its index path and shows it through MessageDisplayer.
 * canExecute and isAvailable both accept only a context holding exactly one pictogram element
 * whose business object is a Link. execute wraps the lookup in a runnable handed to a synchronous
 * executor. The result is presented as a MultiStatus with one INFO child holding the URL.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.errros.MessageDisplayer;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Link;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.link.LinkURLGetter;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DisplayIOSLinkUrlFeature extends AbstractCustomFeature {

    private final LinkURLGetter urlGetter;
    private final MessageDisplayer messageDisplayer;

    public DisplayIOSLinkUrlFeature(IFeatureProvider fp) {
        // The driver is read from the wrapped feature provider once here, so the getter keeps the
        // driver that was current at construction.
        this(fp, new LinkURLGetter(new SnooperFeatureProviderWrapper(fp).getDriver()), new MessageDisplayer());
    }

    public DisplayIOSLinkUrlFeature(IFeatureProvider fp, LinkURLGetter urlGetter, MessageDisplayer messageDisplayer) {
        super(fp);
        this.urlGetter = urlGetter;
        this.messageDisplayer = messageDisplayer;
    }

    @Override
    public String getName() {
        return SnooperGraphitiMessages.DisplayLinkUrlFeature_Name;
    }

    @Override
    public String getDescription() {
        return SnooperGraphitiMessages.DisplayLinkUrlFeature_Description;
    }

    @Override
    public String getImageId() {
        return "snooper.context-button-entry.display-link-url";
    }

    public void execute(final ICustomContext context) {
        final RunnableWithProgressExecutor executor = createRunnableWithProgressExecutor();
        executor.execute(new IRunnableWithProgress() {

            @Override
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                // Index 0 and the Link cast rely on the single-Link check in canExecute; without
                // that check, an empty array or a non-Link object would throw here.
                Link link = (Link) getBusinessObjectForPictogramElement(context.getPictogramElements()[0]);
                // The link's index path, not its shape, is what identifies it to the getter.
                String url = urlGetter.getUrl(link.getIndexPath());
                messageDisplayer.displayMessage(SnooperGraphitiMessages.DisplayLinkUrlFeature_MessageTitle, infoStatus(url));
            }
        });
    }

    /**
     * The MultiStatus message is DisplayLinkUrlFeature_Message formatted with the URL as argument
     * 0. Its single INFO child carries the bare URL; the code is 0 and there is no exception.
     */
    private IStatus infoStatus(String url) {
        return new MultiStatus("com.eldatix.ez.testapp.snooper.graphiti", 0,
            new IStatus[]{
                SnooperGraphitiPlugin.getDefault().createStatus(IStatus.INFO, url)
            }, MessageFormat.format(SnooperGraphitiMessages.DisplayLinkUrlFeature_Message, url), null);
    }

    @Override
    public boolean canExecute(ICustomContext context) {
        return isLinkContext(context);
    }

    @Override
    public boolean isAvailable(IContext context) {
        // The generic context is cast to a custom context, so the same single-Link rule decides
        // both availability and executability.
        return isLinkContext((ICustomContext) context);
    }

    /**
     * A null array and any count other than one both reject; for example, two selected links make
     * the feature unavailable.
     */
    private boolean isLinkContext(ICustomContext context) {
        PictogramElement[] pes = context.getPictogramElements();
        if (pes == null) {
            return false;
        }
        if (pes.length != 1) {
            return false;
        }
        return isLink(pes[0]);
    }

    private boolean isLink(PictogramElement pe) {
        return getBusinessObjectForPictogramElement(pe) instanceof Link;
    }

    /**
     * Package-private and overridable, letting same-package subclasses supply another executor in
     * place of the synchronous one.
     */
    RunnableWithProgressExecutor createRunnableWithProgressExecutor() {
        return new RunnableWithProgressExecutorFactory().createSyncExecutor();
    }

}
