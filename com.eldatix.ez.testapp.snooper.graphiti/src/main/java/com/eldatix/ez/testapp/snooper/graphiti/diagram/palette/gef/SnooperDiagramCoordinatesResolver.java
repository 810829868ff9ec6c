/*
 * Converts between the coordinate spaces of the Graphiti editor: viewer positions inside the
 * visible area, diagram positions that include the scroll offset, and positions relative to a
 * UI-automation element or the application. An element's position comes from the first pictogram
 * element linked to it in the current diagram. The tool behaviour provider locates that pictogram
 * element, and the result is multiplied by the current zoom, so it is not divided back into
 * unzoomed model units. The diagram, application and viewer are looked up again on every call
 * through a new feature-provider wrapper, so nothing is cached between calls.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IZoomProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.providers.SnooperToolBehaviourProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Tool for resolving coordinates specific to Graphiti/GEF-based editor plugin
 * 
 */
public class SnooperDiagramCoordinatesResolver {

    private final IFeatureProvider featureProvider;
    private final ApplicationGetter applicationGetter;
    private final IGraphitiService graphitiService;
    private final IZoomProvider zoomProvider;
    private final IDiagramLocationProvider locationProvider;

    /**
     * Uses a new ApplicationGetter and the service from GraphitiServiceProvider.instance(); the
     * package-private constructor accepts both directly instead.
     */
    public SnooperDiagramCoordinatesResolver(IFeatureProvider fp, IZoomProvider zoomProvider,
        IDiagramLocationProvider locationProvider) {
        this(fp, new ApplicationGetter(), GraphitiServiceProvider.instance().getService(), zoomProvider,
            locationProvider);
    }

    /* package */SnooperDiagramCoordinatesResolver(IFeatureProvider fp, ApplicationGetter appGetter,
        IGraphitiService graphitiService, IZoomProvider zoomProvider, IDiagramLocationProvider locationProvider) {
        this.featureProvider = fp;
        this.applicationGetter = appGetter;
        this.graphitiService = graphitiService;
        this.zoomProvider = zoomProvider;
        this.locationProvider = locationProvider;
    }

    /**
     * Only the application's first window is used, so an empty window list makes get(0) fail.
     */
    public Point getWindowAbsoluteCoordinates() {
        return getAbsoluteLocation(getApplication().getWindows().get(0));
    }

    public Point getApplicationAbsoluteCoordinates() {
        return getAbsoluteLocation(getApplication());
    }

    /**
     * Example: a pictogram element at absolute location (100, 40) with zoom 1.5 gives (150, 60).
     */
    public Point getAbsoluteLocation(DrawableElement element) {
        PictogramElement pe = getDrawableElementPictogramElement(element);
        ILocation location = snooperToolBehaviourProvider().getAbsoluteLocation(pe);
        return new Point(location.getX(), location.getY()).scale(zoomProvider.getZoom());
    }

    /**
     * Returns null when the business object linked to the pictogram element under the point is not
     * a DrawableElement.
     */
    public DrawableElement getUIAutomationElementAt(Point locationOnViewer) {
        PictogramElement pe = getPictogramElementAt(locationOnViewer);
        Object bo = graphitiService.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
        return (DrawableElement)(bo instanceof DrawableElement ? bo : null);
    }

    /**
     * Makes the diagram location relative to the element's zoomed absolute location, or to the
     * application's when uiaElement is null; e.g. (300, 200) with the element at (100, 50) gives
     * (200, 150). Copies are translated, so neither the argument nor the resolved point is
     * modified.
     */
    public Point translateToUIAutomationElement(Point locationOnDiagram, DrawableElement uiaElement) {
        Point translationPoint = determineTranslationStartingPoint(uiaElement);
        return locationOnDiagram.getCopy().translate(translationPoint.getCopy().negate());
    }

    /**
     * Removes the viewport's scroll offset, e.g. diagram (140, 230) with the view scrolled to
     * (100, 200) gives viewer (40, 30).
     */
    public Point translateToLocationOnViewer(Point locationOnDiagram) {
        return locationOnDiagram.getCopy().translate(locationProvider.getViewportLocation().getCopy().negate());
    }

    /**
     * The size is read from the application's graphics algorithm without zoom scaling, unlike the
     * locations returned by getAbsoluteLocation.
     */
    public ApplicationSize getApplicationSize() {
        GraphicsAlgorithm applicationGA = getDrawableElementPictogramElement(getApplication()).getGraphicsAlgorithm();
        return new ApplicationSize(applicationGA.getWidth(), applicationGA.getHeight());
    }

    /**
     * Takes the first linked pictogram element; an element with no pictogram element in the
     * diagram leaves the list empty and get(0) fails.
     */
    private PictogramElement getDrawableElementPictogramElement(DrawableElement element) {
        Diagram diagram = getDiagram();
        return graphitiService.getLinkService().getPictogramElements(diagram, element).get(0);
    }

    /**
     * The cast requires the current tool behaviour provider to be a SnooperToolBehaviourProvider.
     */
    private SnooperToolBehaviourProvider snooperToolBehaviourProvider() {
        return (SnooperToolBehaviourProvider)featureProvider.getDiagramTypeProvider().getCurrentToolBehaviorProvider();
    }

    private EditPartViewer getViewer() {
        return fpWrapper().getEditor().getGraphicalViewer();
    }

    private Diagram getDiagram() {
        return fpWrapper().getDiagram();
    }

    private SnooperFeatureProviderWrapper fpWrapper() {
        return new SnooperFeatureProviderWrapper(featureProvider);
    }

    /**
     * findObjectAt must return an edit part here, because its model is read without a null check;
     * any model other than a PictogramElement gives null.
     */
    private PictogramElement getPictogramElementAt(Point locationOnViewer) {
        EditPart editPart = getViewer().findObjectAt(locationOnViewer);
        Object editPartModel = editPart.getModel();
        return editPartModel instanceof PictogramElement ? (PictogramElement)editPartModel : null;
    }

    private Point determineTranslationStartingPoint(DrawableElement uiaElement) {
        if (uiaElement == null) {
            return getApplicationAbsoluteCoordinates();
        }

        return getAbsoluteLocation(uiaElement);
    }

    private Application getApplication() {
        return applicationGetter.getApplication(getDiagram());
    }
}
