/*
 * Gives JAXB the factory method it calls to create a TapGesture while reading tap XML.
 */
package com.eldatix.ez.testapp.snooper.gestures.model.tap;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the tap gesture.
 */
@XmlRegistry
public class ObjectFactory {

    public TapGesture createTapGesture() {
        return new TapGesture();
    }
}
