package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts;

import com.eldatix.ez.testapp.snooper.core.walker.HierarchyWalker;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.IHierarchyVisitor;
import com.eldatix.ez.testapp.snooper.graphiti.load.HierarchyItemVisualisationHelper;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.RootEditPart;

/**
 * Maps model items to edit parts of the outline tree. The tree layout follows the visualisation
 * helper's notion of an outline parent, which can differ from the model parent.
 */
public class OutlineTreeHelper {

	private final HierarchyItemVisualisationHelper visualisationHelper;
	
	public OutlineTreeHelper(HierarchyItemVisualisationHelper visualisationHelper) {
		this.visualisationHelper = visualisationHelper;
	}

 	/**
	 * Get the edit part parent for this hierarchy item.
	 * <ul>
	 * <li> If the outline view parent of the item is the application, walk up the item hierarchy and return the
	 * edit part of the ancestor that sits directly below the application.
	 * <li> Otherwise return the edit part of the item's outline view parent.
	 * </ul>
	 * 
	 * @param item
	 *          The hierarchy item we want the parent for. 
	 * @param parent
	 *          The edit part parent for this hierarchy item.
	 * @return the edit part corresponding to the most relevant parent for this hierarchy item, null if the item is
	 *         not drawable.
	 */
	public EditPart getParentEditPartFor(HierarchyItem item, EditPart parent) {
		// A null or non-EditPart parent throws IllegalArgumentException before any lookup.
		if (!isEditPart(parent)) {
			throw new IllegalArgumentException("parent edit part must be an edit part.");
		}
		EditPart editPart = parent;
		if (item instanceof DrawableElement) {
			HierarchyItem parentItem = visualisationHelper.getOutlineViewParentFor((DrawableElement) item);
			if (parentItem instanceof Application) {
				// go up the parent tree, until the item's parent is the Application
				return getParentBeforeApplication(item, (RootEditPart) editPart.getRoot());
			} else {
				// search all edit parts below the diagram for the parent's edit part
				return findEditPartFor(parentItem, (RootEditPart) editPart.getRoot());
			}
		}
		// Non-drawable items get no parent edit part.
		return null;
	}

	/**
	 * Recursion climbs item.getParent() and stops only at the ancestor whose parent is an
	 * Application. The item must therefore have an Application ancestor.
	 */
	private EditPart getParentBeforeApplication(HierarchyItem item, RootEditPart rootEditPart) {
		HierarchyItem parent = item.getParent();
		if (parent instanceof Application) {
			return findEditPartFor(item, getDiagramChildrenEditParts(rootEditPart));
		} else {
			return getParentBeforeApplication(parent, rootEditPart);
		}
	}

	private EditPart findEditPartFor(HierarchyItem item, RootEditPart rootEditPart) {
		return findEditPartFor(item, getDiagramChildrenEditParts(rootEditPart));
	}

	public List<EditPart> getDiagramChildrenEditParts(RootEditPart rootEditPart) {
		return getDiagrameEditPart(rootEditPart).getChildren();
	}

	/**
	 * Needs at least one root child, or next() throws NoSuchElementException. That child must be
	 * an ApplicationEditPart, or the cast fails.
	 */
	private ApplicationEditPart getDiagrameEditPart(RootEditPart rootEditPart) {
		// the first child of the root is expected to be the application edit part
		return (ApplicationEditPart) rootEditPart.getChildren().iterator().next();
	}

	/**
	 * Get the edit part that corresponds to the given diagram hierarchy item model.
	 * 
	 * @param item
	 *          The diagram hierarchy item model element for which we want the editPart.
	 * @param children
	 *          The search scope for finding the corresponding edit part.
	 * @return the edit part for that diagram model hierarchy item, null if none.
	 */
	public EditPart findEditPartFor(final HierarchyItem item, List<EditPart> children) {
		// Depth-first search that returns the first part whose model equals the item. The item
		// must not be null.
		for (EditPart child : children) {
			if (item.equals(child.getModel())) {
				return child;
			}
			EditPart found = findEditPartFor(item, child.getChildren());
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public boolean isEditPart(Object object) {
		return object instanceof EditPart;
	}

	/**
	 * Child order follows the model order, and items the helper would not show are dropped.
	 */
	public List<EditPart> getChildrenFor(EditPart parentElement) {
		RootEditPart rootEditPart = parentElement.getRoot();
		List<HierarchyItem> modelChildren = getApplicableModelElementChildren((HierarchyItem) parentElement.getModel());
		List<EditPart> childEditParts = new LinkedList<EditPart>();
		for (HierarchyItem item : modelChildren) {
			if (visualisationHelper.wouldShow(item)) {
				// We need to walk the edit part hierarchy down to this element in order to get to its edit part
				childEditParts.add(findEditPartFor(item, rootEditPart));
			}
		}
		return childEditParts;
	}

	/**
	 * With all elements visible, the tree mirrors the model. Otherwise only windows have children:
	 * their whole subtree, flattened and filtered later by wouldShow.
	 */
	private List<HierarchyItem> getApplicableModelElementChildren(HierarchyItem parentItem) {
		// We want the direct children if all elements are visible.
		if (visualisationHelper.allElementsVisible()) {
			return parentItem.getChildren();
		}
		if (!(parentItem instanceof Window)) { // Non-top-level element
			return Collections.emptyList();
		} else { // Window: collect the whole subtree
			final List<HierarchyItem> children = new LinkedList<HierarchyItem>();
			new HierarchyWalker().walk(parentItem, new IHierarchyVisitor<HierarchyItem>() {

				public boolean wantsToVisitMore() {
					return true;
				}

				@Override
				public void visit(HierarchyItem entry) {
					children.add(entry);
				}
			});
			return children;
		}
	}
}
