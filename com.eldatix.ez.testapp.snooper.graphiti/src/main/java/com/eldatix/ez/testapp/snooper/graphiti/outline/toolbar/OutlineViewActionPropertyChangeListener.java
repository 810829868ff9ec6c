/*
 * Keeps the four show-filter actions consistent by reacting to the PRE_SELECTED and DESELECTED
 * events fired by their base class, and ignores every other property. Show all and automation
 * relevant exclude each other, and both exclude buttons and text fields; buttons and text fields
 * may be checked together. When an action is unchecked and none of the other three is checked, a
 * fallback filter is checked, so the four never end up all off. Changes are made through
 * setCheckedInternally, which does not fire these two events again, so handling an event never
 * recurses.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * Listener which listens the control input actions in the outline view and changes the state
 * of the other input control actions.
 */
public class OutlineViewActionPropertyChangeListener implements
		IPropertyChangeListener
{
	private final SnooperFeatureProviderWrapper fpWrapper;

	private ShowAutomationRelevantAction showAutomationRelevantAction;

	private ShowButtonsAction showButtonsAction;
	private ShowTextFieldsAction showTextFieldsAction;

	private ShowAllAction showAllAction;

	public OutlineViewActionPropertyChangeListener(
			SnooperFeatureProviderWrapper fpWrapper)
	{
		this.fpWrapper = fpWrapper;
	}

	/**
	 * PRE_SELECTED arrives before the source changes state and carries the new value true.
	 * DESELECTED arrives after the source is already unchecked and carries false. In both cases
	 * the new value is cast to Boolean.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		Object eventSource = getEventSource(event);
		
		if (isPreCheckedPropertyChanged(event)) {
			if(isSourceActionToBeSelected(event)){
				sourceActionToBeSelected(eventSource);
			}
		}
		else if (isDeselectedPropertyChanged(event) && isSourceActionToBeDeselected(event)) {
			sourceActionToBeDeselected(eventSource);
		}
	}


	private Object getEventSource(PropertyChangeEvent event) {
		return event.getSource();
	}
	
	/**
	 * Example: with only show all checked, unchecking it finds the other three off and checks
	 * automation relevant instead. Unchecking automation relevant when it is the only one checked
	 * falls back to show all.
	 */
	private void sourceActionToBeDeselected(Object source) {
		if(source == showAllAction){
			showAllActionToBeDeselected();
		}
		else if (source == showAutomationRelevantAction)
		{
			showAutomationRelevantControlsActionToBeDeselected();
		}
		else if (source == showButtonsAction)
		{
			showButtonsdActionToBeDeselected();
		}
		else if (source == showTextFieldsAction)
		{
			showTextFieldsActionToBeDeselected();
		}
	}

	private void sourceActionToBeSelected(Object source) {
		if(source == showAllAction){
			showAllActionToBeSelected();
		}
		else if (source == showAutomationRelevantAction)
		{
			showAutomationRelevantControlsActionToBeSelected();
		}
		else if (source == showButtonsAction)
		{
			// Buttons and text fields share one handler, so checking one of them leaves the other
			// as it is.
			buttonOrTextFieldActionToBeSelected();
		}
		else if (source == showTextFieldsAction)
		{
			buttonOrTextFieldActionToBeSelected();
		}
	}

	/**
	 * Runs after the source is already unchecked, so only the other three are tested.
	 */
	private void showButtonsdActionToBeDeselected() {
		if (!showAllAction.isChecked()
				&& !showAutomationRelevantAction.isChecked()
				&& !showTextFieldsAction.isChecked())
		{
			showAutomationRelevantAction.setCheckedInternally(true);
		}
	}

	private void showTextFieldsActionToBeDeselected() {
		if (!showAllAction.isChecked()
				&& !showAutomationRelevantAction.isChecked()
				&& !showButtonsAction.isChecked())
		{
			showAutomationRelevantAction.setCheckedInternally(true);
		}
	}

	private void showAutomationRelevantControlsActionToBeDeselected() {
		if (!showAllAction.isChecked() 
				&& !showButtonsAction.isChecked()
				&& !showTextFieldsAction.isChecked())
		{
			showAllAction.setCheckedInternally(true);
		}
	}

	private void showAllActionToBeDeselected() {
		if (!showAutomationRelevantAction.isChecked() 
				&& !showButtonsAction.isChecked()
				&& !showTextFieldsAction.isChecked())
		{
			showAutomationRelevantAction.setCheckedInternally(true);
		}
	}

	private boolean isPreCheckedPropertyChanged(PropertyChangeEvent event) {
		return AbstractOutlineToolbarAction.PRE_SELECTED
				.equals(event.getProperty());
	}

	private boolean isDeselectedPropertyChanged(PropertyChangeEvent event) {
		return AbstractOutlineToolbarAction.DESELECTED
				.equals(event.getProperty());
	}

	private boolean isSourceActionToBeDeselected(PropertyChangeEvent event) {
		return !isSourceActionToBeSelected(event);
	}
	
	private boolean isSourceActionToBeSelected(PropertyChangeEvent event){
		return ((Boolean)event.getNewValue()).booleanValue();
	}

	/**
	 * Clears both broad filters, so a narrow filter is never combined with them.
	 */
	private void buttonOrTextFieldActionToBeSelected() {
		showAllAction.setCheckedInternally(false);
		showAutomationRelevantAction.setCheckedInternally(false);
	}

	private void showAutomationRelevantControlsActionToBeSelected() {
		showAllAction.setCheckedInternally(false);
		deselectShowButtonsAndTextFieldsActions();
	}

	/**
	 * Show all clears every other filter. Automation relevant, above, does the same except that it
	 * clears show all in place of itself.
	 */
	private void showAllActionToBeSelected() {
		showAutomationRelevantAction.setCheckedInternally(false);
		deselectShowButtonsAndTextFieldsActions();
	}

	private void deselectShowButtonsAndTextFieldsActions() {
		showButtonsAction.setCheckedInternally(false);
		showTextFieldsAction.setCheckedInternally(false);
	}

	/**
	 * Each setter must be called before any event arrives, because the handlers use all four
	 * fields without null checks.
	 */
	public void setShowAutomationRelevantControlsAction(
			ShowAutomationRelevantAction showAutomationRelevantControlsAction)
	{
		this.showAutomationRelevantAction = showAutomationRelevantControlsAction;
	}

	public void setShowButtonsAction(ShowButtonsAction showButtonsAction) {
		this.showButtonsAction = showButtonsAction;
	}

	public void setShowTextFieldsAction(ShowTextFieldsAction showTextFieldsAction)
	{
		this.showTextFieldsAction = showTextFieldsAction;
	}

	public void setShowAllAction(ShowAllAction showAllAction) {
		this.showAllAction = showAllAction;
	}

}
