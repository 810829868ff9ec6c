package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperLoggingHelper;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriverException;

/**
 * Base class for implementation of {@link IAppInteraction}
 *
 */
public abstract class AbstractInteraction implements IAppInteraction {
	
	/**
	 * Created lazily on first use by getLoggingHelper.
	 */
	private SnooperLoggingHelper loggingHelper;
	
	/**
	 * Template method which first calls {@link #validateInteractionAtRuntime()} and, if status is OK,
	 * calls {@link #doInteract(IProgressMonitor)} to perform interaction with application.
	 * 
	 */
	@Override
    public IStatus interact(IProgressMonitor monitor) {
        // NoSuchElementException is a subclass of WebDriverException, so it must stay caught
        // first. Other runtime exceptions are not caught and reach the caller.
        try {
        	IStatus validationStatus = validateInteractionAtRuntime();
        	// Any non-OK severity, including warning and info, stops the interaction and is
        	// returned as is.
        	if (validationStatus.getSeverity() != IStatus.OK) {
        		return validationStatus;
        	}
            
            return doInteract(monitor);
        } catch (NoSuchElementException e) {
            // report an attempt to use a non-existing element
            getLoggingHelper().handleException("Failed to interact with application as remote element was not found.", e);
        } catch (WebDriverException e) {
            // report all other exceptions
            getLoggingHelper().handleException("Failed to interact with application.", e);
        }
        
        // Both caught failures end as CANCEL_STATUS, not ERROR, after the helper has reported
        // them.
        return Status.CANCEL_STATUS;
    }

	/**
	 * Implementation should perform the actual interaction with the tested application.
	 * 
	 * <p>Note that the method is guaranteed to be called only if 
	 *  {@link #validateInteractionAtRuntime()} returns an OK status and thus the implementation
	 *  can assume that it can be performed without additional checks for validity of tested app state.
	 *  
	 * @param monitor - monitor to which interaction progress should be reported
	 * @return execution status
	 */
	abstract protected IStatus doInteract(IProgressMonitor monitor);
	
	/**
	 * Implementation should perform final check for validity of conditions under which interaction can be performed,
	 *  i.e. should check that application is in correct state in order to perform the interaction.
	 * 
	 * @return OK status if application is in a state in which the interaction can be performed,
	 *  	   otherwise an appropriate failure message.
	 */
	protected IStatus validateInteractionAtRuntime() {
		return Status.OK_STATUS;
	}
	
	/**
     * Returns a logging helper which can be used to log and report to user information about
     * errors occurred during tested application interaction
     * 
     * @return logging helper
     */
	protected SnooperLoggingHelper getLoggingHelper() {
        if (loggingHelper == null) {
            loggingHelper = new SnooperLoggingHelper();
        }
        
        return loggingHelper;
    }
	
	@Override
	public String getLargeIconId() {
		// Both icon sizes use the same id unless a subclass overrides this.
		return getIconId();
	}
}
