/*
 * Blocks the calling thread until a given number of milliseconds has passed, checking the clock
 * and sleeping in 100 ms steps. When the workbench is running, create stores its display, and
 * execute on the UI thread then dispatches pending events between sleeps.
 */
package com.eldatix.ez.testapp.snooper.core.delay;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class Delay {
	
	private static final Logger logger = Logger.getLogger(Delay.class.getName());
	
	private static final int SLEEP_TIME = 100;//ms
	
	private final Display display;
	private final long delayTimeMilis;
	
	public static Delay create(long delayTime) {
		Display display = null;
		if (PlatformUI.isWorkbenchRunning()) {
			display = PlatformUI.getWorkbench().getDisplay();
		}
		return new Delay(display, delayTime);
	}
	
	Delay(Display display, long delayTimeMilis) {
		this.display = display;
		this.delayTimeMilis = delayTimeMilis;
	}
	
	public void execute() {
		long delayStart = System.currentTimeMillis();
		// Ends only once elapsed time is above the delay, so a 250 ms delay returns after about
		// three sleeps.
		while (!hasReachedDelayTime(delayStart)) {
			if (canSleep()) {
				sleep();
			}
		}
	}

	// on the UI thread pending events are dispatched first; sleep only when the queue is empty
	private boolean canSleep() {
		if (display == null) {
			return true;
		}
		return isInMainThread() ? !display.readAndDispatch() : true;
	}
	
	/**
	 * Display.getCurrent is non-null only on a thread that owns a display.
	 */
	boolean isInMainThread() {
		return Display.getCurrent() != null;
	}

	private boolean hasReachedDelayTime(long delayStart) {
		if ((System.currentTimeMillis() - delayStart) > delayTimeMilis) {
			return true;
		}
		return false;
	}
	
	private void sleep() {
		try {
			Thread.sleep(SLEEP_TIME);
		} catch (InterruptedException e) {
			// An interrupt is logged and waiting continues until the time is reached.
			logInterrupted(e);
		}
	}

	private void logInterrupted(InterruptedException e) {
		logger.log(Level.INFO, "Interrupted while executing delay", e);
	}
	
}
