/*
 * Builds a single JAXB Marshaller once, when the class is initialised, from a context covering
 * three gesture model packages, and exposes it as a static field that the persist command reads.
 * Output is formatted. Any JAXBException while building it surfaces as an IllegalStateException
 * during class initialisation.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures.commands;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Provides instance of JAXB {@link Marshaller} which is capable of marshelling all gesture models.
 *
 */
public class JaxbMarshellerProvider {

    /**
     * createMarsheller joins these three package names with colons, the separator
     * JAXBContext.newInstance expects in a context path, so one context can marshal the core, tap
     * and swipe model types.
     */
    private static final String GESTURES_CORE  = "com.eldatix.ez.testapp.snooper.gestures.model";
    private static final String GESTURES_TAP   = "com.eldatix.ez.testapp.snooper.gestures.model.tap";
    private static final String GESTURES_SWIPE = "com.eldatix.ez.testapp.snooper.gestures.model.swipe";

    /** Shared marsheller which is capable of marshelling all gesture models. */
    public static final Marshaller marsheller = createMarsheller();

    private static synchronized Marshaller createMarsheller() {
        try {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(GESTURES_CORE);
            stringBuilder.append(":");
            stringBuilder.append(GESTURES_TAP);
            stringBuilder.append(":");
            stringBuilder.append(GESTURES_SWIPE);
            final JAXBContext jaxbContext = JAXBContext.newInstance(stringBuilder.toString());

            final Marshaller marshaller = jaxbContext.createMarshaller();
            // Formatted output writes the XML indented over several lines instead of on a single
            // line.
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            return marshaller;

        } catch (final JAXBException e) {
            // The marshaller is built in a static field initialiser, which cannot throw a checked
            // JAXBException, so the failure is rethrown unchecked with the cause attached.
            throw new IllegalStateException(
                    "Cannot create Xml marsheller for gestures. See nested exception for more details.", e);
        }

    }
}
