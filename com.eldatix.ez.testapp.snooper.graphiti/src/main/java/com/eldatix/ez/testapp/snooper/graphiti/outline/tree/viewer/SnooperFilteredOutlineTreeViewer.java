/*
 * Swaps the GEF outline tree for a JFace FilteredTree. createControl builds the filtered tree and
 * registers its inner SWT Tree as this viewer's control. The inner JFace viewer gets content and
 * label providers built from the helper, label provider and resolver passed in, and setContents
 * gives it the root edit part as input. GEF selection changes go to the listeners and are then
 * copied into the filtered viewer; reveal maps a part to its model and reveals the matching part
 * there. createControl must run before setContents, fireSelectionChanged or reveal, because they
 * all use filteredTree.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.viewer;

import com.eldatix.ez.testapp.environment.OSTypeHelper;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.OutlineTreeHelper;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.OutlineTreeLabelProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

public class SnooperFilteredOutlineTreeViewer extends TreeViewer {

	private final OutlineTreeLabelProvider labelProvider;
	/**
	 * Null until createControl assigns it.
	 */
	private FilteredTree filteredTree;
	private final DrawableElementResolver uiaDrawableElementResolver;
	private final OutlineTreeHelper outlineTreeHelper;

	public SnooperFilteredOutlineTreeViewer(
			OutlineTreeLabelProvider labelProvider,
			OutlineTreeHelper outlineTreeHelper) {
		// Builds a new resolver itself; the package-private constructor lets a caller supply one
		// instead.
		this(labelProvider, new DrawableElementResolver(), outlineTreeHelper);
	}

	/*package*/ SnooperFilteredOutlineTreeViewer(
			OutlineTreeLabelProvider labelProvider,
			DrawableElementResolver uiaDrawableElementResolver,
			OutlineTreeHelper outlineTreeHelper) {
		this.labelProvider = labelProvider;
		this.uiaDrawableElementResolver = uiaDrawableElementResolver;
		this.outlineTreeHelper = outlineTreeHelper;
	}

	@Override
	public Control createControl(Composite parent) {
		this.filteredTree = createFilteredTree(parent);
		// The inner Tree becomes this GEF viewer's control, while the FilteredTree is returned so
		// the caller lays out the filter text and the tree together.
		setControl(filteredTree.getViewer().getTree());
		return filteredTree;
	}

	/* package */FilteredTree createFilteredTree(Composite parent) {
		FilteredTree filteredTree;

		// On macOS the old look is used and doCreateFilterText below supplies a Text with a cancel
		// icon; on other systems the new look and the default filter text apply.
		final boolean useNewLook = !OSTypeHelper.instance().isMacOS();
		// SWT.SINGLE allows only one selected row at a time.
		filteredTree = new FilteredTree(parent, SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.SINGLE, createFilter(), useNewLook) {
			@Override
			protected org.eclipse.jface.viewers.TreeViewer doCreateTreeViewer(Composite doCreateParent,
					int style) {
				// The providers are attached in this hook, so they are already set when
				// FilteredTree creates its viewer, before setContents gives that viewer any input.
				final org.eclipse.jface.viewers.TreeViewer treeViewer = super.doCreateTreeViewer(
						doCreateParent, style);
				treeViewer
						.setContentProvider(new SnooperFilteredOutlineTreeViewerContentProvider(
								outlineTreeHelper));
				treeViewer.setLabelProvider(new SnooperFilteredOutlineTreeLabelProvider(
						SnooperFilteredOutlineTreeViewer.this.labelProvider,
						SnooperFilteredOutlineTreeViewer.this.uiaDrawableElementResolver));
				return treeViewer;
			}

			@Override
			protected Text doCreateFilterText(Composite parent) {
				if (OSTypeHelper.instance().isMacOS()) {
					return new Text(parent, SWT.SINGLE | SWT.BORDER
							| SWT.ICON_CANCEL);
				} else {
					return super.doCreateFilterText(parent);
				}
			}
		};

		return filteredTree;
	}

	@Override
	public void setContents(EditPart editpart) {
		super.setContents(editpart);
		// The input is the GEF root edit part, which the content provider casts to RootEditPart in
		// getElements.
		this.filteredTree.getViewer().setInput(getRootEditPart());
	}

	protected void fireSelectionChanged() {
		// The listeners are copied to an array first, so a listener that adds or removes listeners
		// while being notified doesn't disturb the loop.
		Object[] array = this.selectionListeners.toArray();
		SelectionChangedEvent event = new SelectionChangedEvent(this,
				getSelection());
		for (int i = 0; i < array.length; i++)
			((ISelectionChangedListener) array[i]).selectionChanged(event);

		// This runs after the listeners are notified, so the filtered tree picks up the GEF
		// selection once they have reacted.
		showSelectionInTree();
	}

	private void showSelectionInTree() {
		IStructuredSelection selection = new StructuredSelection(
				getSelectedEditParts());
		// Passing true for reveal scrolls the selected row into view.
		filteredTree.getViewer().setSelection(selection, true);
	}

	/**
	 * Reveals the part that findEditPartFor returns for the argument's model, not the argument
	 * itself. If the part has no DrawableElement model, or no match is found among the diagram
	 * children, it returns without doing anything.
	 */
	public void reveal(EditPart part) {
		DrawableElement uiaDrawableElement = uiaDrawableElementResolver
				.resolveToDrawableElement(part);
		if (uiaDrawableElement == null) {
			return;
		}

		EditPart foundEditPart = findEditPartForModelElement(uiaDrawableElement);
		if (foundEditPart == null) {
			return;
		}

		filteredTree.getViewer().reveal(foundEditPart);
	}

	private EditPart findEditPartForModelElement(
			DrawableElement uiaDrawableElement) {
		// The search covers the diagram children edit parts of the current root.
		return outlineTreeHelper.findEditPartFor(uiaDrawableElement,
				outlineTreeHelper.getDiagramChildrenEditParts(getRootEditPart()));
	}

	private PatternFilter createFilter() {
		return new SnooperOutlineTreeViewerFilter();
	}

}
