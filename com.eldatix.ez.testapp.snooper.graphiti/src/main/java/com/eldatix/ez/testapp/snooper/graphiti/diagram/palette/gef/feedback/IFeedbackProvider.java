/*
 * Two-call contract for putting visual feedback up and taking it down.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback;

public interface IFeedbackProvider {

	void showFeedback();

	void removeFeedback();

}
