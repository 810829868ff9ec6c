/*
 * Builds every kind of IAppInteraction offered here, and each call returns a new object. Most
 * element interactions receive the recording session, driver and Graphiti service, read from the
 * wrapper at call time. Assertions also get the element being asserted, and the device-button
 * interactions get only the session. The refresh and gesture-persist interactions get nothing, and
 * the persist one takes its data later from the context passed to initialize.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.interaction.PersistGestureInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.scroll.interaction.ScrollDownInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.scroll.interaction.ScrollUpInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.tap.interaction.DoubleTapInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.tap.interaction.SingleTapInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.AssertEnabledInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.AssertHeightInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.AssertValueInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.AssertVisibleInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.AssertWidthInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.BackInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.ClickInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.HomeInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.KeyboardKeyPressInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.MenuInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.RefreshAllInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.SetOrientationInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.SetTextFieldValueInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.SetValueInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.TestedAppWrapper;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;

import org.eclipse.graphiti.features.IFeatureProvider;

/**
 * Factory for creating all application interactions
 *
 */
public class AppInteractionFactory {

	/**
	 * Source of the session, driver and Graphiti service handed to each interaction; its getters
	 * are called again on every create call rather than cached here.
	 */
	private final SnooperFeatureProviderWrapper fpWrapper;
	
	public AppInteractionFactory(SnooperFeatureProviderWrapper fpWrapper) {
		this.fpWrapper = fpWrapper;
	}
	
	/**
	 * Wraps a raw Graphiti feature provider in a new SnooperFeatureProviderWrapper and delegates
	 * to the other constructor.
	 */
	public AppInteractionFactory(IFeatureProvider featureProvider) {
		this(new SnooperFeatureProviderWrapper(featureProvider));
	}
	
	/**
	 * Orientation change gets the whole wrapper plus a TestedAppWrapper built around the current
	 * driver, instead of the three separate collaborators the element interactions take.
	 */
	public IAppInteraction createSetOrientationInteraction(ScreenOrientation screenOrientation) {
		return new SetOrientationInteraction(fpWrapper, new TestedAppWrapper(fpWrapper.getDriver()), screenOrientation);
	}
	
	/**
	 * Click on a selected element; like the scroll, tap and set-value creators below, it passes
	 * session, driver and Graphiti service in that order.
	 */
	public IAppInteraction createButtonClickInteraction() {
		return new ClickInteraction(fpWrapper.getRecordingSession(),
										   fpWrapper.getDriver(), fpWrapper.getGraphitiService());
	}
	
	/**
	 * Key presses take the same three collaborators as clicks.
	 */
	public IAppInteraction createKeyboardKeyPressInteraction() {
		return new KeyboardKeyPressInteraction(fpWrapper.getRecordingSession(),
										   fpWrapper.getDriver(), fpWrapper.getGraphitiService());
	}
	
	/**
	 * Takes nothing from the wrapper.
	 */
	public IAppInteraction createRefreshAllInteraction() {
		return new RefreshAllInteraction();
	}
	
	/**
	 * Scroll up and down share the five-type list declared in ScrollInteraction.
	 */
	public IAppInteraction createScrollUpInteraction() {
		return new ScrollUpInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService());
	}
	
	public IAppInteraction createScrollDownInteraction() {
		return new ScrollDownInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService());
	}
	
	/**
	 * Single and double tap keep the type list of their own base class rather than the scroll one.
	 */
	public IAppInteraction createSingleTapInteraction() {
		return new SingleTapInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService());
	}
	
	public IAppInteraction createDoubleTapInteraction() {
		return new DoubleTapInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService());
	}
	
	/**
	 * Two separate setter interactions, plain value and text field, built with identical
	 * arguments.
	 */
	public IAppInteraction createSetValueInteraction() {
		return new SetValueInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService());
	}
	
	public IAppInteraction createSetTextFieldValueInteraction() {
		return new SetTextFieldValueInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService());
	}
	
	/**
	 * Assertions take the element to assert as a fourth argument after the three collaborators;
	 * the value, enabled, width and height creators below follow the same pattern.
	 */
	public IAppInteraction createAssertVisibleInteraction(DrawableElement assertedElement) {
		return new AssertVisibleInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService(), assertedElement);
	}

	/**
	 * Built empty; the project, gesture name, gesture and feature provider must be placed in the
	 * custom context under the PersistGestureInteraction key constants and passed to initialize
	 * before interact.
	 */
	public IAppInteraction createPersistGestureInteraction() {
		return new PersistGestureInteraction();
	}

	public IAppInteraction createAssertValueInteraction(DrawableElement assertedElement) {
		return new AssertValueInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService(), assertedElement);
	}

	public IAppInteraction createAssertEnabledInteraction(DrawableElement assertedElement) {
		return new AssertEnabledInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService(), assertedElement);
	}
	
	/**
	 * Width and height assertions are separate classes with the same arguments.
	 */
	public IAppInteraction createAssertWidthInteraction(DrawableElement assertedElement) {
		return new AssertWidthInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService(), assertedElement);
	}
	
	public IAppInteraction createAssertHeightInteraction(DrawableElement assertedElement) {
		return new AssertHeightInteraction(fpWrapper.getRecordingSession(),
				   fpWrapper.getDriver(), fpWrapper.getGraphitiService(), assertedElement);
	}
	
	/**
	 * Back, home and menu interactions get only the recording session, with no driver or Graphiti
	 * service.
	 */
	public IAppInteraction createBackInteraction() {
		return new BackInteraction(fpWrapper.getRecordingSession());
	}
	
	public IAppInteraction createHomeInteraction() {
		return new HomeInteraction(fpWrapper.getRecordingSession());
	}
	
	/**
	 * Same session-only construction as back and home.
	 */
	public IAppInteraction createMenuInteraction() {
		return new MenuInteraction(fpWrapper.getRecordingSession());
	}
}
