/*
 * The registry JAXB uses to create the core gesture types; each method returns a new empty
 * instance. It has no factory method for the abstract Gesture and TimeBoundGesture types, nor for
 * the enum.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the core gesture types (JAXBContext.newInstance finds the package through it).
 */
@XmlRegistry
public class ObjectFactory {

    public Point createPoint() {
        return new Point();
    }

    public Dimension createDimension() {
        return new Dimension();
    }

    public Selector createSelector() {
        return new Selector();
    }

    public Container createContainer() {
        return new Container();
    }

    public TimeoutWaitCondition createTimeoutWaitCondition() {
        return new TimeoutWaitCondition();
    }
}
