/*
 * Redraws the snooper diagram from an Appium XML tree. Windows are found by mapping each XML tag
 * to an EClass and are then ordered for rendering. Every other node is assigned to the window that
 * precedes it in the walk, and each window is drawn before its children, subject to the preference
 * filter in HierarchyItemVisualisationHelper. loadApplication draws directly, while executeReload
 * runs deletion, redrawing and a reload event as one RecordingCommand on the editing domain's
 * command stack. XML nodes are matched to model items through the editor's current app state.
 */
package com.eldatix.ez.testapp.snooper.graphiti.load;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.IHierarchyVisitor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.GenericCreateContextBuilder;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.runtime.ios.walker.XmlObjectWalker;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Walks the {@link AppiumXmlObject} tree and for each windows adds the required 
 * children to be rendered
 */
public class CreatePictogramElementsLoader implements IModelLoader<AppiumXmlObject> {
    /**
     * Compared by identity while drawing; the pictogram drawn for this item is kept in toSelect.
     */
    HierarchyItem previouslySelectedItem;
    PictogramElement toSelect;
    final SnooperFeatureProviderWrapper fpWrapper;

    /**
     * 
     * @param fpWrapper {@link SnooperFeatureProviderWrapper} to use
     */
    public CreatePictogramElementsLoader(final SnooperFeatureProviderWrapper fpWrapper) {
        this.fpWrapper = fpWrapper;
    }

    /**
     * 
     * @param modelElement {@link AppiumXmlObject} start node
     */
    public void executeReload(AppiumXmlObject modelElement) {
        getCommandStack().execute(new CustomCommand(this.fpWrapper.getEditingDomain(), modelElement));
    }

    protected CommandStack getCommandStack() {
        return fpWrapper.getEditingDomain().getCommandStack();
    }

    private void createApplicationPictogramElements(final AppiumXmlObject modelElement) {
        // Example: a walk yielding W1, A, B, W2, C with rendering order [W2, W1] draws W2, C, W1,
        // A, B.
        List<AppiumXmlObject> windows = this.getWindowsRenderingOrder(modelElement);
        final Map<AppiumXmlObject, List<AppiumXmlObject>> mappingWindowToChildren = new HashMap<>();
        for (AppiumXmlObject key : windows){
            // Every window gets a list up front, so the drawing loop below finds an empty list,
            // not a missing entry, for a window without children.
            mappingWindowToChildren.put(key, new LinkedList<AppiumXmlObject>());
        }

        new XmlObjectWalker().walk(modelElement, new IHierarchyVisitor<AppiumXmlObject>() {
            private AppiumXmlObject parentWindow;

            public boolean wantsToVisitMore() {
                return true;
            }

            @Override
            public void visit(AppiumXmlObject entry) {
                // Nodes seen before the first window have no parentWindow and are dropped. After
                // that, each non-window node belongs to the most recently visited window, so the
                // grouping depends on the walker's visiting order.
                if (isWindow(entry)){
                    this.parentWindow = entry;
                } else if (this.parentWindow != null){
                    mappingWindowToChildren.get(parentWindow).add(entry);
                }
            }

        });
        for (AppiumXmlObject entry : windows){
            drawPictogramElement(entry);
            for (AppiumXmlObject child : mappingWindowToChildren.get(entry)){
                drawPictogramElement(child);
            }
        }
    }

    private void drawPictogramElement(final AppiumXmlObject entry) {
        HierarchyItem item = this.fpWrapper.getEditor().getCurrentAppState().getLinkBetweenXmlAndHierarchyItem().get(entry);
        // A new filter is built for each element, so every drawing reads the current snooper
        // preferences. Items the filter rejects get no pictogram.
        HierarchyItemVisualisationHelper filter = createFilter();
        if (filter.wouldShow(item)){
            PictogramElement pe = addGraphicalRepresentation(entry,item);
            if (item == previouslySelectedItem){
                this.toSelect = pe; 
            }
        }
    }

    @Override
    public void loadApplication(final AppiumXmlObject modelElement, final ICreateFeatureExecutor featureExecutor, final Map<String, Object> modelLoadingSettings) throws AppiumXmlParsingException {
        this.createApplicationPictogramElements(modelElement);
    }

    protected PictogramElement addGraphicalRepresentation(final AppiumXmlObject newObject, final HierarchyItem item) {
        // The create context is built from the registry, the diagram and the XML node, then turned
        // into an add context bound to the hierarchy item, so the added pictogram is linked to
        // that item.
        IAddContext addContext = createGenericContextBuilder().buildCreateContext(fpWrapper.getSnooperRegistry(), fpWrapper.getDiagram(), newObject).toAddContext(item);
        return fpWrapper.getFeatureProvider().addIfPossible(addContext);
    }

    protected GenericCreateContextBuilder createGenericContextBuilder() {
        return new GenericCreateContextBuilder();
    }

    protected HierarchyItemVisualisationHelper createFilter() {
        return new HierarchyItemVisualisationHelper(fpWrapper.getGraphitiService().getSnooperPreferences(), new ApplicationGetter());
    }

    /**
     * Changes to a TransactionalEditingDomain must run inside a transaction. As a RecordingCommand
     * executed on the command stack, the whole reload is recorded as one undoable change.
     */
    class CustomCommand extends RecordingCommand {
        private final AppiumXmlObject appiumObject;

        /**
         * Leaves the XML object null; only the two-argument form gives doExecute a tree to work
         * on.
         */
        public CustomCommand(TransactionalEditingDomain domain) {
            super(domain);
            this.appiumObject = null;
        }


        public CustomCommand(TransactionalEditingDomain domain, AppiumXmlObject object) {
            super(domain);
            this.appiumObject = object;
        }
        /**
         * Runs the reload body directly, without going through the command stack.
         */
        public void doExecuteCaller() {
            doExecute();
        }

        @Override
        protected void doExecute() {
            // Old pictograms are deleted before drawing so the diagram does not hold two shapes
            // for one item. The event fires last so that listeners see the finished diagram.
            deleteDiagram(appiumObject);
            createApplicationPictogramElements(appiumObject);
            fpWrapper.getEditor().fireModelReloadedEvent();
        }
    }

    private void deleteDiagram(final AppiumXmlObject modelElement) {
        new XmlObjectWalker().walk(modelElement, new IHierarchyVisitor<AppiumXmlObject>() {
            public boolean wantsToVisitMore() {
                return true;
            }

            @Override
            public void visit(final AppiumXmlObject entry) {
                HierarchyItem item = fpWrapper.getEditor().getCurrentAppState().getLinkBetweenXmlAndHierarchyItem().get(entry);
                // The Application's pictogram is kept, and items without a pictogram are skipped,
                // so only drawn children are removed.
                if (!(item instanceof Application) && fpWrapper.getFeatureProvider().hasPictogramElementForBusinessObject(item)) {
                    PictogramElement pe = fpWrapper.getFeatureProvider().getPictogramElementForBusinessObject(item);
                    getGraphitiService().getPeService().deletePictogramElement(pe);
                }
            }
        });

    }

    protected IGraphitiService getGraphitiService() {
        return GraphitiServiceProvider.instance().getService();
    }

    protected boolean isWindow(final AppiumXmlObject xmlObject) {
        // A node counts as a window when the provider maps its tag to the UIAutomation Window
        // EClass.
        EClass eClassForXmlObject = this.fpWrapper.getEClassForXmlTagProvider().eClassForXmlTag(xmlObject.getAppiumXmlTagName());
        return UIAutomationPackage.eINSTANCE.getWindow().equals(eClassForXmlObject);
    }

    protected List<AppiumXmlObject> getWindowsRenderingOrder(AppiumXmlObject modelElement) {
        final List<AppiumXmlObject> windows = new LinkedList<>();
        new XmlObjectWalker().walk(modelElement, new IHierarchyVisitor<AppiumXmlObject>() {

            public boolean wantsToVisitMore() {
                return true;
            }

            @Override
            public void visit(AppiumXmlObject entry) {
                if (isWindow(entry)){
                    windows.add(entry);
                }
            }
        });
        // Windows are collected in walk order; the final order is left to
        // WindowsRenderingOrderProvider.
        return new WindowsRenderingOrderProvider(fpWrapper.getEClassForXmlTagProvider()).getWindowsInRenderingOrder(windows);
    }
}
