/*
 * Holds a tap gesture for JAXB. The field order point, then tapCount, fixes the element order in
 * the XML. The duration, touch, wait and size fields are inherited, and the object is filled
 * through setters before it is marshalled.
 */
package com.eldatix.ez.testapp.snooper.gestures.model.tap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.eldatix.ez.testapp.snooper.gestures.model.Point;
import com.eldatix.ez.testapp.snooper.gestures.model.TimeBoundGesture;

/**
 * Taps tapCount times at a point given as fractions of the application size.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tapGesture", propOrder = { "point", "tapCount" })
public class TapGesture extends TimeBoundGesture {

    // Marked required for the schema; the setter itself accepts null.
    @XmlElement(required = true)
    protected Point point;
    protected int tapCount;

    public void setPoint(Point value) {
        this.point = value;
    }

    public void setTapCount(int value) {
        this.tapCount = value;
    }
}
