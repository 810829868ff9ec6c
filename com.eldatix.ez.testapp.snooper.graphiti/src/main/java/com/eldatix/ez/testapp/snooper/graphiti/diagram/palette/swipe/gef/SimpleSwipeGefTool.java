/*
 * Turns a left-button press, a drag and a release into one swipe from the press point to the
 * release point. The base class records the first point on button down. On release this class adds
 * the second point, commits, and looks up the UI automation element under each point. It then
 * builds a SwipeGesture with element-relative, unzoomed offsets and hands it to the gesture
 * processor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef;

import com.eldatix.ez.testapp.snooper.gestures.model.swipe.SwipeGesture;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.draw2d.geometry.Point;

public class SimpleSwipeGefTool extends SwipeGefTool {

    public static final String COMMAND_NAME = "comand.swipe.simple";

    @Override
    protected String getCommandName() {
        return COMMAND_NAME;
    }

    @Override
    protected boolean handleButtonUp(final int button) {
        if (!isLeftMouseButton(button)) {
            return super.handleButtonUp(button);
        }

        if (!isDragInProgress()) {
            return false;
        }

        if (gesturePoints.size() != 1) {
            return false;
        }

        if (advisor.canInteract(getCurrentLocationOnDiagram())) {
            gesturePoints.addPoint(getCurrentLocationOnDiagram());
            commitGesture();
        }
        handleFinished();

        return true;
    }

    @Override
    protected boolean handleDrag() {
        if (isDragInProgress()) {
            updateFeedbackWhileMoving();
            return true;
        }

        return super.handleDrag();
    }

    private boolean isDragInProgress() {
        return isInState(STATE_DRAG_IN_PROGRESS);
    }

    @Override
    protected boolean commitGesture() {
        // The super call moves the state to terminal and removes the feedback. When it returns
        // false, because no drag was in progress, no element lookup happens. Each diagram point is
        // translated to a viewer location before the element under it is looked up.
        if (super.commitGesture()) {

            final Point startElementLocationOnViewer = coordinatesResolver().translateToLocationOnViewer(gesturePoints.getFirstPoint());
            final DrawableElement startElement = coordinatesResolver().getUIAutomationElementAt(startElementLocationOnViewer);

            final Point endElementLocationOnViewer = coordinatesResolver().translateToLocationOnViewer(gesturePoints.getLastPoint());
            final DrawableElement endElement = coordinatesResolver().getUIAutomationElementAt(endElementLocationOnViewer);

            createGestureProcessor().processSwipeGesture(startElement, endElement, buildGestureMetadata(startElement, endElement));

            return true;
        }

        return false;
    }

    private SwipeGesture buildGestureMetadata(final DrawableElement startElement, final DrawableElement endElement) {
        assert gesturePoints.size() == 2;

        final Point startPoint = gesturePoints.getFirstPoint();
        final Point endPoint = gesturePoints.getLastPoint();

        // The offset inside the element is divided by the zoom to get unzoomed units. For example,
        // an offset of 30,20 at zoom 2.0 becomes 15,10.
        final Point startPointRelative = coordinatesResolver().translateToUIAutomationElement(startPoint, startElement);
        startPointRelative.scale(1.0 / toZoomProvider().getZoom());

        final Point endPointRelative = coordinatesResolver().translateToUIAutomationElement(endPoint, endElement);
        endPointRelative.scale(1.0 / toZoomProvider().getZoom());

        final SimpleSwipeGestureMetadataBuilder gestureMdBuilder = createGestureMetdataBuilder();
        gestureMdBuilder.setStart(startElement, startPointRelative.x, startPointRelative.y);
        gestureMdBuilder.setEnd(endElement, endPointRelative.x, endPointRelative.y);
        return gestureMdBuilder.getGesture();
    }

    /**
     * Each call returns a new builder, chosen by the factory according to the platform of the
     * diagram's environment.
     */
    SimpleSwipeGestureMetadataBuilder createGestureMetdataBuilder() {
        return new SwipeGestureMetadataBuilderFactory(getSelectorFactory(), coordinatesResolver(), toZoomProvider())
            .createBuilder(featureProvider);
    }
}
