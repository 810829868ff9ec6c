/*
 * Runs a layout feature on each selected pictogram element just before and just after the
 * selection is replaced. select() runs the pre-selection feature over the old selection, stores
 * the new array, then runs the post-selection feature over the new one. Both passes read the
 * selection through the getter, so an unusable selection is first reset to null and skipped. A
 * pass does nothing unless the diagram behaviour, its editing domain and that domain's command
 * stack are all present. Within a pass, an element is laid out only when the feature exists and
 * its canLayout accepts a fresh LayoutContext for that element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.editor.selection;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.impl.LayoutContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramBehavior;

/**
 * This class keeps the selected elements and executes layout features on them
 * before and after the selection changes.
 *
 */
public class LayoutingSelectionHandler {

	/**
	 * Current selection; may be null, and getSelectedPictogramElements can reset it to null as a
	 * side effect.
	 */
	private PictogramElement[] selectedPictogramElements;
	private IDiagramBehavior diagramBehaviour;
	/**
	 * Applied to the outgoing selection; while null, the pre-selection pass lays out nothing.
	 */
	private ILayoutFeature preSelectionHandlingFeature;
	/**
	 * Applied to the incoming selection; while null, the post-selection pass lays out nothing.
	 */
	private ILayoutFeature postSelectionHandlingFeature;

	public LayoutingSelectionHandler(IDiagramBehavior diagramBehaviour) {		
		this.diagramBehaviour = diagramBehaviour;
	}
	
	/**
	 * Selects all {@link PictogramElement}s in the given array. Previously
	 * selected {@link PictogramElement}s will be deselected.
	 * 
	 * @param pictogramElements
	 *            new selection
	 */
	public void select(PictogramElement[] pictogramElements) {
		// Must run before the setter so that it still sees the old selection; swapping the two
		// calls would lay out the new elements twice and skip the old ones.
		executePreSelectionChangedHandlers();
		setSelectedPictogramElements(pictogramElements);
		executePostSelectionChangedHandlers();
	}
	
	private void executePreSelectionChangedHandlers() {
		executeSelectionChangedHandlers(this.getSelectedPictogramElements(), false);
	}

	private void executePostSelectionChangedHandlers() {
		executeSelectionChangedHandlers(this.getSelectedPictogramElements(), true);
	}
	
	/**
	 * The flag chooses the feature: true uses the post-selection feature, false the pre-selection
	 * one.
	 */
	private void executeSelectionChangedHandlers(PictogramElement[] pictogramElements, boolean isPostSelectionHandling) {
		
		if (diagramBehaviour == null) {
			return;
		}		
		
		if (pictogramElements == null) {
			return;
		}
		
		TransactionalEditingDomain editingDomain = diagramBehaviour.getEditingDomain();
		if (editingDomain == null) {
			return;
		}
		// A command stack is required even though the feature is run through the diagram behaviour
		// rather than directly on the stack.
		if (editingDomain.getCommandStack() == null) {
			return;
		}
		
		for (PictogramElement pe : pictogramElements) {
			ILayoutContext context = new LayoutContext(pe);
			// Looked up on each iteration, but the same feature comes back for the whole pass.
			ILayoutFeature layoutFeature = getSelectionHandlingFeature(isPostSelectionHandling);
			if(layoutFeature != null && layoutFeature.canLayout(context)) {
				// Elements are laid out one by one in array order, each through its own
				// executeFeature call.
				diagramBehaviour.executeFeature(layoutFeature, context);
			}
		}
	}
	
	private ILayoutFeature getSelectionHandlingFeature(boolean isPostSelectionHandling) {
		return isPostSelectionHandling ? this.postSelectionHandlingFeature : this.preSelectionHandlingFeature;
	}

	/**
	 * Returns the currently selected {@link PictogramElement}s.
	 * 
	 * @return the currently selected {@link PictogramElement}s.
	 */
	protected PictogramElement[] getSelectedPictogramElements() {
		// This getter is not read-only: it may null the field first, e.g. an empty array comes
		// back as null.
		recycleSelectedPictogramElements();
		return selectedPictogramElements;
	}
	
	// Drops the selection if it is empty or its first element is gone or has no graphics algorithm.
	private void recycleSelectedPictogramElements() {
		if (selectedPictogramElements == null)
			return;
		if (selectedPictogramElements.length == 0)
			selectedPictogramElements = null;
		else {
			PictogramElement pe = selectedPictogramElements[0];
			if (pe == null)
				selectedPictogramElements = null;
			else {
				GraphicsAlgorithm ga = pe.getGraphicsAlgorithm();
				if (ga == null)
					selectedPictogramElements = null;
			}
		}
	}
	
	public void setSelectedPictogramElements(PictogramElement[] pictogramElements) {
		this.selectedPictogramElements = pictogramElements;
	}

	public void setPreSelectionChangedFeature(ILayoutFeature preSelectionHandlingFeature) {
		this.preSelectionHandlingFeature = preSelectionHandlingFeature;
	}
	
	public void setPostSelectionChangedFeature(ILayoutFeature postSelectionHandlingFeature) {
		this.postSelectionHandlingFeature = postSelectionHandlingFeature;
	}

}
