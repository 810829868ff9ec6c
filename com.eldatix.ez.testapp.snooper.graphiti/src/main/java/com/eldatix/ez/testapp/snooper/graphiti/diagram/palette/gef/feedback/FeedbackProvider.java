/*
 * Keeps one feedback figure at a time. showFeedback first withdraws the current figure from the
 * manager. It then asks the factory for a new figure and registers it only when the factory
 * returns non-null.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IFeedbackFigureFactory;

import org.eclipse.draw2d.IFigure;

public class FeedbackProvider implements IFeedbackProvider {

	private final IFeedbackFigureManager feedbackManager;
	private final IFeedbackFigureFactory figureFactory;

	protected IFigure feedbackFigure;
	
	public FeedbackProvider(IFeedbackFigureFactory figureFactory, IFeedbackFigureManager feedbackManager) {
		this.figureFactory = figureFactory;
		this.feedbackManager = feedbackManager;
	}
	
	@Override
	public void showFeedback() {
		// Removing first means a repeated show cannot leave an earlier figure registered with the
		// manager.
		removeFeedback();
		
		feedbackFigure = figureFactory.createFeedbackFigure();
		
		if (feedbackFigure != null) {
			feedbackManager.addFeedback(feedbackFigure);
		}
	}

	@Override
	public void removeFeedback() {
		if (!isFeedbackShown()) {
			return;
		}
		
		feedbackManager.removeFeedback(feedbackFigure);
		// Clearing the field lets a second removeFeedback call return early instead of removing
		// the same figure twice.
		feedbackFigure = null;		
 	}

	private boolean isFeedbackShown() {
		if (feedbackFigure != null) {
			return true;
		}
		else {
			return false;
		}
	}

}
