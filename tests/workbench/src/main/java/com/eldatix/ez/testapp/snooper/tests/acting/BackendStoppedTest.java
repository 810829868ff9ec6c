/*
 * Checks that stopping the device server under an open Android editor turns off every way of
 * acting on the app. First, the palette is confirmed to hold a domain entry. After the stop, the
 * test checks these in order: a notice naming the app, a runtime that reports no backend, an empty
 * palette, no domain context buttons on the login button, and no direct edit on the text field.
 * Last, the Properties page must show that field with no editable control. The stop must be
 * noticed first, because every later check relies on it.
 */
package com.eldatix.ez.testapp.snooper.tests.acting;

import static com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages.*;
import static com.eldatix.ez.testapp.snooper.tests.Ui.*;
import static com.eldatix.ez.testapp.snooper.tests.acting.Acting.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.graphiti.features.context.impl.PictogramElementContext;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.views.properties.PropertySheet;
import org.junit.After;
import org.junit.Test;

/** J19: the backend stops under an open editor: a notice, then no palette, buttons or editing. */
public class BackendStoppedTest {

	/**
	 * Closes the editor that the test opened, so that no editor stays open after the test.
	 */
	@After
	public void closeEditor() throws Exception {
		close();
	}

	@Test
	public void theUserIsToldAndPaletteButtonsAndEditingAreSwitchedOff() throws Exception {
		open("android", "demo.apk");
		Element login = element(named("Button", "Login"));
		// The Go Back entry is asserted present before the stop, so its absence afterwards can
		// only be caused by the stop.
		assertNotNull(paletteEntry(SnooperDomainFeatureFactory_Go_Back_Name));
		run(() -> editor.setFocus());

		// the device server goes away under the run, as when its process is killed
		device.stop();

		// The notice is answered by its title and its OK button, and the text it returns must name
		// the app file that was opened.
		String notice = answer(SnooperEditorBackendProcessStateChangeReporter_BackendStoppedMessageTitle, "OK");
		assertTrue(notice, notice.contains("demo.apk"));
		assertFalse(runtime.isBackendRunning());
		// The palette is polled until its root has no children, instead of being checked once, so
		// that it can be cleared some time after the notice.
		waitFor(() -> call(() -> editor.getEditDomain().getPaletteViewer().getPaletteRoot().getChildren().isEmpty()));
		assertNull(paletteEntry(SnooperDomainFeatureFactory_Go_Back_Name));
		// Only the domain-specific buttons are checked; the pad is built for the login button's
		// shape through the current tool behaviour provider.
		assertTrue(call(() -> editor.getDiagramTypeProvider().getCurrentToolBehaviorProvider()
				.getContextButtonPad(new PictogramElementContext(shape(login))).getDomainSpecificContextButtons().isEmpty()));
		Element user = element(named("TextField", null));
		// The edit part registered for the text field's shape must no longer understand a plain
		// direct-edit request.
		assertFalse(call(() -> ((EditPart) editor.getGraphicalViewer().getEditPartRegistry().get(shape(user)))
				.understandsRequest(new DirectEditRequest())));

		// the Properties view shows the text field's value, but not for editing
		run(() -> editor.getGraphicalViewer().select((EditPart) editor.getGraphicalViewer().getEditPartRegistry().get(shape(user))));
		PropertySheet properties = call(() -> (PropertySheet) page().showView(IPageLayout.ID_PROP_SHEET));
		// The page builds its widgets later, so the test waits for a StyledText to appear and for
		// the UI to go idle before it looks for an editable control.
		waitFor(() -> call(() -> find(properties.getCurrentPage().getControl(), StyledText.class, null) != null));
		waitForIdle();
		assertNull(call(() -> editable(properties.getCurrentPage().getControl())));
		screenshot("acting-backend-stopped.png");
	}
}
