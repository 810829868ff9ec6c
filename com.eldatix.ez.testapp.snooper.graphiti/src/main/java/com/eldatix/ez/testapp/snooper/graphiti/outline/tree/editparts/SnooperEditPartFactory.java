/*
 * Creates outline tree edit parts from model objects: a Graphiti Diagram becomes an
 * ApplicationEditPart for the Application found in it, and each HierarchyItem becomes a
 * ControlEditPart. All parts share the label provider given at construction.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class SnooperEditPartFactory implements EditPartFactory {

	private final OutlineTreeLabelProvider labelProvider;
	private final OutlineTreeHelper treeHelper;
	
	public SnooperEditPartFactory(OutlineTreeLabelProvider labelProvider, OutlineTreeHelper treeHelper) {
		this.labelProvider = labelProvider;
		this.treeHelper = treeHelper;
	}
	
	@Override
	public EditPart createEditPart(EditPart parent, Object model) {
		if (model instanceof Diagram) {
			return new ApplicationEditPart(parent, getApplicationObject((Diagram) model), labelProvider);
		}
		if (model instanceof HierarchyItem) {
			// OutlineTreeHelper resolves the parent; it throws IllegalArgumentException when the
			// passed parent is not an edit part and yields null for an item that is not drawable.
			return new ControlEditPart(treeHelper.getParentEditPartFor((HierarchyItem) model, parent), (HierarchyItem) model, labelProvider);
		}
		return null;
	}

	protected Application getApplicationObject(Diagram model) {
		return new ApplicationGetter().getApplication(model);
	}
	
}
