/*
 * Adds a duration element after the inherited gesture elements. The duration is a double and stays
 * 0.0 until setDuration is called.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A gesture that lasts a given time, in seconds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeBoundGesture", propOrder = { "duration" })
public abstract class TimeBoundGesture extends Gesture {

    protected double duration;

    public void setDuration(double value) {
        this.duration = value;
    }
}
