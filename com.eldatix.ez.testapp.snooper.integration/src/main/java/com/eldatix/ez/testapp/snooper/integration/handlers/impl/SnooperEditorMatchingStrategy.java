/*
 * Tells the workbench that an open editor matches an input when the input's path names a workspace
 * resource that MobileAppFolderMatcher accepts. The editor reference itself is not examined, so
 * such an input matches whichever editor is asked. Inputs that are not path-based give false.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorMatchingStrategy;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPathEditorInput;

public class SnooperEditorMatchingStrategy implements IEditorMatchingStrategy {

	private final IWorkspaceRoot workspaceRoot;

	public SnooperEditorMatchingStrategy() {
		this(ResourcesPlugin.getWorkspace().getRoot());
	}

	/**
	 * Takes the workspace root directly; the public constructor passes the running workspace's
	 * root.
	 */
	SnooperEditorMatchingStrategy(IWorkspaceRoot workspaceRoot) {
		this.workspaceRoot = workspaceRoot;
	}
	
	@Override
	public boolean matches(IEditorReference editorRef, IEditorInput input) {
		if (input instanceof IPathEditorInput) {
			IPath path = ((IPathEditorInput) input).getPath();
			// A path with no workspace member yields null, and the matcher returns false for null.
			IResource resource = workspaceRoot.findMember(path);
			return new MobileAppFolderMatcher().isMobileApp(resource);
		}
		
		return false;
	}

}
