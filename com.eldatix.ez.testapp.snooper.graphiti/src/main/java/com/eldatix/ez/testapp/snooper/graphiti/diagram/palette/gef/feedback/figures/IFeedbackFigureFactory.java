/*
 * Builds one feedback figure on demand; null means there is nothing to show.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures;

import org.eclipse.draw2d.IFigure;

public interface IFeedbackFigureFactory {

	IFigure createFeedbackFigure();

}
