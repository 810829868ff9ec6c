/*
 * Part listener whose only effect is on close. When a SnooperEditor closes, it wraps the editor's
 * feature provider in SnooperFeatureProviderWrapper and turns off auto refresh in the Snooper tool
 * behavior provider; all other part events are ignored.
 */
package com.eldatix.ez.testapp.snooper.integration.impl;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;

public class SnooperEditorLifecycleListener implements IPartListener {

	@Override
	public void partActivated(IWorkbenchPart part) {
	}

	@Override
	public void partBroughtToTop(IWorkbenchPart part) {
	}

	@Override
	public void partClosed(IWorkbenchPart part) {
		if (!(part instanceof SnooperEditor)) return;
		SnooperEditor snooperEditor = (SnooperEditor) part;
		
		IFeatureProvider featureProvider = snooperEditor.getDiagramTypeProvider().getFeatureProvider();
		// A fresh wrapper is created on each close to reach the Snooper-specific tool behavior
		// provider.
		SnooperFeatureProviderWrapper wrapper = new SnooperFeatureProviderWrapper(featureProvider);
		
		wrapper.getSnooperToolBehaviorProvider().disableAutoRefresh();
	}

	@Override
	public void partDeactivated(IWorkbenchPart part) {
	}

	@Override
	public void partOpened(IWorkbenchPart part) {
	}
	
	

}
