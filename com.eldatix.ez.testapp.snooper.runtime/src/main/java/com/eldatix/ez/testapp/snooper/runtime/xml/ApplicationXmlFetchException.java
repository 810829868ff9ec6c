/*
 * Unchecked exception recording how many attempts were made to fetch application XML; only code in
 * this package can create it.
 */
package com.eldatix.ez.testapp.snooper.runtime.xml;

/**
 * Exception produced after having failed to fetch application XML.
 */
public class ApplicationXmlFetchException extends RuntimeException {
    private static final long serialVersionUID = -3674541291736408901L;

    private final int attemptsCount;

    ApplicationXmlFetchException(int attemptsCount, Exception cause) {
        // With 10 attempts, the message reads "Failed to fetch application XML after 10 attempts".
        super(String.format("Failed to fetch application XML after %s attempts", attemptsCount), cause);
        this.attemptsCount = attemptsCount;
    }

    public int getAttemptsCount() {
        return attemptsCount;
    }
}
