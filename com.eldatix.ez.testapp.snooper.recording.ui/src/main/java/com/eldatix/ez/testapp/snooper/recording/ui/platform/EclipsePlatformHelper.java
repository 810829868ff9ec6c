/*
 * Wraps workbench lookups. It finds the open memento view in the active window's active page. It
 * also exposes a message displayer that is created once at construction through an overridable
 * factory method.
 */
package com.eldatix.ez.testapp.snooper.recording.ui.platform;

import com.eldatix.ez.testapp.snooper.graphiti.errros.MessageDisplayer;
import com.eldatix.ez.testapp.snooper.recording.ui.view.SnooperMementoView;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class EclipsePlatformHelper {
    
	private MessageDisplayer messageDisplayer;
    
    public EclipsePlatformHelper() {
        messageDisplayer = createMessageDisplayer();
    }

    /**
     * Factory method called from the constructor; a subclass can override it to supply a different
     * displayer.
     */
    protected MessageDisplayer createMessageDisplayer() {
    	return new MessageDisplayer();
    }

    /**
     * Returns null when there is no active window or no active page. Throws IllegalStateException
     * when a page exists but the view with VIEW_ID is not open in it.
     */
    public SnooperMementoView getSnooperMementoView() {
        IWorkbenchWindow window = getActiveWorkbenchWindow();
        if (window == null) {
            return null;
        }
        
        IWorkbenchPage page = window.getActivePage();
        if (page == null) {
            return null;
        }
        
        IViewPart view = page.findView(SnooperMementoView.VIEW_ID);
        if (view == null) {
        	throw new IllegalStateException("An open Snooper Memento view cannot be found."); 
        }
        
        return (SnooperMementoView)view;
    }

    /**
     * Returns null if the workbench is null or if no window is active.
     */
    public IWorkbenchWindow getActiveWorkbenchWindow() {
		IWorkbench workbench = getWorkbench();
		return (workbench == null) ? null : workbench.getActiveWorkbenchWindow();
    }

	private IWorkbench getWorkbench() {
        return PlatformUI.getWorkbench();
    }
    
    public MessageDisplayer getMessageDisplayer() {
		return messageDisplayer;
	}
}
