/*
 * The JAXB registry of the swipe package, returning a new empty SwipeGesture on each call.
 */
package com.eldatix.ez.testapp.snooper.gestures.model.swipe;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the swipe gesture.
 */
@XmlRegistry
public class ObjectFactory {

    public SwipeGesture createSwipeGesture() {
        return new SwipeGesture();
    }
}
