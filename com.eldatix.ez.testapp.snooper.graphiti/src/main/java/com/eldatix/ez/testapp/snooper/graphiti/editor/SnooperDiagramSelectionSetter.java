/*
 * Finds the model Element matching an XPath by walking the diagram hierarchy with a
 * FindElementByXPathVisitor, then queues a runnable on an async executor that selects it. When an
 * element is found, its linked pictogram elements are selected in the Graphiti viewer and the
 * matching ControlEditParts in the outline view. When none is found, the viewer selection is
 * cleared. The outline parts provider is stored in a field by setSelectedElement and read only
 * when the runnable runs, so a later call before then replaces the provider the pending runnable
 * uses.
 */
package com.eldatix.ez.testapp.snooper.graphiti.editor;

import com.eldatix.ez.testapp.snooper.core.walker.HierarchyInSnooperDiagramWalker;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementByXPathVisitor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.ControlEditPart;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.SnooperOutlineViewEditPartsProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.ILinkService;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Selects pictogram element and related edit parts in outline view and graphiti viewer.
 */
public class SnooperDiagramSelectionSetter {

    private final ILinkService linkService;
    private final SnooperFeatureProviderWrapper fpWrapper;
    /**
     * Null until the first setSelectedElement call, which must happen before any selection
     * runnable runs.
     */
    private SnooperOutlineViewEditPartsProvider outlineViewPartsProvider;

    public SnooperDiagramSelectionSetter(IFeatureProvider featureProvider, ILinkService linkService) {
	this.fpWrapper = new SnooperFeatureProviderWrapper(featureProvider);
	this.linkService = linkService;
	outlineViewPartsProvider = null;
    }

    public void setSelectedElement(String elementXpath) {
	// A new provider is created on each call and kept in the field for the deferred runnable.
	outlineViewPartsProvider = getPartsProvider();
	final Element elementToSelect = findElement(elementXpath);
	setSelectionIfPossible(elementToSelect);
    }

    protected SnooperOutlineViewEditPartsProvider getPartsProvider() {
	return new SnooperOutlineViewEditPartsProvider();
    }

    private Element findElement(String xpath) {
	// A null XPath skips the walk and leads to the selection being cleared.
	if (xpath == null)
	    return null;
	final FindElementByXPathVisitor visitor = createFindElementVisitor(xpath);
	new HierarchyInSnooperDiagramWalker(linkService).walk(fpWrapper.getDiagram(), visitor);
	return visitor.getFoundElement();
    }
    
    FindElementByXPathVisitor createFindElementVisitor(String xpath) {
	return new FindElementByXPathVisitor(xpath);
    }

    private void setSelectionIfPossible(final Element elementToSelect) {
	// Selection work is deferred to the executor rather than done in the calling thread. A null
	// element schedules a clear, any other element a full selection.
	createAsyncExecutor().execute(elementToSelect == null ? new ClearSelectionRunnable() : new SetSelectionRunnable(elementToSelect));
    }
    
    /**
     * Package-visible factory so the executor can be replaced, for example to run synchronously.
     */
    RunnableExecutor createAsyncExecutor() {
	return new AsyncRunnableExecutor();
    }
    
    private abstract class AbstractSelectionRunnable implements Runnable {
	
	GraphicalViewer getGraphicalViewer() {
	    return fpWrapper.getEditor().getGraphicalViewer();
	}
	
	boolean isGraphicalViewerDisposed() {
	    return getGraphicalViewer().getControl().isDisposed();
	}
    }
    
    private class SetSelectionRunnable extends AbstractSelectionRunnable {
	private final Element elementToSelect;
	
	SetSelectionRunnable(Element elementToSelect) {
	    this.elementToSelect = elementToSelect;
	}
	
	@Override
	public void run() {
	    // The runnable runs later, so the editor's viewer may already be closed; in that case
	    // nothing is selected.
	    if (isGraphicalViewerDisposed()) {
		return;
	    }
	    final GraphicalViewer graphicalViewer = getGraphicalViewer();
	    final List<PictogramElement> pictogramElements = linkService.getPictogramElements(
		fpWrapper.getDiagram(), elementToSelect);
	    final List<EditPart> selectedParts = new LinkedList<EditPart>();
	    final List<EditPart> selectedOutlineViewParts = new LinkedList<EditPart>();
	    // Reads the shared field once at run time, so the whole loop uses one provider.
	    final SnooperOutlineViewEditPartsProvider partsProvider = outlineViewPartsProvider;
	    for (PictogramElement pe : pictogramElements) {
		// The viewer's registry maps each pictogram element to its edit part; elements without an
		// edit part are skipped.
		final Object editPart = graphicalViewer.getEditPartRegistry().get(pe);
		final Object businessObject = fpWrapper.getFeatureProvider()
					    .getBusinessObjectForPictogramElement(pe);
		final Object editPartOutline = partsProvider.getEditPartForBusinessObject(businessObject);
		if (editPart instanceof EditPart) {
		    selectedParts.add((EditPart) editPart);
		}
		// Outline parts are kept only when they are ControlEditParts; other outline parts are left
		// out of the selection.
		if (editPartOutline instanceof ControlEditPart) {
		    selectedOutlineViewParts.add((EditPart) editPartOutline);
		}
	    }

	    // The outline view is updated before the graphical viewer, each with only the parts found
	    // above, which may be empty.
	    partsProvider.setSelectionForOutlineView(new StructuredSelection(selectedOutlineViewParts));
	    graphicalViewer.setSelection(new StructuredSelection(selectedParts));
	}
    }
    
    private class ClearSelectionRunnable extends AbstractSelectionRunnable {
	@Override
	public void run() {
	    // Clears only the graphical viewer; the outline view selection is left unchanged.
	    getGraphicalViewer().setSelection(new StructuredSelection());
	}
    }
}
