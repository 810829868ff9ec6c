/*
 * Editor input that carries a workspace resource, the testing runtime manager and the active
 * screen model into SnooperEditor, which reads all three during init and input conversion. The
 * resource may be absent, and getAdapter, getName and getPath then fall back to null or an empty
 * string.
 */
package com.eldatix.ez.testapp.snooper.graphiti.editor;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPathEditorInput;
import org.eclipse.ui.IPersistableElement;

public class SnooperEditorInput implements IPathEditorInput {
	
	private final IResource resourceItem;
	
	private final AbstractSnooperTestingRuntimeManager runtime;
	private final AppiumXmlObject activeScreen;
	
	
	public SnooperEditorInput(final IResource resourceItem, final AbstractSnooperTestingRuntimeManager runtime, final AppiumXmlObject activeScreen){
		this.resourceItem = resourceItem;
		this.runtime = runtime;
		this.activeScreen = activeScreen;
	}
	
	public SnooperEditorInput(final AbstractSnooperTestingRuntimeManager runtime, final AppiumXmlObject activeScreen){
		// With no resource, getAdapter and getPath return null and getName returns an empty string.
		this.resourceItem = null;
		this.runtime = runtime;
		this.activeScreen = activeScreen;
	}
	
	public AbstractSnooperTestingRuntimeManager getRuntime(){
		return runtime;
	}
	
	public IResource getAppResource(){
		return resourceItem;
	}
	
	public AppiumXmlObject getActiveScreen(){
		return activeScreen;
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") final Class adapter) {
		return resourceItem == null ? null : resourceItem.getAdapter(adapter);
	}

	@Override
	public boolean exists() {
		// Returning false keeps the workbench from listing this input among recently opened
		// editors.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return resourceItem == null ? "" : resourceItem.getName();
	}

	@Override
	public IPersistableElement getPersistable() {
		// Null means the input is not saved and restored across workbench sessions.
		return null;
	}

	@Override
	public String getToolTipText() {
		return SnooperGraphitiMessages.SnooperEditorToolTipText;
	}

	@Override
	public IPath getPath() {
		// SnooperEditor turns this full workspace path into the diagram URI.
		return resourceItem == null ? null : resourceItem.getFullPath();
	}
}
