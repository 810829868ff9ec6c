/*
 * Abstract JAXB base for gestures, holding the wait condition, application size and touch count.
 * These are marshalled in that order, ahead of any subclass elements. There are only setters; JAXB
 * reads the protected fields directly because the access type is FIELD. Null references are left
 * out of the XML, and an unset touch count is written as 0.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of every gesture: the application size its points refer to, the number of fingers and the
 * condition awaited before it is performed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gesture", propOrder = { "waitCondition", "applicationSize", "touchCount" })
public abstract class Gesture {

    protected TimeoutWaitCondition waitCondition;
    protected Dimension applicationSize;
    protected int touchCount;

    public void setWaitCondition(TimeoutWaitCondition value) {
        this.waitCondition = value;
    }

    public void setApplicationSize(Dimension value) {
        this.applicationSize = value;
    }

    public void setTouchCount(int value) {
        this.touchCount = value;
    }
}
