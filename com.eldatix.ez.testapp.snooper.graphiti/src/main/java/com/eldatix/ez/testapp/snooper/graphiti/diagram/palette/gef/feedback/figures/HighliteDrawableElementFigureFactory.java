/*
 * Finds the drawable element at the current viewer location and builds a highlight figure at that
 * element's absolute location, sized to its rectangle scaled by the current zoom. When no element
 * is found it returns null, which FeedbackProvider treats as no feedback to show.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.IDiagramLocationProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;

public class HighliteDrawableElementFigureFactory implements IFeedbackFigureFactory {

	private final SnooperDiagramCoordinatesResolver coordinatesResolver;

	private final IDiagramLocationProvider locationProvider;
	
	private final IZoomProvider zoomProvider;
	
	public HighliteDrawableElementFigureFactory(SnooperDiagramCoordinatesResolver coordinatesResolver, 
												IDiagramLocationProvider locationProvider, 
												IZoomProvider zoomProvider) {
		
		this.coordinatesResolver = coordinatesResolver;
		this.locationProvider = locationProvider;
		this.zoomProvider = zoomProvider;
	}
	 
	@Override
	public IFigure createFeedbackFigure() {
		final DrawableElement element = 
				coordinatesResolver.getUIAutomationElementAt(locationProvider.getCurrentLocationOnViewer());

		if (element == null) {
			return null;
		}
		
		// The location is used exactly as getAbsoluteLocation returns it; zoom is applied here
		// only to the size.
		final Point elementAbsLocation = coordinatesResolver.getAbsoluteLocation(element);
		// For example, a 100 by 40 element at zoom 1.5 yields a 150 by 60 outline.
		final Point scaledElementSize = new Point(element.getRect().getWidth(), element.getRect().getHeight()).scale(zoomProvider.getZoom());
		
		return new DrawableElementHighliteFigure(elementAbsLocation, scaledElementSize.x, scaledElementSize.y);
	}
	
	
	
	
}
