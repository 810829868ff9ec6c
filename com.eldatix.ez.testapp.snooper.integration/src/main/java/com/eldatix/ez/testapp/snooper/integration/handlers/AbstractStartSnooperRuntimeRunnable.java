/*
 * Starts a snooper runtime inside a progress dialog and keeps the screen model it reads. run
 * creates the runtime, starts it, then fetches the automation model, and checks for cancel between
 * these steps. On cancel or on any exception, the model is cleared and the runtime disposed. The
 * caller reads getXmlModel afterwards, and a null result means no editor should be opened.
 * Subclasses supply the application name and may change the label shown while the runtime starts.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.integration.internal.i18n.IntegrationPluginMessages;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class AbstractStartSnooperRuntimeRunnable implements IRunnableWithProgress{

	private final AbstractSnooperTestingRuntimeManager runtime;
	/**
	 * Written by run and read afterwards through getXmlModel; it stays null until a run completes
	 * all its steps.
	 */
	private AppiumXmlObject xmlModel;

	public AbstractStartSnooperRuntimeRunnable(AbstractSnooperTestingRuntimeManager runtime) {
		this.runtime = runtime;
	}

	protected abstract String getApplicationName();
	
	@SuppressWarnings("boxing")
	public void run(IProgressMonitor monitor) throws InvocationTargetException {
		try{
			// Seven work units are declared; creating the runtime reports 1 and starting it
			// reports 6.
			monitor.beginTask(String.format(IntegrationPluginMessages.StartSnooperRuntimeRunnable_StartingSnooperTask, getApplicationName()), 7);
			
			monitor.subTask(IntegrationPluginMessages.StartSnooperRuntimeRunnable_StartingTestingServerSubtask);
			// Cancel is checked before anything is created, yet cleanup still disposes the
			// runtime.
			if (monitor.isCanceled()) {
				cleanUpAllocatedResources(monitor);
				return;
			}
		
			runtime.createRuntimeManager();
			monitor.worked(1);
			
			monitor.subTask(getStartingSubtaskName());
			runtime.startRuntimeManager();
			monitor.worked(6);
			
			if (monitor.isCanceled()) {
				monitor.subTask(IntegrationPluginMessages.StartSnooperRuntimeRunnable_RetrievingAppDataSubtask);

				cleanUpAllocatedResources(monitor);
				return;
			}

			monitor.subTask(IntegrationPluginMessages.StartSnooperRuntimeRunnable_RetrievingAppDataSubtask);
			xmlModel = runtime.getAutomationModel();
			monitor.worked(1);

			if (monitor.isCanceled()) {
				cleanUpAllocatedResources(monitor);
				return;
			}
		} catch (Exception e) {
			// Every failure clears the model and disposes the runtime, then it is wrapped so the
			// handler can inspect the cause.
			Logger.getLogger(getClass().getName()).log(Level.WARNING, "Snooper cannot be started. " + e.getMessage());  
			xmlModel = null;
			runtime.disposeEldatixRuntimeManager();
			throw new InvocationTargetException(e);
		} finally {
			// Runs on success, cancel and failure alike, so the monitor is always closed.
			monitor.done();
		}
	}

	public AbstractSnooperTestingRuntimeManager getRuntime() {
		return runtime;
	}

	/**
	 * Clears the model so the caller sees null, and marks the monitor cancelled even when the
	 * cancel came from an earlier check.
	 */
	protected void cleanUpAllocatedResources(IProgressMonitor monitor) {
		xmlModel = null;
		monitor.subTask(IntegrationPluginMessages.StartSnooperRuntimeRunnable_CancelSnooperSubtask);
		monitor.setCanceled(true);

		runtime.disposeEldatixRuntimeManager();
	}

	public AppiumXmlObject getXmlModel() {
		return xmlModel;
	}

	/**
	 * The label depends on whether the runtime reports a real device rather than a simulator.
	 */
	protected String getStartingSubtaskName() {
		if (runtime.isRuntimeUsingRealDevice()) {
			return IntegrationPluginMessages.StartSnooperRuntimeRunnable_StartSnooperRuntimeRunnable_StartRealDeviceSubtask;
		} else {
			return IntegrationPluginMessages.StartSnooperRuntimeRunnable_StartSimulatorSubtask;
		}
	}
}
