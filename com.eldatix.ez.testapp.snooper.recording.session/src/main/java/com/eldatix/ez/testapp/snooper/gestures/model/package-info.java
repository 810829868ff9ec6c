/**
 * JAXB-bound gesture model. Elements are qualified with the namespace below; the
 * root element of a persisted gesture file is chosen by its writer.
 */
@XmlSchema(namespace = "http://www.eldatix.com/ez/testapp/snooper/gestures/model", elementFormDefault = XmlNsForm.QUALIFIED)
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
