/*
 * Runs the bundle's JUnit tests inside the live workbench when it starts. Test classes are found
 * by file name, loaded through the bundle and run one by one with a single JUnitCore. The counts
 * and failure traces go into a report, which is written to the results file and to standard output
 * before the workbench is asked to close.
 */
package com.eldatix.ez.testapp.snooper.tests;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * Runs every *Test class of this bundle once the workbench is up, when the system property
 * snooper.tests.out names a results file (only those whose name contains snooper.tests.only, when set); then
 * prints "N passed, N failed" and closes the workbench.
 */
public class HarnessStartup implements IStartup {

	@Override
	public void earlyStartup() {
		String out = System.getProperty("snooper.tests.out");
		// An empty filter keeps every class, since every name contains "".
		String only = System.getProperty("snooper.tests.only", "");
		if (out == null) {
			return;
		}
		StringBuilder report = new StringBuilder();
		int passed = 0, failed = 0;
		try {
			Bundle bundle = FrameworkUtil.getBundle(getClass());
			List<Class<?>> classes = new ArrayList<>();
			// findEntries gives null rather than an empty enumeration when nothing matches.
			Enumeration<URL> entries = bundle.findEntries("/", "*Test.class", true);
			for (URL entry : entries == null ? Collections.<URL>emptyList() : Collections.list(entries)) {
				// The path "/com/x/FooTest.class" becomes the class name "com.x.FooTest".
				String name = entry.getPath().substring(1).replace(".class", "").replace('/', '.');
				if (name.contains(only)) {
					classes.add(bundle.loadClass(name));
				}
			}
			JUnitCore core = new JUnitCore();
			for (Class<?> testClass : classes) {
				Result result = core.run(testClass);
				failed += result.getFailureCount();
				passed += result.getRunCount() - result.getFailureCount();
				report.append(testClass.getName()).append(": ").append(result.getRunCount()).append(" run, ")
						.append(result.getFailureCount()).append(" failed\n");
				for (Failure failure : result.getFailures()) {
					report.append("  FAILED ").append(failure.getTestHeader()).append('\n').append(failure.getTrace());
				}
			}
		} catch (Throwable t) {
			failed++;
			report.append("harness error: ").append(t).append('\n');
		}
		report.append(passed).append(" passed, ").append(failed).append(" failed\n");
		try {
			// A failed write is only printed, so the report still reaches standard output and the
			// workbench still closes.
			Files.write(Paths.get(out), report.toString().getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.print(report);
		// Closing has to run on the UI thread; asyncExec posts it there without blocking this
		// thread.
		PlatformUI.getWorkbench().getDisplay().asyncExec(() -> PlatformUI.getWorkbench().close());
	}
}
