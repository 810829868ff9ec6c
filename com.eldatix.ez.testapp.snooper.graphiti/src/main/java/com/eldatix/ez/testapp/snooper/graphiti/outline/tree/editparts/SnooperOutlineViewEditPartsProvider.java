package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts;

import com.eldatix.ez.testapp.snooper.graphiti.outline.SnooperOutlinePage;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.contentoutline.ContentOutline;

/**
 * Gives access to the Snooper outline page so selections can be synchronised with the outline
 * view.
 */
public class SnooperOutlineViewEditPartsProvider {

	private SnooperOutlinePage outlinePage;
	
	public SnooperOutlineViewEditPartsProvider() {
		// The page is looked up once, at construction. If the outline view was not open or showed
		// another page then, it stays null and the methods below do nothing.
		this.outlinePage = getOutlineViewReference();
	}
	
	/**
	 * Create a reference to the outline view's corresponding SnooperOutlinePage class.
	 * The SnooperOutlinePage references the outline view's edit part registry, which is used for
	 * retrieving parts during model element selection synchronisation.
	 * @return the outline view's corresponding Snooper outline page.
	 */
	protected SnooperOutlinePage getOutlineViewReference() {
		final IViewReference vr = findOutlineViewReference();
		// getPart(true) restores the view part if needed. The result is used only when it is a
		// ContentOutline.
		if (vr != null && (vr.getPart(true)) instanceof ContentOutline) {
			ContentOutline outline = (ContentOutline) (vr.getPart(true));
			if (outline.getCurrentPage() instanceof SnooperOutlinePage) {
				return (SnooperOutlinePage) outline.getCurrentPage();
			}
		}
		return null;
	}

	/**
	 * Get the edit part corresponding to the given business model object. This method is implemented by looking-it up
	 * the registry of edit parts registered in the outline view. Returns null if none is found.
	 * 
	 * @param bo
	 *            The business object we want the edit part for.
	 * @return the edit part corresponding to that business object.
	 */
	public EditPart getEditPartForBusinessObject(Object bo) {
		return outlinePage != null ? (EditPart) outlinePage.getEditPartRegistry().get(bo) : null;
	}

	public void setSelectionForOutlineView(ISelection selection) {
		if (outlinePage != null) {
			outlinePage.setSelectionForOutlineView(selection);
		}
	}

	private IViewReference findOutlineViewReference() {
		final IViewReference result[] = new IViewReference[1];
		// syncExec runs the workbench lookup on the display thread and blocks until it is done.
		// The one-element array carries the result out of the anonymous Runnable.
		PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				result[0] = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
						.findViewReference("org.eclipse.ui.views.ContentOutline");
			}
		});
		return result[0];
	}
}
