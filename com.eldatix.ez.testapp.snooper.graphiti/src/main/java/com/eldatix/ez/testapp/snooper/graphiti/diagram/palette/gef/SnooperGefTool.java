/*
 * Abstract GEF tool that waits to be given a Graphiti feature provider through a tool property and
 * then builds a composite feedback provider. On every mouse move it sets the cursor from the
 * advisor's verdict and refreshes feedback. Feedback is removed when the tool is deactivated, the
 * viewer is exited or input becomes invalid. It also adapts itself to the small interfaces that
 * the feedback and coordinate code needs: a figure manager, a location provider, a zoom provider
 * and a viewer provider. Each of these delegates back to the tool at call time, so callers see the
 * current mouse, scroll and zoom state. Zoom and scroll offsets are read from the Snooper editor's
 * graphical viewer, while the cursor is set on whichever viewer is current.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef;

import com.eldatix.ez.testapp.environment.PlatformVersionParser;
import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.ISelectorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.SelectorFactoryFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.helpers.MobilePlatformVersionHelper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor.GefToolInteractionAdvisor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.CompositeFeedbackProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.HighliteDrawableElementFeedbackProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IFeedbackFigureManager;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IFeedbackProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IZoomProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures.GestureProcessor;

import java.util.Collection;
import java.util.LinkedList;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.SharedCursors;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.tools.AbstractTool;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.swt.graphics.Cursor;

/**
 * Base GEF tool for the Snooper editor. It handles mouse movement by updating the cursor and showing feedback for the
 * diagram element under the mouse.
 */
public abstract class SnooperGefTool extends AbstractTool {

    protected IFeatureProvider featureProvider;
    protected IFeedbackProvider feedbackProvider;
    protected GefToolInteractionAdvisor advisor;

    public SnooperGefTool() {
        // Has GEF unload the tool when it finishes instead of keeping it loaded.
        setUnloadWhenFinished(true);
    }

    protected void setGefToolAdvisor(GefToolInteractionAdvisor gefToolInteractionAdvisor) {
        this.advisor = gefToolInteractionAdvisor;
    }

    /**
     * Subclasses may override this to add providers; the default supplies only element
     * highlighting, wired to this tool through the adapters below and a new coordinates resolver.
     */
    protected Collection<IFeedbackProvider> createCustomFeedbackProviders() {
        Collection<IFeedbackProvider> result = new LinkedList<IFeedbackProvider>();
        result.add(new HighliteDrawableElementFeedbackProvider(toFeedbackFigureManager(), toDiagramLocationProvider(),
            toZoomProvider(), coordinatesResolver()));
        return result;
    }

    @Override
    protected void applyProperty(Object key, Object value) {
        // feedbackProvider stays null until this property is applied, so it must arrive before the
        // tool handles any move, exit, invalid input or deactivation.
        if ("com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.featureprovider".equals(key)) {
            setFeatureProvider((IFeatureProvider)value);
        }
        super.applyProperty(key, value);
    }

    /**
     * The field is assigned first because the feedback providers built next create a coordinates
     * resolver from featureProvider.
     */
    protected void setFeatureProvider(IFeatureProvider featureProvider) {
        this.featureProvider = featureProvider;
        this.feedbackProvider = createFeedbackProvider(createCustomFeedbackProviders());
    }

    protected IFeedbackProvider createFeedbackProvider(Collection<IFeedbackProvider> customFeedbackProviders) {
        return new CompositeFeedbackProvider(customFeedbackProviders);
    }

    private GraphicalViewer getSnooperGraphicalViewer() {
        return new SnooperFeatureProviderWrapper(featureProvider).getEditor().getGraphicalViewer();
    }

    /**
     * SWT numbers the left mouse button as 1.
     */
    protected boolean isLeftMouseButton(int button) {
        if (button == 1) {
            return true;
        }

        return false;
    }

    /**
     * Creates a new resolver on each call, wired to new zoom and location adapters for this tool.
     */
    protected SnooperDiagramCoordinatesResolver coordinatesResolver() {
        return new SnooperDiagramCoordinatesResolver(featureProvider, toZoomProvider(), toDiagramLocationProvider());
    }

    /**
     * Handle movement: set cursor to 'selector' or 'no way' and show diagram element feedback.
     */
    @Override
    protected boolean handleMove() {
        updateFeedbackWhileMoving();
        return true;
    }

    @Override
    public void deactivate() {
        // Feedback is cleared before the superclass deactivates, and the state is set to terminal
        // only after the superclass call.
        feedbackProvider.removeFeedback();
        super.deactivate();
        setState(STATE_TERMINAL);
    }

    @Override
    protected boolean handleInvalidInput() {
        feedbackProvider.removeFeedback();
        return super.handleInvalidInput();
    }

    @Override
    protected boolean handleViewerExited() {
        // Returns the viewer's cursor to its default and reports the event as handled without
        // calling the superclass.
        feedbackProvider.removeFeedback();
        getCurrentViewer().setCursor(null);
        return true;
    }

    protected void updateFeedbackWhileMoving() {
        // The cursor is updated before feedback, and both use the current mouse location.
        setCursor(determineCursor());
        feedbackProvider.showFeedback();
    }

    protected Cursor getSelectionCursor() {
        return SharedCursors.HAND;
    }

    private boolean isCurrentViewerSnooperEditor() {
        return new SnooperFeatureProviderWrapper(featureProvider).isSnooperEditor(getCurrentViewer());
    }

    private TestAppEnvironment getEnvironment() {
        return new SnooperFeatureProviderWrapper(featureProvider).getEnvironment();
    }

    /**
     * Builds a new selector factory on each call from the Snooper environment and a mobile
     * platform version helper.
     */
    protected ISelectorFactory getSelectorFactory() {
        return new SelectorFactoryFactory(new MobilePlatformVersionHelper(new PlatformVersionParser()), getEnvironment())
            .createSelectorFactory();
    }

    /**
     * Outside the Snooper editor no tool cursor is chosen. Inside it, advisor must already be set,
     * and it chooses between the selection cursor and the NO cursor for the diagram location.
     */
    protected Cursor determineCursor() {
        if (!isCurrentViewerSnooperEditor()) {
            return null;
        }

        return advisor.canInteract(getCurrentLocationOnDiagram()) ? getSelectionCursor() : SharedCursors.NO;
    }

    protected GestureProcessor createGestureProcessor() {
        return new GestureProcessor(featureProvider);
    }

    /**
     * Adds the viewport's scroll offset to the viewer location without dividing by zoom, e.g.
     * mouse (40, 30) with the view scrolled to (100, 200) gives (140, 230), which matches the
     * zoomed element locations from SnooperDiagramCoordinatesResolver.
     */
    protected Point getCurrentLocationOnDiagram() {
        Point point = getLocation();
        return point.getCopy().translate(getViewportLocation());
    }

    /**
     * Uses no scroll offset when the Snooper viewer has no zoom manager.
     */
    protected Point getViewportLocation() {
        Viewport viewPort = getViewport();
        return viewPort == null ? new Point(0, 0) : viewPort.getViewLocation();
    }

    private Viewport getViewport() {
        ZoomManager zoomManager = getZoomManager();
        if (zoomManager == null) {
            return null;
        }

        return zoomManager.getViewport();
    }

    /**
     * Only a ScalableFreeformRootEditPart supplies a zoom manager, and it is taken from the
     * Snooper editor's viewer, not the current viewer.
     */
    private ZoomManager getZoomManager() {
        RootEditPart rootEditPart = getSnooperGraphicalViewer().getRootEditPart();
        if (rootEditPart instanceof ScalableFreeformRootEditPart) {
            return ((ScalableFreeformRootEditPart)rootEditPart).getZoomManager();
        }
        return null;
    }

    /**
     * Routes the figures that feedback providers add and remove to the tool's own feedback
     * handling in AbstractTool.
     */
    protected IFeedbackFigureManager toFeedbackFigureManager() {
        return new IFeedbackFigureManager() {
            @Override
            public void removeFeedback(org.eclipse.draw2d.IFigure figure) {
                SnooperGefTool.this.removeFeedback(figure);
            }

            @Override
            public void addFeedback(org.eclipse.draw2d.IFigure figure) {
                SnooperGefTool.this.addFeedback(figure);
            }
        };
    }

    /**
     * Each method delegates at call time, so one adapter instance keeps reporting the live mouse,
     * start and scroll positions.
     */
    protected IDiagramLocationProvider toDiagramLocationProvider() {
        return new IDiagramLocationProvider() {

            @Override
            public Point getCurrentLocationOnDiagram() {
                return SnooperGefTool.this.getCurrentLocationOnDiagram();
            }

            @Override
            public Point getCurrentLocationOnViewer() {
                return SnooperGefTool.this.getLocation();
            }

            @Override
            public Point getStartLocation() {
                return SnooperGefTool.this.getStartLocation();
            }

            @Override
            public Point getViewportLocation() {
                return SnooperGefTool.this.getViewportLocation();
            }
        };
    }

    /**
     * Reads the zoom on each call; there is no null fallback here, so the Snooper viewer's root
     * must be a ScalableFreeformRootEditPart.
     */
    protected IZoomProvider toZoomProvider() {
        return new IZoomProvider() {
            @Override
            public double getZoom() {
                return SnooperGefTool.this.getZoomManager().getZoom();
            }
        };
    }

    /**
     * Resolves the current viewer on each get, so the result follows whichever viewer the tool is
     * currently working in.
     */
    protected Provider<EditPartViewer> toCurrentViewerProvider() {
        return new Provider<EditPartViewer>() {
            @Override
            public EditPartViewer get() {
                return SnooperGefTool.this.getCurrentViewer();
            }
        };
    }
}
