/*
 * Runs the mobile snoop command and checks how it ends when it cannot start. A licence refusal is
 * shown and the product perspective opens; a missing environment variable is reported and the
 * command ends without an exception; a missing AVD is reported and the command fails with
 * ExecutionException. Commands run through executeLater or later, so the test can answer their
 * dialogs while they run. The returned AtomicReference holds whatever the command threw. No editor
 * may open in any case.
 */
package com.eldatix.ez.testapp.snooper.tests.integration;

import static com.eldatix.ez.testapp.snooper.tests.Ui.*;
import static com.eldatix.ez.testapp.snooper.tests.integration.SnoopWorkbench.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.snooper.integration.handlers.SnoopMobileApplicationHandler;
import com.eldatix.ez.testapp.snooper.runtime.factory.CapabilitiesProvidingManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperMobileTestingRuntimeManager;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IPageLayout;
import org.junit.After;
import org.junit.Test;

/** J1 the product's way: the licence check refuses, and the other start failures. */
public class SnoopMobileApplicationTest {

	@After
	public void closeEditors() throws Exception {
		SnoopWorkbench.closeEditors();
	}

	@Test
	public void snoopingAnApkEndsAtTheLicenceRefusalAndOpensNoEditor() throws Exception {
		showPerspective("org.eclipse.ui.resourcePerspective");
		select(appFile("demo.apk"));
		// The command must be enabled for the selected .apk before it is executed.
		assertTrue(enabled("snoopMobileApplication"));

		AtomicReference<Exception> failure = executeLater("snoopMobileApplication");
		// The perspective prompt is answered before the start dialog, in the order the command
		// asks them.
		answer("Open the Snooper perspective", "Yes");
		String message = answer("Snooper cannot start", "OK");

		assertTrue(message, message.contains("No licence was purchased for Snooper."));
		assertNull(failure.get());
		assertNull(snooperEditor());
		// After the refusal, the workbench still shows the product perspective with its Outline
		// and recording views.
		assertEquals(PERSPECTIVE_ID, call(() -> page().getPerspective().getId()));
		assertTrue(call(() -> page().findView(IPageLayout.ID_OUTLINE) != null
				&& page().findView("com.eldatix.ez.testapp.snooper.views.recording.mementoview") != null));
	}

	@Test
	public void aMissingVariableIsReportedAndEndsTheCommandQuietly() throws Exception {
		AtomicReference<Exception> failure = snoopFailingWith(new MissingEnvironmentVariableException("ANDROID_HOME"));
		String message = answer("Snooper cannot start", "OK");

		assertTrue(message, message.contains("ANDROID_HOME"));
		// There is no failure to wait for, so a fixed pause gives the command time to end before
		// the reference is checked to be still null.
		Thread.sleep(500);
		assertNull(failure.get());
		assertNull(snooperEditor());
	}

	@Test
	public void noAvdIsReportedAndFailsTheCommand() throws Exception {
		AtomicReference<Exception> failure = snoopFailingWith(new IllegalArgumentException("No Android virtual device exists."));
		String message = answer("Snooper cannot start", "OK");

		assertTrue(message, message.contains("No Android virtual device exists."));
		// Polls up to 50 times at 100 ms, about five seconds, for the command to fail after its
		// dialog is closed.
		for (int i = 0; i < 50 && failure.get() == null; i++) {
			Thread.sleep(100);
		}
		assertTrue(String.valueOf(failure.get()), failure.get() instanceof ExecutionException);
		assertNull(snooperEditor());
	}

	/** Runs the mobile handler on the .apk with a runtime whose creation fails with that exception. */
	private static AtomicReference<Exception> snoopFailingWith(Exception cause) throws Exception {
		showPerspective(PERSPECTIVE_ID);
		IFile apk = appFile("demo.apk");
		// The handler gets the .apk directly instead of from a selection, and its runtime throws
		// the given cause when asked for a runtime manager. Any cause other than a
		// MissingEnvironmentVariableException is thrown as a RuntimeException, so it must be one.
		SnoopMobileApplicationHandler handler = new SnoopMobileApplicationHandler() {
			@Override
			protected IResource getSelectedResource(ExecutionEvent event) {
				return apk;
			}

			@Override
			protected SnooperMobileTestingRuntimeManager createSnooperRuntime() {
				return new SnooperMobileTestingRuntimeManager(apk.getLocation().toFile()) {
					@Override
					public CapabilitiesProvidingManager createRuntimeManager() throws MissingEnvironmentVariableException {
						if (cause instanceof MissingEnvironmentVariableException) {
							throw (MissingEnvironmentVariableException) cause;
						}
						throw (RuntimeException) cause;
					}
				};
			}
		};
		// execute gets a null event, which this handler's getSelectedResource does not read.
		return later(() -> handler.execute(null));
	}
}
