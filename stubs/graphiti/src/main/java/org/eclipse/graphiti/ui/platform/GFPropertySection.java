// Stands in for Graphiti (served by no registry): the base of tabbed property sections shown for a diagram editor's selection.
package org.eclipse.graphiti.ui.platform;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.IContributedContentsView;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;

/**
 * The diagram is the one of the part the selection came from: the diagram editor itself, or the
 * editor that contributes a view's contents (as the Outline does), else the active editor.
 */
public abstract class GFPropertySection extends AbstractPropertySection {

	protected IDiagramTypeProvider getDiagramTypeProvider() {
		IDiagramContainerUI container = getDiagramContainer();
		return container == null ? null : container.getDiagramTypeProvider();
	}

	protected IDiagramContainerUI getDiagramContainer() {
		IWorkbenchPart part = getPart();
		if (part != null && !(part instanceof IDiagramContainerUI)) {
			IContributedContentsView contributedView = part.getAdapter(IContributedContentsView.class);
			if (contributedView != null) {
				part = contributedView.getContributingPart();
			}
		}
		if (!(part instanceof IDiagramContainerUI) && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
			part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		}
		return part instanceof IDiagramContainerUI ? (IDiagramContainerUI) part : null;
	}

	/** The first selected pictogram element: given as such, or as an edit part's model, or by adaptation. */
	protected PictogramElement getSelectedPictogramElement() {
		ISelection selection = getSelection();
		if (!(selection instanceof IStructuredSelection)) {
			return null;
		}
		Object first = ((IStructuredSelection) selection).getFirstElement();
		if (first instanceof EditPart) {
			first = ((EditPart) first).getModel();
		}
		if (first instanceof PictogramElement) {
			return (PictogramElement) first;
		}
		if (first instanceof IAdaptable) {
			return ((IAdaptable) first).getAdapter(PictogramElement.class);
		}
		return null;
	}
}
