/*
 * Fetches the current page source from a Selenium WebDriver as application XML, built on a
 * retrying base class: performGet makes a single raw fetch, and createFailureException wraps a
 * cause together with an attempt count. The provider passes the base class a threshold of 10
 * attempts and a 500 ms wait after failure. A separate helper logs a failed attempt at INFO,
 * including the exception's full stack trace.
 */
package com.eldatix.ez.testapp.snooper.runtime.xml;

import com.eldatix.ez.testapp.snooper.core.provider.RetryingProvider;
import com.eldatix.ez.testapp.snooper.core.provider.StackTraceGetter;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openqa.selenium.WebDriver;

/**
 * Provides application XML via Selenium's {@link WebDriver} by means of
 * {@link WebDriver#getPageSource()}.
 */
public class ApplicationXmlProvider extends RetryingProvider<String, ApplicationXmlFetchException> {

    private static final int WAIT_AFTER_FAILURE_INTERVAL = 500;

    private static final int ATTEMPTS_THRESHOLD = 10;

    private final WebDriver driver;

    private final Logger logger;

    public ApplicationXmlProvider(WebDriver driver) {
        // The wait interval passed here is the same constant quoted as the retry delay in the log
        // message, so the two stay in step.
        super(ATTEMPTS_THRESHOLD, WAIT_AFTER_FAILURE_INTERVAL);
        this.driver = driver;
        this.logger = createLogger();
    }

    Logger createLogger() {
        return Logger.getLogger(ApplicationXmlProvider.class.getName());
    }

    @Override
    protected String performGet() {
        return driver.getPageSource();
    }

    @Override
    protected ApplicationXmlFetchException createFailureException(int attemptsCount, Exception cause) {
        return new ApplicationXmlFetchException(attemptsCount, cause);
    }

    protected void logXmlRequestFailed(int attempt, Exception e) {
        // Returning early skips building the stack trace string when INFO is disabled.
        if (!logger.isLoggable(Level.INFO)) {
            return;
        }

        logger.log(Level.INFO,
            MessageFormat.format("Requesting application XML failed on attempt {0}, will retry in {1} ms. "
                + "Exception stack trace was\n-----\n{2}\n-----", attempt, WAIT_AFTER_FAILURE_INTERVAL,
                getStackTrace(e)));
    }

    private String getStackTrace(Exception e) {
        return new StackTraceGetter().getStackTrace(e);
    }
}
