/*
 * Customizes the Graphiti tool behaviour for the snooper diagram. It switches off the selection,
 * marquee, multi-selection and connection-selection tools. It replaces the generic context buttons
 * with those from the injected ContextButtonProvider and builds the palette and context menus from
 * the feature provider. Visible drawable elements whose validation status is not OK get a severity
 * icon. A single-thread scheduled executor, started by enableAutoRefresh and stopped by
 * disableAutoRefresh, posts an application refresh to the UI thread every five seconds; after a
 * shutdown the executor is replaced so refresh can be started again.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.providers;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.SnooperDiagramBehavior;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperFeatureContainer;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.RefreshApplicationRunnable;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.SnooperPaletteBuilder;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableExecutor;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.ILinkService;
import org.eclipse.graphiti.tb.ContextMenuEntry;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.graphiti.tb.IContextMenuEntry;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.tb.ImageDecorator;

public class SnooperToolBehaviourProvider extends DefaultToolBehaviorProvider {

    /**
     * Both offsets move the status icon 5 pixels left and 5 pixels up from the decorated element's
     * origin.
     */
    private static final int DECORATOR_Y_OFFSET = -5;
    private static final int DECORATOR_X_OFFSET = -5;
    private final ContextButtonProvider contextButtonProvider;
    /**
     * Not final because enableAutoRefresh replaces it with a new executor once disableAutoRefresh
     * has shut it down, since a shut-down executor rejects new tasks.
     */
    private ScheduledExecutorService refreshExecutorService;
    /**
     * Records only the last enable or disable call, as reported by isAutoRefreshEnabled; the
     * executor drives the actual schedule.
     */
    private boolean isAutoRefreshEnabled;

    public SnooperToolBehaviourProvider(IDiagramTypeProvider diagramTypeProvider, ContextButtonProvider contextButtonProvider) {
        super(diagramTypeProvider);
        this.contextButtonProvider = contextButtonProvider;
        isAutoRefreshEnabled = false;
        // Each provider gets its own executor, but nothing is scheduled until enableAutoRefresh is
        // called.
        refreshExecutorService = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Lets a caller supply the executor, for example a test double; it overrides the one the
     * public constructor has just created.
     */
    protected SnooperToolBehaviourProvider(IDiagramTypeProvider diagramTypeProvider, ContextButtonProvider contextButtonProvider,
            ScheduledExecutorService refreshExecutorService) {

        this(diagramTypeProvider, contextButtonProvider);
        this.refreshExecutorService = refreshExecutorService;
    }

    /**
     * This override and the next three disable connection selection and multi-selection and hide
     * the marquee and selection tools.
     */
    @Override
    public boolean isConnectionSelectionEnabled() {
        return false;
    }

    @Override
    public boolean isMultiSelectionEnabled() {
        return false;
    }

    @Override
    public boolean isShowMarqueeTool() {
        return false;
    }

    @Override
    public boolean isShowSelectionTool() {
        return false;
    }

    @Override
    public IContextButtonPadData getContextButtonPad(IPictogramElementContext context) {

        // Starts from Graphiti's default pad and drops all of its generic buttons, so the pad
        // shows the default domain-specific buttons plus those the ContextButtonProvider returns
        // for this element.
        IContextButtonPadData data = super.getContextButtonPad(context);
        data.getGenericContextButtons().clear();

        data.getDomainSpecificContextButtons().addAll(contextButtonProvider.getContextButtonEntries(context.getPictogramElement()));
        return data;
    }

    @Override
    public IDecorator[] getDecorators(PictogramElement pe) {
        // The cast assumes the diagram behaviour is a SnooperDiagramBehavior; any other type
        // throws ClassCastException before the checks below run.
        SnooperDiagramBehavior snooperBehavior = (SnooperDiagramBehavior) getDiagramTypeProvider().getDiagramBehavior();
        EObject businessObject = graphitiLinkService().getBusinessObjectForLinkedPictogramElement(pe);

        // No decorator is returned for an element without a linked business object, for a hidden
        // or non-drawable object, or when validation is OK; otherwise exactly one icon is
        // returned.
        if (businessObject == null) {
            return new IDecorator[0];
        }

        if (!isVisible(businessObject)) {
            return new IDecorator[0];
        }

        // The status is looked up by the business object itself, so decorators follow whatever
        // validation result the diagram behaviour holds for that object.
        IStatus status = snooperBehavior.getValidationStatusForKey(businessObject);

        if (status.isOK()) {
            return new IDecorator[0];
        }

        // For example, a status with WARNING severity and message m yields one image decorator
        // with the warning icon, offset (-5, -5), and m as its message.
        return new IDecorator[] { createDecorator(status) };
    }

    @Override
    public IContextMenuEntry[] getContextMenu(ICustomContext context) {

        // Each custom feature becomes one entry, in the order getCustomFeatures returns them, and
        // a SnooperFeatureContainer becomes a submenu of its contained features.
        List<IContextMenuEntry> contextMenuEntries = new LinkedList<IContextMenuEntry>();
        for (ICustomFeature customFeature : getFeatureProvider().getCustomFeatures(context)) {

            if (customFeature instanceof SnooperFeatureContainer) {
                contextMenuEntries.add(createContainerContextMenuEntry((SnooperFeatureContainer) customFeature, context));
            } else {
                contextMenuEntries.add(createContextMenuEntry(customFeature, context));
            }
        }
        return contextMenuEntries.toArray(new IContextMenuEntry[contextMenuEntries.size()]);
    }

    @Override
    public IPaletteCompartmentEntry[] getPalette() {

        // The palette is rebuilt from the feature provider on every call.
        List<IPaletteCompartmentEntry> paletteEntries = new SnooperPaletteBuilder(getFeatureProvider()).buildPalette();
        return paletteEntries.toArray(new IPaletteCompartmentEntry[paletteEntries.size()]);
    }

    @Override
    public ILocation getAbsoluteLocation(PictogramElement pe) {
        return super.getAbsoluteLocation(pe);
    }

    private IContextMenuEntry createContainerContextMenuEntry(SnooperFeatureContainer featuresContainer, ICustomContext context) {
        // The container itself is the entry's feature. Its contained features become child
        // entries, and a container nested inside it is added as a plain entry without being
        // expanded again.
        ContextMenuEntry menuEntry = new ContextMenuEntry(featuresContainer, context);

        menuEntry.setIconId(featuresContainer.getImageId());
        menuEntry.setText(featuresContainer.getName());
        menuEntry.setDescription(featuresContainer.getDescription());

        for (ICustomFeature customFeature : featuresContainer.getContainedFeatures()) {
            menuEntry.add(createContextMenuEntry(customFeature, context));
        }
        return menuEntry;
    }

    private IContextMenuEntry createContextMenuEntry(ICustomFeature customFeature, ICustomContext context) {

        return new ContextMenuEntry(customFeature, context);
    }

    private boolean isVisible(EObject businessObject) {
        // Non-drawable business objects count as invisible, so they never get decorators.
        if (!(businessObject instanceof DrawableElement)) {
            return false;
        }

        return ((DrawableElement) businessObject).isVisible();
    }

    private IDecorator createDecorator(IStatus status) {
        ImageDecorator decorator = new ImageDecorator(chooseImageId(status.getSeverity()));
        decorator.setX(DECORATOR_X_OFFSET);
        decorator.setY(DECORATOR_Y_OFFSET);
        decorator.setMessage(status.getMessage());

        return decorator;
    }

    private String chooseImageId(int statusSeverity) {
        // Only ERROR, WARNING and INFO map to icons. OK is filtered out in getDecorators, and
        // CANCEL or any other value throws IllegalArgumentException, which propagates out of
        // getDecorators.
        switch (statusSeverity) {
        case IStatus.ERROR:
            return "org.eclipse.graphiti.eclipse.error.tsk";
        case IStatus.WARNING:
            return "org.eclipse.graphiti.eclipse.warning.tsk";
        case IStatus.INFO:
            return "org.eclipse.graphiti.eclipse.information.tsk";
        default:
            throw new IllegalArgumentException("Unsupported severity: " + statusSeverity);
        }
    }

    /**
     * Package-visible so code in the same package can override how the link service is obtained.
     */
    ILinkService graphitiLinkService() {
        return Graphiti.getLinkService();
    }

    public void enableAutoRefresh() {
        isAutoRefreshEnabled = true;
        // disableAutoRefresh shuts the executor down, and a shut-down executor rejects scheduling,
        // so a new one is created before scheduling again.
        if (refreshExecutorService.isShutdown()) {
            refreshExecutorService = Executors.newSingleThreadScheduledExecutor();
        }

        // The first tick runs immediately and later ticks run every 5 seconds on the executor
        // thread. Each tick only posts a refresh runnable to the UI thread through asyncExec, so
        // the timer thread does not wait for the refresh to finish.
        refreshExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                RunnableExecutor executor = new AsyncRunnableExecutor();
                // A new runnable is built on every tick, each wrapping the current feature
                // provider.
                executor.execute(createRefreshRunnable());
            }
        }, 0, 5, TimeUnit.SECONDS);
    }

    public void disableAutoRefresh() {
        isAutoRefreshEnabled = false;
        // shutdownNow cancels the periodic task and interrupts a running tick, but refreshes
        // already posted through asyncExec still run on the UI thread.
        refreshExecutorService.shutdownNow();
    }

    /**
     * Protected so a subclass can supply a different refresh runnable.
     */
    protected RefreshApplicationRunnable createRefreshRunnable() {
        return new RefreshApplicationRunnable(new SnooperFeatureProviderWrapper(getFeatureProvider()));
    }

    public boolean isAutoRefreshEnabled() {
        return isAutoRefreshEnabled;
    }

}
