/*
 * Runs the shared flow for opening a snooper editor from a workbench command. execute first builds
 * a start runnable from the subclass and runs it under a busy cursor. If the runnable produced a
 * screen model, execute opens the snooper editor on it and then runs the AVD host-GPU check. When
 * the runnable fails, the cause of the wrapped exception is mapped to a user message. Subclasses
 * must supply the runtime, the runnable and the editor input, and must prepare any state these
 * depend on before calling super.execute.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers;

import com.eldatix.ez.testapp.cfg.MissingEnvironmentVariableException;
import com.eldatix.ez.testapp.runtime.MissingLogException;
import com.eldatix.ez.testapp.runtime.preconditions.PreconditionsViolatedException;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditorInput;
import com.eldatix.ez.testapp.snooper.integration.handlers.impl.AvdHostGpuInfoHandler;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public abstract class AbstractSnoopApplicationHandler extends AbstractHandler implements IHandler {
	
	/**
	 * Shared with subclasses, which use it for their own prompts such as the perspective question.
	 */
	protected final SnoopMobileAppMessageDisplayer snoopMessageDisplayer;
	
	public AbstractSnoopApplicationHandler() {
		this(new SnoopMobileAppMessageDisplayer());
	}
	
	protected AbstractSnoopApplicationHandler(final SnoopMobileAppMessageDisplayer snoopMessageDisplayer) {
		this.snoopMessageDisplayer = snoopMessageDisplayer;
	};
	
	protected abstract SnooperEditorInput createSnooperEditorInput(AppiumXmlObject activeScreen);
	protected abstract AbstractStartSnooperRuntimeRunnable createStartRuntimeRunnable();
	protected abstract AbstractSnooperTestingRuntimeManager createSnooperRuntime();
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Subclasses build the runnable from their runtime field, so that field must already be
		// assigned when this runs.
		AbstractStartSnooperRuntimeRunnable startRuntimeRunnable = createStartRuntimeRunnable();
		// A false result means a message was already shown to the user, so the command ends
		// quietly without opening an editor.
		if (!executeStartSnooperRunnable(startRuntimeRunnable)) {
			return null;
		}
		
		// A null model means the runnable stopped early, for example on cancel, and had already
		// cleared its model and disposed the runtime.
		AppiumXmlObject activeScreen = startRuntimeRunnable.getXmlModel();
		if (activeScreen == null) {
			return null;
		}
		
		IWorkbenchPage page = getActivePage();
		
		try {
			page.openEditor(createSnooperEditorInput(activeScreen), "com.eldatix.ez.testapp.snooper.editor");
			
			// The GPU check runs only after the editor opened; a PartInitException from openEditor
			// skips it.
			getAndroidAvdInfoHandler(startRuntimeRunnable).handleAndroidAvdOptions();
		} catch (PartInitException e) {
			throw new ExecutionException("Snooper editor cannot open. Please, refer to the nested exception for further details.", e);
		}
		
		return null;
	}

	protected void closeOpenSnooperEditor() {
		// The user is asked only when a snooper editor is actually open; with none open, nothing
		// is closed and no dialog appears.
		if (getExistingSnooperEditor() != null && snoopMessageDisplayer.userWantsToCloseExistingEditors()) {
			getActivePage().closeEditor(getExistingSnooperEditor(), true);
		}
	}

	/**
	 * Returns the first open editor that is a SnooperEditor, or null if there is none or the page
	 * gives no references; getEditor(false) does not restore editors that are not yet loaded.
	 */
	private IEditorPart getExistingSnooperEditor() {
		IWorkbenchPage page = getActivePage();
		if (page.getEditorReferences() !=null) {
			for (IEditorReference editorRef : page.getEditorReferences()) {
				if (editorRef.getEditor(false) instanceof SnooperEditor) {
					return editorRef.getEditor(false);
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Returns true on success and false when a known start failure has been shown to the user;
	 * other failures are raised as ExecutionException.
	 */
	private boolean executeStartSnooperRunnable(AbstractStartSnooperRuntimeRunnable startRuntimeRunnable) throws ExecutionException{
		try {
			getWorkbench().getProgressService().busyCursorWhile(startRuntimeRunnable);
			return true;
		} catch (InvocationTargetException e) {
			// busyCursorWhile wraps whatever the runnable threw, so the real failure is read from
			// getCause.
			if (e.getCause() instanceof MissingEnvironmentVariableException) {
				snoopMessageDisplayer.displayMissingEnvVarMessage((MissingEnvironmentVariableException) e.getCause());
				return false;
			} if (e.getCause() instanceof PreconditionsViolatedException) {
				snoopMessageDisplayer.displayPreconditionsNotMetMessage(((PreconditionsViolatedException) e.getCause()).getStatus());
				return false;
			} if (e.getCause() instanceof MissingLogException) {
				snoopMessageDisplayer.displayMissingLogMessage((MissingLogException) e.getCause());
				throw new ExecutionException(e.getCause().getMessage(), e.getCause());
			} if (e.getCause() instanceof IllegalArgumentException) {
				snoopMessageDisplayer.displayNoAvdCreatedMessage((IllegalArgumentException) e.getCause());
			}
			throw new ExecutionException("Snooper editor cannot open. Please, refer to the nested exception for further details.", e);
		} catch (InterruptedException e) {
			throw new ExecutionException("Snooper editor cannot open. Please, refer to the nested exception for further details.", e);
		}
	}	
	
	/**
	 * Used both for opening and for looking up editors, always on the active window's page.
	 */
	protected IWorkbenchPage getActivePage() {
		return getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	protected IWorkbench getWorkbench() {
		return PlatformUI.getWorkbench();
	}
	
	protected AvdHostGpuInfoHandler getAndroidAvdInfoHandler(
			AbstractStartSnooperRuntimeRunnable startRuntimeRunnable) {
		return new AvdHostGpuInfoHandler(startRuntimeRunnable);
	}

	/**
	 * Perspective id that SnoopMobileApplicationHandler compares against the active perspective
	 * before it offers to switch.
	 */
	public static final String ELDATIX_PERSPECTIVE_ID = "com.eldatix.ez.testapp.snooper.perspective.EldaTixEZTestAppPerspective";

}
