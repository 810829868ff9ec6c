/*
 * Forwards each show or remove call to every delegate, in the collection's iteration order, so
 * that several feedback sources behave as one provider.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback;

import java.util.Collection;

public class CompositeFeedbackProvider implements IFeedbackProvider {

	private final Collection<IFeedbackProvider> delegates;
	
	public CompositeFeedbackProvider(Collection<IFeedbackProvider> delegates) {
		this.delegates = delegates;
	}

	@Override
	public void showFeedback() {
		for(IFeedbackProvider provider : delegates) {
			provider.showFeedback();
		}
	}

	@Override
	public void removeFeedback() {
		for(IFeedbackProvider provider : delegates) {
			provider.removeFeedback();
		}
	}

}
