/*
 * Converts a point given relative to the snooper editor's control into the same screen spot
 * relative to the current edit part viewer's control. Both controls' origins are taken in display
 * coordinates as a common frame. The snooper origin is added and the current viewer's origin is
 * subtracted.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.advisor;

import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.graphiti.features.IFeatureProvider;

public class CurrentViewerCoordinates {

	private final IFeatureProvider featureProvider;

	private final Provider<EditPartViewer> editPartViewerProvider;

	public CurrentViewerCoordinates(IFeatureProvider featureProvider, Provider<EditPartViewer> editPartViewerProvider) {
		this.featureProvider = featureProvider;
		this.editPartViewerProvider = editPartViewerProvider;
	}

	/**
	 * Example: point (10,20), snooper control origin at display (100,50), current viewer origin at
	 * (300,80) gives (10+100-300, 20+50-80) = (-190,-10). When both viewers are the same control,
	 * the point comes back unchanged.
	 */
	public Point translateToCurrentViewerCoordinates(Point relativeToSnooperEditorPoint) {
		final Point absoluteSnooperEditorCoordinates = getSnooperEditorAbsoluteCoordinates();
		final Point editPartViewerControlPoint = getAbsoluteCoordinates(editPartViewerProvider.get());
		final Point editPartViewerControlPointNegated = editPartViewerControlPoint.negate();

		// draw2d translate changes the point it is called on, so working on a copy leaves the
		// caller's point untouched.
		Point relativeToSnooperEditorPointCopy = relativeToSnooperEditorPoint.getCopy();
		Point translatedToCurrentViewerCoordinatesPoint = relativeToSnooperEditorPointCopy.translate(absoluteSnooperEditorCoordinates);
		translatedToCurrentViewerCoordinatesPoint = translatedToCurrentViewerCoordinatesPoint.translate(editPartViewerControlPointNegated);

		return translatedToCurrentViewerCoordinatesPoint;
	}

	private Point getSnooperEditorAbsoluteCoordinates() {
		return getAbsoluteCoordinates(getSnooperFeatureProviderWrapper().getEditor().getGraphicalViewer());
	}

	/**
	 * Returns where the viewer control's top-left corner sits on the display.
	 */
	protected Point getAbsoluteCoordinates(EditPartViewer editPartViewer) {
		// SWT toDisplay gives display coordinates, so the subtraction holds whatever the controls'
		// parents are.
		org.eclipse.swt.graphics.Point viewerAbsoluteCoordinates = editPartViewer.getControl().toDisplay(0, 0);
		return new Point(viewerAbsoluteCoordinates.x, viewerAbsoluteCoordinates.y);
		
	}

	protected SnooperFeatureProviderWrapper getSnooperFeatureProviderWrapper() {
		return new SnooperFeatureProviderWrapper(featureProvider);
	}

}
