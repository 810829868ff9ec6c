package com.eldatix.ez.testapp.snooper.tests.recording;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;

/**
 * UI thread access for tests, which the harness runs off that thread: work runs through
 * Display.syncExec, and whatever the UI does later (async refreshes, modal dialogs) is waited for.
 */
final class Ui {

	interface Work {
		void run() throws Exception;
	}

	private Ui() {
	}

	static Display display() {
		return PlatformUI.getWorkbench().getDisplay();
	}

	/** Runs on the UI thread and rethrows here whatever it threw there. */
	static <T> T call(Callable<T> work) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Throwable> failure = new AtomicReference<>();
		display().syncExec(() -> {
			try {
				result.set(work.call());
			} catch (Throwable t) {
				failure.set(t);
			}
		});
		if (failure.get() instanceof Exception) {
			throw (Exception) failure.get();
		}
		if (failure.get() != null) {
			throw (Error) failure.get();
		}
		return result.get();
	}

	static void run(Work work) throws Exception {
		call(() -> {
			work.run();
			return null;
		});
	}

	/** Starts work that opens a modal dialog: it runs later on the UI thread, this returns at once. */
	static void later(Work work) {
		display().asyncExec(() -> {
			try {
				work.run();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/** Polls on the UI thread until the condition holds (20 s at most). */
	static void waitUntil(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 200; i++) {
			if (Boolean.TRUE.equals(call(condition))) {
				return;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("timed out waiting for the UI");
	}

	/** The shell of the open JFace window of that type, once it shows. */
	static Shell waitForWindow(Class<?> windowType) throws Exception {
		AtomicReference<Shell> found = new AtomicReference<>();
		waitUntil(() -> {
			for (Shell shell : display().getShells()) {
				if (shell.isVisible() && windowType.isInstance(shell.getData())) {
					found.set(shell);
				}
			}
			return found.get() != null;
		});
		return found.get();
	}

	/** Presses the push button with that label inside the composite. */
	static void press(Control root, String label) {
		Button button = find(root, Button.class, label);
		if (button == null) {
			throw new AssertionError("no button " + label);
		}
		click(button);
	}

	static void click(Widget widget) {
		widget.notifyListeners(SWT.Selection, new Event());
	}

	/** Depth-first search for a control of that type whose text, mnemonics included, is the label (null: any). */
	static <T extends Control> T find(Control control, Class<T> type, String label) {
		if (type.isInstance(control) && (label == null || label.equals(text(control)))) {
			return type.cast(control);
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				T hit = find(child, type, label);
				if (hit != null) {
					return hit;
				}
			}
		}
		return null;
	}

	private static String text(Control control) {
		if (control instanceof Button) {
			return ((Button) control).getText();
		}
		if (control instanceof Label) {
			return ((Label) control).getText();
		}
		return null;
	}
}
