/*
 * A JAXB-bound wrapper naming, through one required selector element, the element a gesture's
 * points are measured against. It has only a setter, and JAXB reads the field directly.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element a gesture's points are relative to, found by its selector.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "container", propOrder = { "selector" })
public class Container {

    @XmlElement(required = true)
    protected Selector selector;

    public void setSelector(Selector value) {
        this.selector = value;
    }
}
