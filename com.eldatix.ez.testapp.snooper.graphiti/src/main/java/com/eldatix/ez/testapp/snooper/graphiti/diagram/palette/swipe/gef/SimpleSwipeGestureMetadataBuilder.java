/*
 * Converts a start point and an end point, each given as an element plus an offset inside it, into
 * a SwipeGesture whose points are ratios. setStart and setEnd must both be called before
 * getGesture. getGesture finds the nearest ancestor shared by both elements. If the hook accepts
 * it, the points are made relative to that container; otherwise they are relative to the whole
 * application. Duration, touch count and a default wait condition are set once in the constructor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef;

import com.eldatix.ez.testapp.snooper.gestures.model.Point;
import com.eldatix.ez.testapp.snooper.gestures.model.swipe.SwipeGesture;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.ISelectorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.ApplicationSize;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.GestureMetadataBuilder;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IZoomProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.text.MessageFormat;
import java.util.Stack;

public class SimpleSwipeGestureMetadataBuilder extends GestureMetadataBuilder {

    /**
     * Every getGesture call fills in and returns this same instance, so a second call overwrites
     * its fields and returns the same object.
     */
    private final SwipeGesture gesture = new SwipeGesture();
    private SwipePointInfo startPointInfo;
    private SwipePointInfo endPointInfo;

    SimpleSwipeGestureMetadataBuilder(final ISelectorFactory selectorFactory, final SnooperDiagramCoordinatesResolver coordinatesResolver,
            final IZoomProvider zoomProvider) {
        super(selectorFactory, coordinatesResolver, zoomProvider);
        // Fixed defaults: a duration of 0.8 and a single touch. Nothing else in this class changes
        // them.
        gesture.setDuration(0.8);
        gesture.setTouchCount(1);
        gesture.setWaitCondition(createDefaultWaitCondition());
    }

    public void setStart(final DrawableElement startElement, final int x, final int y) {
        startPointInfo = new SwipePointInfo(startElement, x, y);
    }

    public void setEnd(final DrawableElement endElement, final int x, final int y) {
        endPointInfo = new SwipePointInfo(endElement, x, y);
    }

    public SwipeGesture getGesture() {
        // Both endpoints are needed, because the container is derived from both elements.
        if ((startPointInfo == null) || (endPointInfo == null)) {
            throw new IllegalStateException(
                    "Cannot determine gesture container as gesture start and/or gesture end is not set yet");
        }

        final ApplicationSize applicationSize = coordResolver.getApplicationSize();
        gesture.setApplicationSize(createDimension(applicationSize));

        // For example, two buttons in the same list have the list as their common parent; if it is
        // used as the container, both points become ratios of the list's size.
        final DrawableElement gestureContainerElement = determineCommonParent(startPointInfo.element, endPointInfo.element);
        if (shouldCreateGestureContainer(gestureContainerElement)) {
            gesture.setContainer(createContainer(gestureContainerElement));
            gesture.setStart(createRatioPointToContainer(startPointInfo, gestureContainerElement));
            gesture.setEnd(createRatioPointToContainer(endPointInfo, gestureContainerElement));
        } else {
            gesture.setStart(createRatioPointToApplication(startPointInfo));
            gesture.setEnd(createRatioPointToApplication(endPointInfo));
        }

        return gesture;
    }

    /**
     * This is a hook; the Android builder in SwipeGestureMetadataBuilderFactory overrides it to
     * always return false, so Android points are always relative to the application.
     */
    protected boolean shouldCreateGestureContainer(final DrawableElement gestureContainerElement) {
        return gestureContainerElement.isVisible();
    }

    /**
     * Throws when the two elements share no ancestor, because the result is then null. It also
     * throws when the shared ancestor is a HierarchyItem that is not a DrawableElement.
     */
    private DrawableElement determineCommonParent(final DrawableElement first, final DrawableElement second) {
        final Stack<HierarchyItem> firstElementHierarchyStack = createHierarchyStack(first);
        final Stack<HierarchyItem> secondElementHierarchyStack = createHierarchyStack(second);
        final HierarchyItem commonParent = getCommonParent(firstElementHierarchyStack, secondElementHierarchyStack);
        if (commonParent instanceof DrawableElement) {
            return (DrawableElement) commonParent;
        }

        throw new IllegalStateException(MessageFormat.format("Could not determine common parent for elements with XPath {0} and {1}",
                first.getXpath(), second.getXpath()));
    }

    /**
     * Pushes the element first and then each parent up to the root, so the root ends on top and
     * popping walks down from the root. Because the element itself is included, if one element is
     * an ancestor of the other, that element is the result.
     */
    private Stack<HierarchyItem> createHierarchyStack(final DrawableElement element) {
        final Stack<HierarchyItem> stack = new Stack<>();
        HierarchyItem currentElement = element;
        while (currentElement != null) {
            stack.push(currentElement);
            currentElement = currentElement.getParent();
        }
        return stack;
    }

    /**
     * Pops both stacks in step from the root downward and keeps the last item that is the same
     * reference in both. It stops at the first mismatch, or when either stack runs out. For
     * example, with root>list>a and root>list>b, root and list match, a and b differ, so the
     * result is list.
     */
    private HierarchyItem getCommonParent(final Stack<HierarchyItem> firstElementHierarchyStack, final Stack<HierarchyItem> secondElementHierarchyStack) {
        HierarchyItem commonParent = null;
        while (!firstElementHierarchyStack.isEmpty() && !secondElementHierarchyStack.isEmpty()) {
            final HierarchyItem startElementStackHead = firstElementHierarchyStack.pop();
            final HierarchyItem endElementStackHead = secondElementHierarchyStack.pop();
            if (startElementStackHead != endElementStackHead) {
                return commonParent;
            }
            commonParent = startElementStackHead;
        }
        return commonParent;
    }

    /**
     * Both absolute locations are unzoomed. The container location is subtracted from the element
     * location and the offset is added; the offset is not rescaled because the tool already
     * divided it by the zoom. For example, element 100,200, container 40,50 and offset 10,5 give
     * 70,155, which is then made a ratio of the container's size.
     */
    private Point createRatioPointToContainer(final SwipePointInfo pointInfo, final DrawableElement container) {
        final org.eclipse.draw2d.geometry.Point containerAbsLocation = coordResolver.getAbsoluteLocation(container);
        containerAbsLocation.scale(1.0 / getZoom());

        final org.eclipse.draw2d.geometry.Point tappedElementAbsLocation = coordResolver.getAbsoluteLocation(pointInfo.element);
        tappedElementAbsLocation.scale(1.0 / getZoom());

        final org.eclipse.draw2d.geometry.Point tappedLocationRaltiveToContainer = tappedElementAbsLocation.getCopy()
                .translate(containerAbsLocation.getCopy().negate()).translate(pointInfo.x, pointInfo.y);

        return createRatioPoint(tappedLocationRaltiveToContainer.x, tappedLocationRaltiveToContainer.y,
                createDimension(container));
    }

    /**
     * The same calculation as above, using the application's origin and size instead of a
     * container's.
     */
    private Point createRatioPointToApplication(final SwipePointInfo pointInfo) {
        final org.eclipse.draw2d.geometry.Point applicationAbsLocation = coordResolver.getApplicationAbsoluteCoordinates();
        applicationAbsLocation.scale(1.0 / getZoom());

        final org.eclipse.draw2d.geometry.Point tappedElementAbsLocation = coordResolver.getAbsoluteLocation(pointInfo.element);
        tappedElementAbsLocation.scale(1.0 / getZoom());

        final org.eclipse.draw2d.geometry.Point locationRelativeToApplication = tappedElementAbsLocation.getCopy()
                .translate(applicationAbsLocation.getCopy().negate()).translate(pointInfo.x, pointInfo.y);

        return createRatioPoint(locationRelativeToApplication.x, locationRelativeToApplication.y,
                createDimension(coordResolver.getApplicationSize()));
    }

    /**
     * One endpoint: the element under the point and the unzoomed offset within it.
     */
    private class SwipePointInfo {
        private final DrawableElement element;
        private final int x;
        private final int y;

        SwipePointInfo(final DrawableElement element, final int x, final int y) {
            this.element = element;
            this.x = x;
            this.y = y;
        }
    }
}
