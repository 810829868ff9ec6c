/*
 * Labels the rows of the filtered outline tree. Each element is first resolved to a
 * DrawableElement; when that works, text and image come from the wrapped OutlineTreeLabelProvider,
 * and otherwise the plain JFace LabelProvider defaults apply.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.viewer;

import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.OutlineTreeLabelProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

class SnooperFilteredOutlineTreeLabelProvider extends LabelProvider {
	private final OutlineTreeLabelProvider labelProviderDelegate;
	private final DrawableElementResolver uiaDrawableElementResolver;
	
	public SnooperFilteredOutlineTreeLabelProvider(
			OutlineTreeLabelProvider labelProvider,
			DrawableElementResolver uiaDrawableElementResolver) {
		this.labelProviderDelegate = labelProvider;
		this.uiaDrawableElementResolver = uiaDrawableElementResolver;
	}

	@Override
	public String getText(Object element) {
		// When resolution fails, the fallback is LabelProvider.getText, which gives the element's
		// toString, or an empty string for null.
		DrawableElement uiaDrawableElement = uiaDrawableElementResolver.resolveToDrawableElement(element);
		return uiaDrawableElement != null ? labelProviderDelegate.getText(uiaDrawableElement) :
			super.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		// The default LabelProvider image is null, so rows that don't resolve show no icon.
		DrawableElement uiaDrawableElement = uiaDrawableElementResolver.resolveToDrawableElement(element);
		return uiaDrawableElement != null ? labelProviderDelegate.getImage(uiaDrawableElement) :
			super.getImage(element);
	}

}
