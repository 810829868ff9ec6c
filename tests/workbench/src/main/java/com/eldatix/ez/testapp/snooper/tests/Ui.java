/*
 * Lets tests running off the UI thread drive the workbench. call and run hand work to the UI
 * thread and bring back its result or failure, later posts work that would block, and the waitFor
 * helpers poll until the UI has caught up. The shell and widget helpers build on these.
 */
package com.eldatix.ez.testapp.snooper.tests;

import static org.junit.Assert.assertTrue;

import java.io.File;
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
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * UI thread access for tests, which the harness runs off that thread: work runs through
 * Display.syncExec, and whatever the UI does later (async refreshes, modal dialogs) is waited for.
 */
public final class Ui {

	public interface Work {
		void run() throws Exception;
	}

	private Ui() {
	}

	public static Display display() {
		return PlatformUI.getWorkbench().getDisplay();
	}

	public static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	/** Runs on the UI thread and rethrows here whatever it threw there. */
	public static <T> T call(Callable<T> work) throws Exception {
		// A lambda captures only effectively final variables, so the result and the failure return
		// from the UI thread in these holders.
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

	public static void run(Work work) throws Exception {
		call(() -> {
			work.run();
			return null;
		});
	}

	/** Work that opens modal dialogs: it runs later on the UI thread, this returns at once; its failure is kept. */
	public static AtomicReference<Exception> later(Work work) {
		AtomicReference<Exception> failure = new AtomicReference<>();
		display().asyncExec(() -> {
			try {
				// Only an Exception is kept, and the reference stays empty until the work has
				// failed.
				work.run();
			} catch (Exception e) {
				failure.set(e);
			}
		});
		return failure;
	}

	/** Polls until the condition holds (30 s at most); while it fails or throws, the work is taken as still running. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			try {
				// A null Boolean fails to unbox and, like any RuntimeException, counts as not yet;
				// checked exceptions leave at once.
				if (condition.call()) {
					return;
				}
			} catch (AssertionError | RuntimeException notYet) {
				// still working
			}
			Thread.sleep(100);
		}
		// The last try sits outside the catch, so a condition that still throws fails with its own
		// error instead of the timeout message.
		assertTrue("condition not met in 30 s", condition.call());
	}

	/** Polls on the UI thread until the condition holds. */
	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		// The condition runs on the UI thread while the sleeps stay on the caller's thread.
		waitFor(() -> call(condition));
	}

	/** Lets the UI thread run what was posted to it. */
	public static void waitForIdle() throws Exception {
		// Five rounds with a pause before each also catch work that dispatched work posts in turn.
		for (int i = 0; i < 5; i++) {
			Thread.sleep(100);
			run(() -> {
				while (display().readAndDispatch()) {
					// posted work
				}
			});
		}
	}

	/** The shell of the open JFace window of that type, once it shows. */
	public static Shell waitForWindow(Class<?> windowType) throws Exception {
		// A JFace window stores itself as its shell's data.
		return waitForShell(shell -> windowType.isInstance(shell.getData()));
	}

	/** A visible shell with that title, once it shows. */
	public static Shell waitForShell(String title) throws Exception {
		return waitForShell(shell -> title.equals(shell.getText()));
	}

	private static Shell waitForShell(java.util.function.Predicate<Shell> test) throws Exception {
		AtomicReference<Shell> found = new AtomicReference<>();
		waitUntil(() -> {
			// Within one poll, the last matching shell in getShells order wins.
			for (Shell shell : display().getShells()) {
				if (shell.isVisible() && test.test(shell)) {
					found.set(shell);
				}
			}
			return found.get() != null;
		});
		return found.get();
	}

	/** Waits for a visible shell with that title, gives the text of its labels and closes it with the button. */
	public static String answer(String title, String button) throws Exception {
		Shell shell = waitForShell(title);
		// The texts are read before pressing, since pressing may dispose the widgets.
		String texts = call(() -> collect(shell, new StringBuilder()).toString());
		run(() -> press(shell, button));
		waitUntil(shell::isDisposed);
		return texts;
	}

	/** Presses the push button with that label inside the composite. */
	public static void press(Control root, String label) {
		Button button = find(root, Button.class, label);
		if (button == null) {
			throw new AssertionError("no button " + label);
		}
		click(button);
	}

	public static void click(Widget widget) {
		// Only the Selection listeners run; the button's own state, such as a check box's
		// selection, does not change.
		widget.notifyListeners(SWT.Selection, new Event());
	}

	/** Depth-first search for a control of that type whose text, mnemonics included, is the label (null: any). */
	public static <T extends Control> T find(Control control, Class<T> type, String label) {
		// The text must match exactly, mnemonics included: a button shown as OK whose text is
		// "&OK" is found only by "&OK". Controls other than buttons and labels match only a null
		// label.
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

	private static StringBuilder collect(Control control, StringBuilder texts) {
		if (control instanceof Label) {
			texts.append(((Label) control).getText()).append('\n');
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, texts);
			}
		}
		return texts;
	}

	/** A picture of the screen beside the results file, once the UI has painted. */
	public static void screenshot(String name) throws Exception {
		Thread.sleep(500);
		waitForIdle();
		// When snooper.tests.out is unset, the picture goes to /tmp. A results path without a
		// folder gives a null parent, and the picture then lands relative to the working
		// directory.
		File out = new File(System.getProperty("snooper.tests.out", "/tmp/x")).getParentFile();
		new ProcessBuilder("import", "-window", "root", new File(out, name).getPath()).inheritIO().start().waitFor();
	}
}
