/*
 * Opens the snooper on a web application given by URL and platform name. execute builds a web
 * runtime, asks whether to close any open snooper editor, then runs the shared flow. The editor
 * input takes its workspace resource from the current selection at the moment the editor opens.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditorInput;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperWebTestingRuntimeManager;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;

public class SnoopWebApplicationHandler extends AbstractSnoopApplicationHandler {
	
	/**
	 * Fixed when the handler is constructed and reused by every execute to build the runtime and
	 * the runnable.
	 */
	private String applicationURL;
	private String platformName;
	private SnooperWebTestingRuntimeManager runtime;

	public SnoopWebApplicationHandler(String applicationURL, String platformName) {
		this(new SnoopMobileAppMessageDisplayer(), applicationURL, platformName);
	}
	
	SnoopWebApplicationHandler(final SnoopMobileAppMessageDisplayer snoopMessageDisplayer, String applicationURL, String platformName) {
		super(snoopMessageDisplayer);
		this.applicationURL = applicationURL;
		this.platformName = platformName;
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The cast matches what createSnooperRuntime builds; the field needs the concrete type for
		// the runnable and the editor input.
		runtime = (SnooperWebTestingRuntimeManager) createSnooperRuntime();
		
		closeOpenSnooperEditor();
		
		return super.execute(event);
	}
	
	@Override
	protected SnooperEditorInput createSnooperEditorInput(
			AppiumXmlObject activeScreen) {
		// Web input carries the project selected in the workbench as its workspace resource.
		return new SnooperEditorInput((IResource) ((IStructuredSelection) getWorkbench().getActiveWorkbenchWindow()
				.getSelectionService().getSelection()).getFirstElement(), runtime, activeScreen);
	}

	@Override
	protected StartSnooperWebRuntimeRunnable createStartRuntimeRunnable() {
		// The runnable reports the URL as the application name.
		return new StartSnooperWebRuntimeRunnable(runtime, applicationURL, platformName);
	}

	@Override
	protected AbstractSnooperTestingRuntimeManager createSnooperRuntime() {
		return new SnooperWebTestingRuntimeManager(applicationURL, platformName);
	}

}
