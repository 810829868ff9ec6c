/*
 * SWT selection listener that starts Snooper for a web application. On either kind of selection it
 * reads the URL and platform name from the menu data at that moment, builds a
 * SnoopWebApplicationHandler and executes it, logging a failure instead of passing it on.
 */
package com.eldatix.ez.testapp.snooper.integration.impl;

import com.eldatix.ez.testapp.snooper.integration.handlers.SnoopWebApplicationHandler;
import com.eldatix.ez.testapp.snooper.integration.menus.SnoopWebApplicationMenuData;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class SnoopWebApplicationOKSelectionListener implements SelectionListener {
	private SnoopWebApplicationMenuData snoopWebAppMenu;
	private static final Logger logger = Logger.getLogger(SnoopWebApplicationOKSelectionListener.class.getName());

	public SnoopWebApplicationOKSelectionListener(
			SnoopWebApplicationMenuData menuData) {
		this.snoopWebAppMenu = menuData;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		performSelectionAction();
	}

	@Override
	public void widgetDefaultSelected(SelectionEvent e) {
		// Default selection, such as pressing Enter, runs the same action as a normal selection.
		performSelectionAction();
	}

	/**
	 * Protected factory, so a subclass can supply a different handler.
	 */
	protected SnoopWebApplicationHandler createSnoopWebApplicationHandler(String appURL, String platformName) {
		return new SnoopWebApplicationHandler(appURL, platformName);
	}
	
	private void performSelectionAction() {
		String appURL = snoopWebAppMenu.getApplicationURL();
		String platformName = snoopWebAppMenu.getPlatformName();
		try {
			// The handler is executed with a null ExecutionEvent.
			createSnoopWebApplicationHandler(appURL, platformName).execute(null);
		} catch (ExecutionException ex) {
			logger.log(Level.SEVERE, String.format("Snooper could not be started on %s for %s", appURL, platformName), ex);
		}
	}
}
