/*
 * Contract between a properties section and its presenter. The section supplies the view and the
 * Graphiti feature provider, then asks for refreshes for a pictogram element, forwards edited
 * values, and disposes the presenter when finished.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.presenter;

import com.eldatix.ez.testapp.snooper.graphiti.properties.view.IElementPropertiesView;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IElementPropertySectionPresenter<V extends IElementPropertiesView> {

	public void setView(V view);

	public void setFeatureProvider(IFeatureProvider featureProvider);

	public void setValue(PictogramElement pe, String value) throws ExecutionException;

	public void refresh(PictogramElement pe);
	
	public void dispose();
}
