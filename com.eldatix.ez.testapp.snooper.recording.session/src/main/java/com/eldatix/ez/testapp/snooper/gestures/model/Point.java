/*
 * A pair of double coordinates marshalled from the fields as x, then y. With only setters, values
 * go in through code and come out through JAXB.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A point given as fractions of a reference dimension (0.5 is the middle).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "point", propOrder = { "x", "y" })
public class Point {

    protected double x;
    protected double y;

    public void setX(double value) {
        this.x = value;
    }

    public void setY(double value) {
        this.y = value;
    }
}
