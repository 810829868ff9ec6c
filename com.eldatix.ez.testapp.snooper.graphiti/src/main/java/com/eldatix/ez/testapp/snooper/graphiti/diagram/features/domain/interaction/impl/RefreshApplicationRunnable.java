/*
 * Re-synchronizes a Snooper diagram with the running application for as long as the application
 * keeps reporting a changed state. run() first requires a diagram and a recording session. Each
 * loop pass asks a fresh ApplicationStateHelper whether the state changed. If it has, the pass
 * runs a progress runnable through the executor from createSyncExecutor; that runnable executes a
 * RecordingCommand on the editing domain's command stack, and the command reloads the model
 * through ReloadApplicationRoutine. After each pass, outline pages are reinitialized, but only
 * when this wrapper's editor is the active editor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ReloadApplicationRoutine;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.graphiti.load.ApplicationModelLoaderFactory;
import com.eldatix.ez.testapp.snooper.graphiti.outline.SnooperOutlinePage;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

public class RefreshApplicationRunnable implements Runnable {

	private final SnooperFeatureProviderWrapper fpWrapper;

	public RefreshApplicationRunnable(
	    final SnooperFeatureProviderWrapper fpWrapper) {
		this.fpWrapper = fpWrapper;
	}

	@Override
	public void run() {
		// Without a diagram or a recording session there is nothing to refresh, so no state check
		// is made at all.
		if ((fpWrapper.getDiagram() == null)
		    || (fpWrapper.getRecordingSession() == null)) {
			return;
		}

		// A new helper is built for every check, and the refresh repeats until a check reports no
		// change, so one call to run() can perform several reloads.
		while (createAppStateHelper().hasAppStateChanged()) {
			final RunnableWithProgressExecutor progressExecutor = getRunnableWithProgressExecutor();
			progressExecutor.execute(createRefreshRunnableWithProgress());
			// Only the outline of this wrapper's own editor is refreshed; a refresh for an editor
			// that is not active leaves the outline as it is.
			if (isCurrentSnooperEditorActive()) {
				updateOutlineView();
			}
		}
	}

	protected void updateOutlineView() {
		// Every page of the active window is visited, but only pages whose active part adapts to a
		// SnooperOutlinePage are touched.
		for (final IWorkbenchPage page : getActiveWorkbenchWindow().getPages()) {
			final SnooperOutlinePage outlinePage;
			// A page not shown in the Outline view has no control to fill yet.
			if ((outlinePage = getSnooperOutlinePage(page)) != null && outlinePage.getControl() != null) {
				outlinePage.initContents();
			}
		}
	}

	/**
	 * Adapts the page's active part to IContentOutlinePage with activation disabled (the false
	 * argument), then narrows the result to SnooperOutlinePage, giving null for any other outline
	 * or for no adapter.
	 */
	protected SnooperOutlinePage getSnooperOutlinePage(
	    final IWorkbenchPage page) {
		final IContentOutlinePage outlinePage = Adapters
		    .adapt(page.getActivePart(),
		        IContentOutlinePage.class, false);
		return ((outlinePage instanceof SnooperOutlinePage) ? (SnooperOutlinePage) outlinePage
		    : null);
	}

	/**
	 * Gives true only when the active editor is a SnooperEditor and equals the wrapper's editor;
	 * any other editor, or none, gives false.
	 */
	protected boolean isCurrentSnooperEditorActive() {
		final IEditorPart editorPart = getActiveWorkbenchWindow().getActivePage()
		    .getActiveEditor();
		return (editorPart instanceof SnooperEditor) ?
		    editorPart.equals(fpWrapper.getEditor())
		    : false;
	}

	/**
	 * The model loader is built once, when the command is created, and is captured by doExecute.
	 * The reload runs inside the RecordingCommand, so its model changes go through the editing
	 * domain. A parsing failure is only logged as a warning and is not rethrown.
	 */
	public RecordingCommand createRecordingCommand() {
		final IModelLoader<AppiumXmlObject> modelLoader = new ApplicationModelLoaderFactory(
		    fpWrapper).createLoader();
		return new RecordingCommand(fpWrapper.getEditingDomain()) {
			@Override
			protected void doExecute() {
				try {
					new ReloadApplicationRoutine(fpWrapper.getFeatureProvider(),
					    fpWrapper.getDriver(), modelLoader)
					    .reloadApplicationModel(createAppStateHelper());
				} catch (final AppiumXmlParsingException ex) {
					Logger.getLogger(this.getClass().getName()).log(Level.WARNING,
					    "Snooper editor could not be refreshed!", ex);
				}
			}
		};
	}

	/**
	 * Builds a new reload command on every run, so a command is never executed twice on the stack.
	 */
	protected IRunnableWithProgress createRefreshRunnableWithProgress() {
		return new IRunnableWithProgress() {
			@Override
			public void run(final IProgressMonitor monitor)
			    throws InvocationTargetException,
			    InterruptedException {
				monitor
				    .setTaskName(SnooperGraphitiMessages.RefreshApplicationRunnable_Synchronize_Message);
				fpWrapper.getEditingDomain().getCommandStack()
				    .execute(createRecordingCommand());
			}
		};
	}

	/**
	 * Returns a new helper on each call; this class keeps no application state of its own.
	 */
	public ApplicationStateHelper createAppStateHelper() {
		return new ApplicationStateHelper(fpWrapper);
	}

	protected IWorkbenchWindow getActiveWorkbenchWindow() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	}

	protected RunnableWithProgressExecutor getRunnableWithProgressExecutor() {
		return new RunnableWithProgressExecutorFactory().createSyncExecutor();
	}

}
