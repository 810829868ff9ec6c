package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.tap.gef;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.gestures.model.tap.TapGesture;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor.GestureGefToolInteractionAdvisor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperGefTool;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.graphiti.features.IFeatureProvider;

/**
 * GEF tool for creating single 'tap' gesture. To create it, user has interact just once (do single 'click'
 * interaction).
 */
public class SingleTapGefTool extends SnooperGefTool {

	public static final String COMMAND_NAME = "command.tap.single";

	@Override
	protected void setFeatureProvider(IFeatureProvider featureProvider) {
		// Super is called first, so the feature provider is in place before the advisor is built
		// from it.
		super.setFeatureProvider(featureProvider);

		// This tool uses a gesture interaction advisor that decides where interaction is allowed.
		setGefToolAdvisor(
				new GestureGefToolInteractionAdvisor(
						featureProvider,
						toCurrentViewerProvider(),
						new Provider<SnooperDiagramCoordinatesResolver>() {

							@Override
							public SnooperDiagramCoordinatesResolver get() {
								return coordinatesResolver();
							}

						}));
	}

	@Override
	protected String getCommandName() {
		return COMMAND_NAME;
	}

	@Override
	protected boolean handleButtonDown(int button) {
		if (isLeftMouseButton(button)) {
			if (advisor.canInteract(getCurrentLocationOnDiagram())) {
				// transition out of the initial state should be immediately followed by finishing the tool,
				// so we commit the tap gesture and finish executing the tool
				if (stateTransition(STATE_INITIAL, STATE_TERMINAL)) {

					// remove feedback drawn after mouse moved
					feedbackProvider.removeFeedback();

					// The gesture is committed before handleFinished ends the tool.
					commitGesture();
					handleFinished();
				}
			}
		}
		return true;
	}

	private void commitGesture() {
		DrawableElement tappedElement = coordinatesResolver().getUIAutomationElementAt(getLocation());

		createGestureProcessor()
				.processTapGesture(tappedElement, createGestureMetadata(tappedElement));
	}

	/**
	 * The tap point is taken relative to the tapped element and divided by the zoom. For example,
	 * 60,40 at zoom 2.0 becomes 30,20.
	 */
	private TapGesture createGestureMetadata(DrawableElement tappedElement) {
		Point tapPointInElement = coordinatesResolver().translateToUIAutomationElement(
				getCurrentLocationOnDiagram(), tappedElement);
		Point tapPointInElementZoomedOut = tapPointInElement.scale(1.0 / toZoomProvider().getZoom());

		TapGestureMetadataBuilder builder = createGestureMetadataBuilder();
		builder.setContainer(tappedElement);
		builder.setPoint(tapPointInElementZoomedOut.x, tapPointInElementZoomedOut.y);

		return builder.getGesture();
	}

	/**
	 * Package-private, so a different builder can be supplied.
	 */
	TapGestureMetadataBuilder createGestureMetadataBuilder() {
		return new TapGestureMetadataBuilder(getSelectorFactory(), coordinatesResolver(), toZoomProvider());
	}

}
