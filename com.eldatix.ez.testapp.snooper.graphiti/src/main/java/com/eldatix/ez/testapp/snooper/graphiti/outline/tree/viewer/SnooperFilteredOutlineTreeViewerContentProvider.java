/*
 * Feeds the filtered outline's JFace tree from GEF edit parts. The root edit part given as input
 * yields its diagram children through the helper, and the helper also supplies each edit part's
 * children. Elements that the helper doesn't treat as edit parts are shown as leaves.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.viewer;

import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.OutlineTreeHelper;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.RootEditPart;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

class SnooperFilteredOutlineTreeViewerContentProvider implements ITreeContentProvider {

	private final OutlineTreeHelper treeHelper;

	public SnooperFilteredOutlineTreeViewerContentProvider(OutlineTreeHelper treeHelper) {
		this.treeHelper = treeHelper;
	}
	
	public void dispose() {
		// do nothing
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// do nothing
	}

	public Object[] getElements(Object inputElement) {
		Object[] elements;
		RootEditPart rootEditPart = (RootEditPart)inputElement;
		
		// When the root has no children, an empty array is returned without calling the helper.
		if (rootEditPart.getChildren().isEmpty()) {
			elements = new Object[]{};
		}
		
		else {
			elements = treeHelper.getDiagramChildrenEditParts(rootEditPart).toArray();
		}
		return elements;
	}

	public Object[] getChildren(Object parentElement) {
		Object[] childElements;
		// Anything the helper doesn't see as an edit part gets no children, which makes it a leaf.
		if (!treeHelper.isEditPart(parentElement)) {
			childElements = new Object[]{};
		}
		
		else {
			EditPart parentEditPart = (EditPart)parentElement;
			List<EditPart> childEditParts = treeHelper.getChildrenFor(parentEditPart);
			childElements = childEditParts.toArray(new EditPart[]{});
		}
		return childElements;
	}

	public Object getParent(Object element) {
		Object parentElement;
		if (!treeHelper.isEditPart(element)) {
			parentElement = new Object[]{};
		}
		
		else {
			parentElement = ((EditPart)element).getParent();
		}
		return parentElement;
	}

	public boolean hasChildren(Object element) {
		boolean hasChildren;
		// This goes through getChildren, so each call asks the helper for the whole child list;
		// the result is true only when that list is non-empty.
		if (getChildren(element).length > 0) {
			hasChildren = true;
		}
		
		else {
			hasChildren = false;
		}
		return hasChildren;
	}

}
