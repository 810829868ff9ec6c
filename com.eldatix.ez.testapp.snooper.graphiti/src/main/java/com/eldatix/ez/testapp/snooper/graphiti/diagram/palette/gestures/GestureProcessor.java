/*
 * Persists a tap or swipe gesture under a proposed unique name. The name proposer picks the name.
 * The gesture, name, project and feature provider then go into a Graphiti CustomContext, and a
 * persist-gesture interaction from AppInteractionFactory runs through an InteractionExecutor with
 * a sync executor from RunnableWithProgressExecutorFactory.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures;

import com.eldatix.ez.testapp.snooper.gestures.model.TimeBoundGesture;
import com.eldatix.ez.testapp.snooper.gestures.model.swipe.SwipeGesture;
import com.eldatix.ez.testapp.snooper.gestures.model.tap.TapGesture;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.InteractionExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AppInteractionFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableWithProgressExecutorFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.core.resources.IProject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;

public class GestureProcessor {
	private final IFeatureProvider featureProvider;
	private final GestureNameProposer nameProposer;
	private final IProject project;

	public GestureProcessor(IFeatureProvider featureProvider) {
		// The public constructor builds the default proposer on the project taken from the feature
		// provider's app resource; the package-private one accepts any proposer.
		this(featureProvider, new GestureNameProposer(new GestureInspector(getProject(featureProvider))));
	}
	
	GestureProcessor(IFeatureProvider featureProvider, GestureNameProposer nameProposer) {
		this.featureProvider = featureProvider;
		this.nameProposer = nameProposer;
		// The project is resolved from the feature provider again here, rather than taken from the
		// proposer.
		this.project = getProject(featureProvider);
	}
	
	private static IProject getProject(IFeatureProvider fp) {
		return new SnooperFeatureProviderWrapper(fp).getAppResource().getProject();
	}
	
	public void processTapGesture(DrawableElement tappedElement, TapGesture gesture) {
		String gestureName = nameProposer.proposeTapGestureName(tappedElement);
		commitGesture(gestureName, gesture);
	}

	public void processSwipeGesture(DrawableElement sourceElement, DrawableElement targetElement, SwipeGesture gesture) {
		String gestureName = nameProposer.proposeSwipeGestureName(sourceElement, targetElement);
		commitGesture(gestureName, gesture);
	}
	
	private void commitGesture(String gestureName, TimeBoundGesture gesture) {
		final ICustomContext context = createCustomContext(gestureName, project, gesture);
		
		final IAppInteraction interaction = interactionFactory().createPersistGestureInteraction();
		interactionExecutor(interaction).execute(context, executorFactory().createSyncExecutor());
	}

	/**
	 * Package-private and non-final, like executorFactory, so a subclass in this package can
	 * substitute the executor or the executor factory.
	 */
	InteractionExecutor interactionExecutor(IAppInteraction interaction) {
		return new InteractionExecutor(interaction, featureProvider);
	}

	private ICustomContext createCustomContext(String gestureName, IProject project, TimeBoundGesture gesture) {
		final CustomContext ctx = new CustomContext();
		// Keys are matched by exact string, so any reader of this context must use these same four
		// keys; renaming one breaks the hand-off.
		ctx.putProperty("gesture.featureProvider", featureProvider);
		ctx.putProperty("gesture.gesture", gesture);
		ctx.putProperty("gesture.name", gestureName);
		ctx.putProperty("gesture.project", project);
		return ctx;
	}

	/**
	 * A new interaction factory and a new executor factory are created for every commit; neither
	 * is cached.
	 */
	private AppInteractionFactory interactionFactory() {
		return new AppInteractionFactory(featureProvider);
	}

	RunnableWithProgressExecutorFactory executorFactory() {
		return new RunnableWithProgressExecutorFactory();
	}
	
}
