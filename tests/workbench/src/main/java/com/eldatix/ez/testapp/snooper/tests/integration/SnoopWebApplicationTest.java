/*
 * Tests the web snoop command in two ways. Through its input dialog, the typed URL and the chosen
 * platform must reach the handler, and the run must end at the licence refusal with the dialog
 * disposed. Built directly with a runtime behind the licence check, the handler must open the
 * editor on the selected project with a recording session. Before OK is pressed, the first test
 * swaps the OK button's original listener for one that records the handler arguments.
 */
package com.eldatix.ez.testapp.snooper.tests.integration;

import static com.eldatix.ez.testapp.snooper.tests.Ui.*;
import static com.eldatix.ez.testapp.snooper.tests.integration.SnoopWorkbench.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.integration.handlers.SnoopWebApplicationHandler;
import com.eldatix.ez.testapp.snooper.integration.impl.SnoopWebApplicationOKSelectionListener;
import com.eldatix.ez.testapp.snooper.integration.menus.SnoopWebApplicationMenuData;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;
import com.eldatix.ez.testapp.snooper.tests.BehindLicenceCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TypedListener;
import org.junit.After;
import org.junit.Test;

/** J2: the command opens the URL and platform input; OK starts the web handler. */
public class SnoopWebApplicationTest {

	private static final String URL = "http://shop.example/cart";

	@After
	public void closeEditors() throws Exception {
		SnoopWorkbench.closeEditors();
	}

	@Test
	public void okStartsTheHandlerWithTheTypedUrlAndPlatformAndEndsAtTheLicenceRefusal() throws Exception {
		select(project());
		assertTrue(enabled("snoopWebApplication"));
		executeLater("snoopWebApplication");
		// The command is run through executeLater, so the test can find its input dialog by title
		// and fill it.
		Shell input = waitForShell("Snoop Web Application");

		List<String> handlerArguments = new ArrayList<>();
		run(() -> {
			find(input, Text.class, null).setText(URL);
			Combo platform = find(input, Combo.class, null);
			// The platform is picked by its label, so the index follows the combo's item order.
			platform.select(Arrays.asList(platform.getItems()).indexOf("Android"));
			recordHandlerArguments(find(input, Button.class, "OK"), (SnoopWebApplicationMenuData) input.getData(),
					handlerArguments);
		});
		// OK is fired through later so that the dialog it leads to can be answered on the next
		// line.
		later(() -> find(input, Button.class, "OK").notifyListeners(SWT.Selection, new Event()));
		String message = answer("Snooper cannot start", "OK");

		assertEquals(Arrays.asList(URL, "Android"), handlerArguments);
		assertTrue(message, message.contains("No licence was purchased for Snooper."));
		// By the time that message is answered, the input shell must be disposed.
		assertTrue(call(input::isDisposed));
		assertNull(snooperEditor());
	}

	@Test
	public void behindTheLicenceCheckTheEditorOpensOnTheSelectedProject() throws Exception {
		// The device must be running before the handler starts its runtime.
		startDevice();
		select(project());
		// Only the runtime creation is replaced; execute runs with a null event and the selected
		// project.
		run(() -> new SnoopWebApplicationHandler(URL, "Android") {
			@Override
			protected AbstractSnooperTestingRuntimeManager createSnooperRuntime() {
				return BehindLicenceCheck.webRuntime(URL);
			}
		}.execute(null));

		SnooperEditor editor = snooperEditor();
		assertNotNull(editor);
		assertEquals(project(), editor.getApplicationResource());
		run(() -> page().activate(editor));
		assertNotNull(call(editor::getRecordingSession));
	}

	/**
	 * Puts a recording OK listener in the place of the one the input gave its OK button (the
	 * first), so the arguments the handler is created with can be seen.
	 */
	private static void recordHandlerArguments(Button ok, SnoopWebApplicationMenuData menuData, List<String> arguments) {
		// The listeners are read before any are removed, so that the first can be checked and the
		// rest put back.
		Listener[] listeners = ok.getListeners(SWT.Selection);
		assertTrue(((TypedListener) listeners[0]).getEventListener() instanceof SnoopWebApplicationOKSelectionListener);
		// All listeners are removed. The recording one is added first, and the others are added
		// back after it in their old order, so it keeps the first place.
		for (Listener listener : listeners) {
			ok.removeListener(SWT.Selection, listener);
		}
		ok.addSelectionListener(new SnoopWebApplicationOKSelectionListener(menuData) {
			@Override
			protected SnoopWebApplicationHandler createSnoopWebApplicationHandler(String appURL, String platformName) {
				// The arguments are recorded and the normal handler is still created, so the
				// command goes on to the licence refusal.
				arguments.addAll(Arrays.asList(appURL, platformName));
				return super.createSnoopWebApplicationHandler(appURL, platformName);
			}
		});
		for (int i = 1; i < listeners.length; i++) {
			ok.addListener(SWT.Selection, listeners[i]);
		}
	}
}
