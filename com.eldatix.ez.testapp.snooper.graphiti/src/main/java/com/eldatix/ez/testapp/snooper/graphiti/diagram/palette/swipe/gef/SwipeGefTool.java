/*
 * Base for swipe tools. Setting the feature provider installs an interaction advisor that decides
 * whether a diagram location can take a gesture. Points are collected in a PointList that is also
 * handed to the swipe feedback provider. A left press on an interactive location moves the state
 * from initial to drag-in-progress and records the first point. commitGesture moves the state to
 * terminal, removes the feedback and finishes the tool.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor.GestureGefToolInteractionAdvisor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperGefTool;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IFeedbackProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef.feedback.SwipeFeedbackFigureProvider;

import java.util.Collection;

import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.graphiti.features.IFeatureProvider;

abstract class SwipeGefTool extends SnooperGefTool {

    /**
     * This same list object is passed to SwipeFeedbackFigureProvider, which also receives the
     * points that subclasses add.
     */
    protected final PointList gesturePoints = new PointList();

    @Override
    protected void setFeatureProvider(final IFeatureProvider featureProvider) {
        super.setFeatureProvider(featureProvider);
        // The resolver is supplied through a Provider whose get calls coordinatesResolver() on
        // every use, rather than passing one resolver value at this point.
        setGefToolAdvisor(new GestureGefToolInteractionAdvisor(featureProvider, toCurrentViewerProvider(),
            new Provider<SnooperDiagramCoordinatesResolver>() {

                @Override
                public SnooperDiagramCoordinatesResolver get() {
                    return coordinatesResolver();
                }
            }));
    }

    @Override
    protected void applyProperty(final Object key, final Object value) {
        super.applyProperty(key, value);
    }

    @Override
    protected Collection<IFeedbackProvider> createCustomFeedbackProviders() {
        final Collection<IFeedbackProvider> feedbackProviders = super.createCustomFeedbackProviders();
        feedbackProviders.add(new SwipeFeedbackFigureProvider(gesturePoints, toFeedbackFigureManager(), toDiagramLocationProvider()));
        return feedbackProviders;
    }

    @Override
    protected boolean handleButtonDown(final int button) {
        if (isLeftMouseButton(button)) {
            handleLeftMouseButtonDown();
        }
        return true;
    }

    @Override
    protected boolean handleMove() {
        return super.handleMove();
    }

    private void handleLeftMouseButtonDown() {
        // If the press location cannot be interacted with, no point is recorded and the state
        // stays initial, so a later release fails the drag-in-progress check in the subclass.
        if (advisor.canInteract(getCurrentLocationOnDiagram())) {
            startGestureModelling();
            gesturePoints.addPoint(getCurrentLocationOnDiagram());
        }
    }

    @Override
    protected boolean handleInvalidInput() {
        super.handleInvalidInput();
        return true;
    }

    private boolean startGestureModelling() {
        return stateTransition(STATE_INITIAL, STATE_DRAG_IN_PROGRESS);
    }

    protected boolean commitGesture() {
        // The transition is accepted only from drag-in-progress, so calling this before a drag, or
        // a second time, returns false without removing feedback or finishing.
        if (stateTransition(STATE_DRAG_IN_PROGRESS, STATE_TERMINAL)) {
            feedbackProvider.removeFeedback();
            handleFinished();
            return true;
        }
        return false;
    }
}
