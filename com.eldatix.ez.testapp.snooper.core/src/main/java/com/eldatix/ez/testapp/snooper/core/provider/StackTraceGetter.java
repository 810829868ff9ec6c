/*
 * Turns a throwable's printed stack trace, including any "Caused by" chain, into a String by
 * printing it through a PrintWriter into an in-memory StringWriter.
 */
package com.eldatix.ez.testapp.snooper.core.provider;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceGetter {

	public String getStackTrace(Throwable throwable) {
		StringWriter stringWriter = new StringWriter();
		throwable.printStackTrace(new PrintWriter(stringWriter));
		return stringWriter.toString();
	}
}
