package com.eldatix.ez.testapp.snooper.integration.menus;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler of the "snoop web application" command: opens the URL and platform input, whose OK
 * button starts the web snooping.
 */
public class SnoopWebApplicationMenuHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		new SnoopWebApplicationMenuData(HandlerUtil.getActiveShellChecked(event)).open();
		return null;
	}
}
