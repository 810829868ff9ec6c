/*
 * A concrete swipe gesture. When marshalled, its container, start and end elements follow the
 * inherited wait condition, size, touch count and duration, in that order.
 */
package com.eldatix.ez.testapp.snooper.gestures.model.swipe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.eldatix.ez.testapp.snooper.gestures.model.Container;
import com.eldatix.ez.testapp.snooper.gestures.model.Point;
import com.eldatix.ez.testapp.snooper.gestures.model.TimeBoundGesture;

/**
 * Swipes from start to end. The points are fractions of the container's size when a container is
 * given, and of the application size otherwise.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "swipeGesture", propOrder = { "container", "start", "end" })
public class SwipeGesture extends TimeBoundGesture {

    // Optional. When left null it is omitted from the XML, and the points then refer to the
    // application size.
    protected Container container;
    // start and end are marked required in the schema, unlike container.
    @XmlElement(required = true)
    protected Point start;
    @XmlElement(required = true)
    protected Point end;

    public void setContainer(Container value) {
        this.container = value;
    }

    public void setStart(Point value) {
        this.start = value;
    }

    public void setEnd(Point value) {
        this.end = value;
    }
}
