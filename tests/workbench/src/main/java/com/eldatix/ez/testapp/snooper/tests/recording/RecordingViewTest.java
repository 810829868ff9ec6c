/*
 * Checks the memento view and the recording commands against a session that has recorded back,
 * home and menu before each test. Enablement and execution go through RecordingWorkbench. The
 * clear confirmation is answered by clicking a dialog button, and copy is driven through the
 * table's context menu and read back from the system clipboard. The DeviceDriver's sentCommands
 * shows whether an action reached the device even when nothing was recorded.
 */
package com.eldatix.ez.testapp.snooper.tests.recording;

import static com.eldatix.ez.testapp.snooper.tests.recording.RecordingWorkbench.assertListed;
import static com.eldatix.ez.testapp.snooper.tests.recording.RecordingWorkbench.enabled;
import static com.eldatix.ez.testapp.snooper.tests.recording.RecordingWorkbench.execute;
import static com.eldatix.ez.testapp.snooper.tests.recording.RecordingWorkbench.viewer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.tests.Ui;

import java.util.Collections;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.Before;
import org.junit.Test;

/** J21: the memento view lists the recorded statements; start, stop, clear and copy act on them. */
public class RecordingViewTest {

	private static final String BACK = "new Application(driver).navigateBack();";
	private static final String HOME = "new Application(driver).pressHomeButton();";
	private static final String MENU = "new Application(driver).pressMenuButton();";

	/**
	 * JUnit makes a new test instance per test, so each test gets a fresh driver and sentCommands
	 * counts only that test's actions.
	 */
	private final DeviceDriver driver = new DeviceDriver("Android");
	private SnooperRecordingSession session;

	@Before
	public void recordThreeActions() throws Exception {
		session = RecordingWorkbench.openSession(driver, "demo.apk");
		session.navigateBack();
		session.pressHomeButton();
		session.pressMenuButton();
	}

	@Test
	public void viewListsTheRecordedStatements() throws Exception {
		assertListed(BACK, HOME, MENU);
	}

	@Test
	public void startAndStopAreEnabledByTheRecordingState() throws Exception {
		// A freshly started session records, so stop is enabled and start is not.
		assertFalse(enabled("startRecording"));
		assertTrue(enabled("stopRecording"));

		execute("stopRecording");
		assertTrue(enabled("startRecording"));
		assertFalse(enabled("stopRecording"));

		execute("startRecording");
		assertTrue(session.isRecording());
	}

	@Test
	public void stoppedRecordingStillActsButRecordsNothing() throws Exception {
		execute("stopRecording");
		session.navigateBack();

		// Two goBack commands are expected: one from the setup's navigateBack while recording, and
		// one after stopping. The second still reaches the device, but the view keeps only the
		// three earlier statements.
		assertEquals(2, Collections.frequency(driver.sentCommands, "goBack"));
		assertListed(BACK, HOME, MENU);
	}

	@Test
	public void clearAsksThenEmptiesTheView() throws Exception {
		assertTrue(enabled("clearRecording"));
		// Answering No must leave all three statements listed.
		clearAnswering(false);
		assertListed(BACK, HOME, MENU);

		clearAnswering(true);
		assertListed();
		assertTrue(session.getRecordedCommands().isEmpty());
		// With nothing recorded, clear must turn disabled.
		assertFalse(enabled("clearRecording"));
	}

	@Test
	public void copyPutsTheSelectedStatementsOnTheClipboardOneALine() throws Exception {
		assertListed(BACK, HOME, MENU);
		String copied = Ui.call(() -> {
			Table table = viewer().getTable();
			// Rows 0 and 2 are selected and the middle row is skipped, so the copy must hold back
			// and menu but not home.
			table.setSelection(new int[] { 0, 2 });
			Menu menu = table.getMenu();
			// Show is fired by hand because no menu is really opened. The first item must then be
			// Copy.
			menu.notifyListeners(SWT.Show, new Event());
			MenuItem copy = menu.getItem(0);
			assertEquals("Copy", copy.getText());
			Ui.click(copy);
			// The clipboard is made on the display and disposed in finally, so it is released even
			// when the read fails.
			Clipboard clipboard = new Clipboard(Ui.display());
			try {
				return (String) clipboard.getContents(TextTransfer.getInstance());
			} finally {
				clipboard.dispose();
			}
		});
		// Every selected statement ends with a newline, the last one included.
		assertEquals(BACK + "\n" + MENU + "\n", copied);
	}

	/** Yes is the dialog's default button (GTK puts it last), No the other one. */
	private void clearAnswering(boolean yes) throws Exception {
		RecordingWorkbench.executeLater("clearRecording");
		Shell dialog = Ui.waitForWindow(MessageDialog.class);
		Ui.run(() -> {
			Button answer = dialog.getDefaultButton();
			for (Control button : answer.getParent().getChildren()) {
				if (!yes && button != dialog.getDefaultButton()) {
					answer = (Button) button;
				}
			}
			Ui.click(answer);
		});
		// Waits for the dialog to be disposed, so the next assertion sees the effect of the
		// answer.
		Ui.waitUntil(dialog::isDisposed);
	}
}
