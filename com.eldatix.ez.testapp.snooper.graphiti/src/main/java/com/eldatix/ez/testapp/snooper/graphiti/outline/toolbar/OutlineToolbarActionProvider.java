/*
 * Builds the outline view's actions: one independent hide-invisible toggle plus four show filters
 * that share a single property change listener, which keeps them consistent. Every call to
 * getActions creates a fresh listener and fresh actions. Each filter action is both registered
 * with the listener and handed back to it, because the listener tells event sources apart by
 * comparing them by identity with its own references. Icons are looked up through the Graphiti
 * image service, under the diagram type provider's id.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;

import org.eclipse.graphiti.ui.services.IImageService;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Creates the actions for the snooper's outline view.
 */
public class OutlineToolbarActionProvider {

	private final SnooperFeatureProviderWrapper fpWrapper;


	public OutlineToolbarActionProvider(SnooperFeatureProviderWrapper fpWrapper) {
		this.fpWrapper = fpWrapper;
	}

	/**
	 * @return the actions for the snooper's outline view
	 */
	public IAction[] getActions() {
		
		// the listener keeps the mutually exclusive actions in sync
		OutlineViewActionPropertyChangeListener listener = new OutlineViewActionPropertyChangeListener(fpWrapper);

		// Not attached to the listener, so its state never affects the four filters below.
		HideInvisibleAction hideInvisibleControlsAction = createHideInvisibleAction();
		
		// Each filter is wired both ways. The listener reads all four of its references whenever
		// it handles an event, so every setter must have been called before any toggle can fire.
		ShowAllAction showAllAction = createShowAllAction(listener);
		listener.setShowAllAction(showAllAction);

		ShowAutomationRelevantAction showAutomationRelevantControlsAction = createShowAutomationRelevantAction(listener);
		listener.setShowAutomationRelevantControlsAction(showAutomationRelevantControlsAction);

		ShowButtonsAction showButtonsAction = createShowButtonsAction(listener);
		listener.setShowButtonsAction(showButtonsAction);


		ShowTextFieldsAction showTextFieldsAction = createShowTextFieldsAction(listener);
		listener.setShowTextFieldsAction(showTextFieldsAction);

		// Returned in this order: hide-invisible first, then show all, automation relevant,
		// buttons and text fields.
		return new IAction[]{
				hideInvisibleControlsAction,
				showAllAction, showAutomationRelevantControlsAction,
				showButtonsAction, showTextFieldsAction
		};
	}

	

	private ShowTextFieldsAction createShowTextFieldsAction(
			OutlineViewActionPropertyChangeListener listener)
	{
		ShowTextFieldsAction showTextFieldsAction = new ShowTextFieldsAction(fpWrapper, getImageDescriptor("snooper.outline-view.show.textFields"));
		showTextFieldsAction.addPropertyChangeListener(listener);
		return showTextFieldsAction;
	}

	private ShowButtonsAction createShowButtonsAction(
			OutlineViewActionPropertyChangeListener listener)
	{
		ShowButtonsAction showButtonsAction = new ShowButtonsAction(fpWrapper, getImageDescriptor("snooper.outline-view.show.buttons"));
		showButtonsAction.addPropertyChangeListener(listener);
		return showButtonsAction;
	}

	private ShowAutomationRelevantAction createShowAutomationRelevantAction(
			OutlineViewActionPropertyChangeListener listener)
	{
		ShowAutomationRelevantAction showAutomationRelevantAction = new ShowAutomationRelevantAction(fpWrapper, getImageDescriptor("snooper.outline-view.show.automation.ui.controls"));
		showAutomationRelevantAction.addPropertyChangeListener(listener);
		return showAutomationRelevantAction;
	}

	private ShowAllAction createShowAllAction(
			OutlineViewActionPropertyChangeListener listener)
	{
		ShowAllAction showAllAction = new ShowAllAction(fpWrapper, getImageDescriptor("snooper.outline-view.show.all.ui.controls"));
		showAllAction.addPropertyChangeListener(listener);
		return showAllAction;
	}

	private HideInvisibleAction createHideInvisibleAction() {
		return new HideInvisibleAction(fpWrapper, getImageDescriptor("snooper.outline-view.hide.invisible.ui.controls"));
	}
	
	/**
	 * Resolves the id within the current diagram type provider's namespace, so the images must be
	 * registered under that provider id.
	 */
	private ImageDescriptor getImageDescriptor(String imageId) {
		return getImageService().getImageDescriptorForId(
				fpWrapper.getFeatureProvider()
				.getDiagramTypeProvider().getProviderId(),
				imageId);
	}
	
	private IImageService getImageService() {
		return fpWrapper.getGraphitiService().getImageService();
	}

}
