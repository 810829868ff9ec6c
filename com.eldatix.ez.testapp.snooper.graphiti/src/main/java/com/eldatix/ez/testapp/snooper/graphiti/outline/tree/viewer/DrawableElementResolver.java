/*
 * Maps a viewer element to the DrawableElement model of an EditPart, or to null for any other
 * element or model; the outline label provider and viewer branch on that null.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.viewer;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.gef.EditPart;

public class DrawableElementResolver {

	public DrawableElement resolveToDrawableElement(Object element) {
		DrawableElement uiaDrawableElement;
		
		// A null element fails this instanceof test, so it resolves to null as well.
		if (element instanceof EditPart) {
			Object model = ((EditPart)element).getModel();
			
			if (model instanceof DrawableElement) {
				uiaDrawableElement = (DrawableElement) model;
			} else {
				uiaDrawableElement = null;
			}
		}
		
		else {
			uiaDrawableElement = null;
		}
		
		return uiaDrawableElement;
	}

}
