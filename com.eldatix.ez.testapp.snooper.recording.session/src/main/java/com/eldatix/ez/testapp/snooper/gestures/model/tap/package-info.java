/**
 * JAXB-bound gesture model (tap gestures). Elements are qualified with the namespace below; the
 * root element of a persisted gesture file is chosen by its writer.
 */
@XmlSchema(namespace = "http://www.eldatix.com/ez/testapp/snooper/gestures/model/tap", elementFormDefault = XmlNsForm.QUALIFIED)
package com.eldatix.ez.testapp.snooper.gestures.model.tap;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
