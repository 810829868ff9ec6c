/*
 * Outline tree node for the Application at the root of the model hierarchy. Its children are the
 * application's windows, which GEF turns into parts through the edit part factory, while its label
 * and icon come from the shared label provider.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.swt.graphics.Image;

public class ApplicationEditPart extends AbstractTreeEditPart {

	private final OutlineTreeLabelProvider labelProvider;
	
	public ApplicationEditPart(EditPart parent, Application model, OutlineTreeLabelProvider labelProvider) {
		super(model);
		this.labelProvider = labelProvider;
		// Callers may pass null here; the parent is then set when the part is added to the tree.
		setParent(parent);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List getModelChildren() {
		// Returns the model's window list directly, so the tree's children follow that list.
		return getApplication().getWindows();
	}

	private Application getApplication() {
		return (Application) getModel();
	}

	@Override
	public String getText()  {
		return labelProvider.getText(getApplication());
	}
	
	@Override
	public Image getImage()  {
		return labelProvider.getImage(getApplication());
	}
}
