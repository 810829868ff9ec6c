/*
 * Decides whether a properties section applies to the selected edit part, and leaves the choice of
 * element kind to subclasses through acceptElement. select handles two kinds of edit-part model. A
 * pictogram element is resolved through the Graphiti link service to its business object. A
 * hierarchy item is taken as the business object itself. Any other model, or a selection that is
 * not an edit part, is rejected.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.filters;

import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.ILinkService;
import org.eclipse.jface.viewers.IFilter;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

abstract class ElementPropertySectionFilter implements IFilter {

	protected boolean accept(PictogramElement pe) {
		EObject bo = getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
		// A pictogram linked to no business object, or to one that is not an Element, is rejected
		// before the subclass is asked.
		if (bo instanceof Element) {
			return acceptElement((Element) bo);
		}
		return false;
	}

	protected abstract boolean acceptElement(Element uiElement);

	ILinkService getLinkService() {
		return Graphiti.getLinkService();
	}

	@Override
	public final boolean select(Object object) {
		if (object instanceof EditPart) {
			EditPart editPart = (EditPart) object;
			Object model = editPart.getModel();
			if (model instanceof PictogramElement) {
				PictogramElement pictogramElement = (PictogramElement) model;
				return accept(pictogramElement);
			} else if (model instanceof HierarchyItem) {
				// A hierarchy item reaches acceptElement only when it is not an Application and
				// the active Snooper editor's diagram holds at least one pictogram element for it.
				// The cast assumes that every other hierarchy item is an Element.
				return (model instanceof Application || !hasPictogramElementForBusinessObject(model)) ? false : acceptElement((Element) model);
			}
		}
		return false;
	}

	protected boolean hasPictogramElementForBusinessObject(Object model) {
		// With no active editor, or one of another type, the answer is false, so hierarchy items
		// are rejected.
		if (getEditor() instanceof SnooperEditor) {
			SnooperEditor editor = (SnooperEditor) getEditor();
			Diagram diagram = editor.getDiagramTypeProvider().getDiagram();
			if (getLinkService().getPictogramElements(diagram, (EObject) model).size() != 0) {
				return true;
			}
		}

		return false;
	}

	protected IEditorPart getEditor() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	}
}
