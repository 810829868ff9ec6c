// Stands in for Graphiti (served by no registry): the diagram editor, a GEF editor with a flyout palette over a diagram behavior.
package org.eclipse.graphiti.ui.editor;

import java.util.Collections;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.DirectEditAction;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences;
import org.eclipse.gef.ui.parts.GraphicalEditorWithFlyoutPalette;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.internal.GraphitiUIPlugin;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * The input is converted to a {@link DiagramEditorInput} (a diagram URI and the id of the
 * diagram type provider extension); the diagram behavior made by {@link #createDiagramBehavior()}
 * loads the diagram and sets up the viewer. The Properties view gets a tabbed page whose
 * contributor id is the diagram's type id followed by ".PropertyContributor"; the outline page that the
 * adapter manager gives is kept, so asking again reaches the page the Outline view shows.
 */
public class DiagramEditor extends GraphicalEditorWithFlyoutPalette implements IDiagramContainerUI,
		ITabbedPropertySheetPageContributor {

	private static final String PROPERTY_CONTRIBUTOR_SUFFIX = ".PropertyContributor";

	private DiagramBehavior diagramBehavior;
	private IContentOutlinePage outlinePage;

	public DiagramEditor() {
		setEditDomain(new DefaultEditDomain(this));
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		DiagramEditorInput diagramInput = convertToDiagramEditorInput(input);
		if (diagramInput == null) {
			throw new PartInitException("The diagram editor cannot show " + input);
		}
		diagramBehavior = createDiagramBehavior();
		super.init(site, diagramInput);
		setPartName(diagramInput.getName());
		try {
			diagramBehavior.initDiagram(diagramInput);
		} catch (IllegalStateException e) {
			throw new PartInitException(e.getMessage(), e);
		}
		getEditDomain().setPaletteRoot(getPaletteRoot());
	}

	/** A {@link DiagramEditorInput} is taken as it is; other inputs are refused. */
	protected DiagramEditorInput convertToDiagramEditorInput(IEditorInput input) throws PartInitException {
		// Any other input is refused in this stub, unlike Graphiti, which first tries to adapt
		// inputs such as a file input into a diagram editor input.
		if (input instanceof DiagramEditorInput) {
			return (DiagramEditorInput) input;
		}
		throw new PartInitException("Not a diagram editor input: " + input);
	}

	protected DiagramBehavior createDiagramBehavior() {
		return new DiagramBehavior(this);
	}

	@Override
	public DiagramBehavior getDiagramBehavior() {
		return diagramBehavior;
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramBehavior == null ? null : diagramBehavior.getDiagramTypeProvider();
	}

	@Override
	public IWorkbenchPart getWorkbenchPart() {
		return this;
	}

	@Override
	public GraphicalViewer getGraphicalViewer() {
		return super.getGraphicalViewer();
	}

	@Override
	public DefaultEditDomain getEditDomain() {
		return super.getEditDomain();
	}

	@Override
	public ActionRegistry getActionRegistry() {
		return super.getActionRegistry();
	}

	public PictogramElement[] getSelectedPictogramElements() {
		return diagramBehavior == null ? new PictogramElement[0] : diagramBehavior.getSelectedPictogramElements();
	}

	/** The palette of the diagram behavior; none before the diagram is loaded. */
	@Override
	protected PaletteRoot getPaletteRoot() {
		if (diagramBehavior == null || diagramBehavior.getPaletteBehavior() == null) {
			return null;
		}
		return diagramBehavior.getPaletteBehavior().getPaletteRoot();
	}

	/** The palette starts pinned open at the right. */
	@Override
	protected FlyoutPreferences getPalettePreferences() {
		return new FlyoutPreferences() {
			private int dock = PositionConstants.EAST;
			private int state = FlyoutPaletteComposite.STATE_PINNED_OPEN;
			private int width = 160;

			@Override
			public int getDockLocation() {
				return dock;
			}

			@Override
			public int getPaletteState() {
				return state;
			}

			@Override
			public int getPaletteWidth() {
				return width;
			}

			@Override
			public void setDockLocation(int location) {
				dock = location;
			}

			@Override
			public void setPaletteState(int paletteState) {
				state = paletteState;
			}

			@Override
			public void setPaletteWidth(int paletteWidth) {
				width = paletteWidth;
			}
		};
	}

	@Override
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();
		diagramBehavior.configureGraphicalViewer();
	}

	@Override
	protected void initializeGraphicalViewer() {
		super.initializeGraphicalViewer();
		diagramBehavior.initializeGraphicalViewer();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void createActions() {
		super.createActions();
		DirectEditAction directEditAction = new DirectEditAction((IWorkbenchPart) this);
		getActionRegistry().registerAction(directEditAction);
		getSelectionActions().add(directEditAction.getId());
	}

	@Override
	public String getContributorId() {
		Diagram diagram = getDiagramTypeProvider() == null ? null : getDiagramTypeProvider().getDiagram();
		return (diagram == null ? "" : diagram.getDiagramTypeId()) + PROPERTY_CONTRIBUTOR_SUFFIX;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class type) {
		if (type == IPropertySheetPage.class) {
			return new TabbedPropertySheetPage(this);
		}
		if (type == SelectionSynchronizer.class) {
			return getSelectionSynchronizer();
		}
		if ((type == ZoomManager.class || type == KeyHandler.class) && diagramBehavior != null) {
			return diagramBehavior.getAdapter(type);
		}
		if (type == IContentOutlinePage.class) {
			// the page shown in the Outline view is the one handed out again until its control is gone
			if (outlinePage == null || outlinePage.getControl() != null && outlinePage.getControl().isDisposed()) {
				outlinePage = (IContentOutlinePage) super.getAdapter(type);
			}
			return outlinePage;
		}
		return super.getAdapter(type);
	}

	/** Saves the resource of the diagram. */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// Only the diagram's own resource is saved in this stub, unlike Graphiti, which saves
		// through the persistency behavior every changed resource of the resource set.
		Diagram diagram = getDiagramTypeProvider() == null ? null : getDiagramTypeProvider().getDiagram();
		Resource resource = diagram == null ? null : diagram.eResource();
		if (resource == null) {
			return;
		}
		try {
			resource.save(Collections.emptyMap());
			getCommandStack().markSaveLocation();
		} catch (java.io.IOException e) {
			GraphitiUIPlugin.getDefault().getLog().log(
					new Status(IStatus.ERROR, GraphitiUIPlugin.PLUGIN_ID, "Could not save " + resource.getURI(), e));
		}
	}

	@Override
	public void dispose() {
		if (diagramBehavior != null) {
			diagramBehavior.dispose();
		}
		super.dispose();
	}
}
