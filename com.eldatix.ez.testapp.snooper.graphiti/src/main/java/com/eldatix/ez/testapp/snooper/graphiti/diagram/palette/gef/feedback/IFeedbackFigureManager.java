package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback;

import org.eclipse.draw2d.IFigure;

/**
 * Provides add/remove capabilities of feedback figures.
 * 
 * Expected behavior - after add , the feedback figure will be shown,
 * after removal the feedback figure will be removed.
 *
 */
public interface IFeedbackFigureManager {

	void addFeedback(IFigure feedbackFigure);
	
	/**
	 * FeedbackProvider passes only figures it earlier gave to addFeedback.
	 */
	void removeFeedback(IFigure feedbackFigure);

}
