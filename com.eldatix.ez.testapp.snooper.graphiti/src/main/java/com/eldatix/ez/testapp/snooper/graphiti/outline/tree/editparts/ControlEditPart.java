package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.swt.graphics.Image;

/**
 * Outline tree node for any HierarchyItem below the application. Its model must be a
 * DrawableElement, since text, image and children all cast to it.
 */
public class ControlEditPart extends AbstractTreeEditPart {
	
	private final OutlineTreeLabelProvider labelProvider;

	/**
	 * Create the control edit part.
	 * 
	 * @param parent
	 *            The parent of this control
	 * @param model
	 *            The model for this control
	 * @param labelProvider
	 *            A label provider for this part's model element
	 */
	public ControlEditPart(EditPart parent, HierarchyItem model, OutlineTreeLabelProvider labelProvider) {
		super(model);
		this.labelProvider = labelProvider;
		// The parent handed in has already been resolved by OutlineTreeHelper, not taken from the
		// model. A null parent is set when the part is added to the tree.
		setParent(parent);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List getModelChildren() {
		Object model = getModel();
		DrawableElement linkedModelElement = (DrawableElement) model;
		// A part without a model shows no children instead of failing.
		if (linkedModelElement == null) {
			return Collections.emptyList();
		}
		EList<HierarchyItem> modelChildren = linkedModelElement.getChildren();
		// An empty model list is swapped for the shared immutable empty list. A non-empty one is
		// returned live.
		return modelChildren.isEmpty() ? Collections.emptyList() : modelChildren;
	}
	
	@Override
	public String getText() {
		return labelProvider.getText((DrawableElement) getModel());
	}
	
	@Override
	public Image getImage() {
		return labelProvider.getImage((DrawableElement) getModel());
	}
}
