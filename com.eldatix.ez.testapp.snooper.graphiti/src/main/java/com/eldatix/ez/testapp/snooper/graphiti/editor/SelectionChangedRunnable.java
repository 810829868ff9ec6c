/*
 * Turns an outline-view selection into diagram pictogram elements and passes them to a
 * LayoutingSelectionHandler when run. Only the first element of a non-empty structured selection
 * is used, and only when it is a GEF EditPart. Its model is then mapped to a single pictogram
 * element: a Diagram or Application goes to the diagram's main container content, a Shape is used
 * as is, and any other model linked by the feature provider is resolved through the link service.
 */
package com.eldatix.ez.testapp.snooper.graphiti.editor;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.editor.selection.LayoutingSelectionHandler;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.ILinkService;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Used for outline view selection handling.
 */
class SelectionChangedRunnable implements Runnable {

    /**
     * Shared zero-length result for empty, non-structured or non-EditPart selections.
     */
    public static final PictogramElement[] EMPTY_PICTOGRAM_ELEMENTS = new PictogramElement[0];
    
    private final ISelection selection;
    private final LayoutingSelectionHandler selectionHandler;
    private final SnooperFeatureProviderWrapper fpWrapper;

    public SelectionChangedRunnable(LayoutingSelectionHandler selectionHandler,
	    ISelection selection, SnooperFeatureProviderWrapper fpWrapper) {
	this.selectionHandler = selectionHandler;
	this.selection = selection;
	this.fpWrapper = fpWrapper;
    }

    @Override
    public void run() {
	selectionHandler.select(getSelectedPictogramElements());
    }

    protected PictogramElement[] getSelectedPictogramElements() {
	if (selection instanceof IStructuredSelection) {
	    if (selection.isEmpty())
		return EMPTY_PICTOGRAM_ELEMENTS;
	    final Object firstElement = ((IStructuredSelection) selection).getFirstElement();
	    if (firstElement instanceof EditPart) {
		// A model that matches none of the cases in getPictogramElementForModel yields a
		// one-element array holding null, not an empty one.
		return new PictogramElement[] { getPictogramElement(firstElement) };
	    }
	}
	return EMPTY_PICTOGRAM_ELEMENTS;
    }
    
    private PictogramElement getPictogramElement(Object firstElement) {
	return getPictogramElementForModel(((EditPart) firstElement).getModel());
    }
    
    private PictogramElement getPictogramElementForModel(Object model) {
	if (model instanceof Diagram) {
	    // Application models ignore their own value and always resolve through the wrapper's
	    // diagram, the same as selecting the diagram itself.
	    return getMainAppContainerShape(model);
	} else if (model instanceof Application) {
	    return getMainAppContainerShape(fpWrapper.getDiagram());
	} else if (model instanceof Shape) {
	    return (Shape) model;
	} else if (fpWrapper.getFeatureProvider().hasPictogramElementForBusinessObject(model)) {
	    // Assumes the model is a HierarchyItem and takes the first linked pictogram element when
	    // several are linked to the same object.
	    return getLinkService().getPictogramElements(fpWrapper.getDiagram(), (HierarchyItem) model).get(0);
	}
	return null;
    }

    /**
     * Overridable so a subclass can supply a different link service than the Graphiti default.
     */
    protected ILinkService getLinkService() {
	return Graphiti.getLinkService();
    }
    
    /**
     * Resolves to the first child of the diagram's first top-level shape, which must be a
     * ContainerShape with at least one child. A diagram with no children is returned itself.
     */
    private PictogramElement getMainAppContainerShape(Object model) {
	final Diagram diagram = (Diagram) model;
	final List<Shape> children = diagram.getChildren();
	if (children.isEmpty()) {
	    return diagram;
	} else {
	    return ((ContainerShape) children.get(0)).getChildren().get(0);
	}
    }
}
