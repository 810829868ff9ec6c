/*
 * Opens the snooper on the mobile application file selected in the workbench. execute closes any
 * open snooper editor after asking the user, reads the selected resource, builds a mobile runtime
 * from its location and offers to switch perspective, then hands over to the shared flow. The
 * runtime and the selected resource are stored in fields so the later factory callbacks can use
 * them.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditorInput;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperMobileTestingRuntimeManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.handlers.HandlerUtil;

public class SnoopMobileApplicationHandler extends AbstractSnoopApplicationHandler {

	private static final Logger logger = Logger.getLogger(SnoopMobileApplicationHandler.class.getName());
	
	/**
	 * Set on each execute and read by the runtime, runnable and editor-input factories.
	 */
	private IResource selectedResource = null;
	private SnooperMobileTestingRuntimeManager runtime;
	
	public SnoopMobileApplicationHandler() {
		super();
	}
	
	SnoopMobileApplicationHandler(final SnoopMobileAppMessageDisplayer snoopMessageDisplayer) {
		super(snoopMessageDisplayer);
	}
	
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		// The order matters: createSnooperRuntime dereferences selectedResource, so the selection
		// must be read first.
		closeOpenSnooperEditor();
		selectedResource = getSelectedResource(event);
		runtime = createSnooperRuntime();
		
		// A failure to switch only logs a warning, and execution continues in the current
		// perspective.
		openEldatixPerspective();
		
		return super.execute(event);
	}

	private void openEldatixPerspective() {
		// The user is asked only when the active perspective is not already the snooper one.
		if (!getActivePage().getPerspective().getId().equals(ELDATIX_PERSPECTIVE_ID)) {
			if (snoopMessageDisplayer.userWantsToOpenSnooperPerspective()) {
				try {
					getWorkbench().showPerspective(ELDATIX_PERSPECTIVE_ID, getWorkbench().getActiveWorkbenchWindow());
				} catch (WorkbenchException e) {
					logger.log(Level.WARNING, "EldaTix EZ TestApp perspective could not be opened");
				}
			}
		}
	}
	
	
	protected IResource getSelectedResource(ExecutionEvent event) {
		// The casts assume a structured selection whose first element is an IResource; any other
		// selection raises a ClassCastException here.
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);
		
		return (IResource) selection.getFirstElement();
	}

	@Override
	protected SnooperEditorInput createSnooperEditorInput(AppiumXmlObject activeScreen) {
		return new SnooperEditorInput(selectedResource, runtime, activeScreen);
	}

	@Override
	protected StartSnooperMobileRuntimeRunnable createStartRuntimeRunnable() {
		return new StartSnooperMobileRuntimeRunnable(runtime, selectedResource);
	}
	
	@Override
	protected SnooperMobileTestingRuntimeManager createSnooperRuntime() {
		// The runtime is built from the file-system location of the selected resource.
		return new SnooperMobileTestingRuntimeManager(selectedResource.getLocation().toFile());
	}
}
