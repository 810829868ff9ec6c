// Stands in for Graphiti (served by no registry): the behavior of a shown diagram: editing domain, loading, viewer setup, refresh, feature execution.
package org.eclipse.graphiti.ui.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.ResourceSetChangeEvent;
import org.eclipse.emf.transaction.ResourceSetListener;
import org.eclipse.emf.transaction.ResourceSetListenerImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.MouseWheelHandler;
import org.eclipse.gef.MouseWheelZoomHandler;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.platform.IDiagramBehavior;
import org.eclipse.graphiti.ui.internal.config.ConfigurationProvider;
import org.eclipse.graphiti.ui.internal.parts.DiagramRootEditPart;
import org.eclipse.graphiti.ui.internal.parts.PartContext;
import org.eclipse.graphiti.ui.internal.parts.PictogramEditPartFactory;
import org.eclipse.graphiti.ui.internal.platform.ExtensionManager;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Made by the diagram container. Once the container has its input, the behavior makes a
 * transactional editing domain, loads the diagram through its persistency behavior and makes the
 * diagram type provider that the input names. The viewer shows one edit part per pictogram
 * element and follows every committed change of the domain's resource set.
 */
public class DiagramBehavior implements IDiagramBehavior {

	private static final double[] ZOOM_LEVELS = { 0.05, 0.1, 0.25, 0.5, 0.75, 1, 1.5, 2, 3, 4 };

	private final IDiagramContainerUI diagramContainer;
	private TransactionalEditingDomain editingDomain;
	private DefaultPersistencyBehavior persistencyBehavior;
	private DefaultPaletteBehavior paletteBehavior;
	private IDiagramTypeProvider diagramTypeProvider;
	private IConfigurationProvider configurationProvider;
	private PartContext partContext;
	private ResourceSetListener refreshListener;

	public DiagramBehavior(IDiagramContainerUI diagramContainer) {
		this.diagramContainer = diagramContainer;
	}

	/** Loads the diagram of the input and makes its diagram type provider. */
	void initDiagram(DiagramEditorInput input) {
		editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		persistencyBehavior = createPersistencyBehavior();
		Diagram diagram = getPersistencyBehavior().loadDiagram(input.getUri());
		if (diagram == null) {
			throw new IllegalStateException("No diagram at " + input.getUri());
		}
		diagramTypeProvider = ExtensionManager.getDefault().createDiagramTypeProvider(input.getProviderId());
		if (diagramTypeProvider == null) {
			throw new IllegalStateException("No diagram type provider is declared with the id " + input.getProviderId());
		}
		diagramTypeProvider.init(diagram, this);
		paletteBehavior = createPaletteBehaviour();
		refreshListener = new RefreshListener();
		editingDomain.addResourceSetListener(refreshListener);
	}

	@Override
	public IDiagramContainerUI getDiagramContainer() {
		return diagramContainer;
	}

	@Override
	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	public DefaultPersistencyBehavior getPersistencyBehavior() {
		return persistencyBehavior;
	}

	public DefaultPaletteBehavior getPaletteBehavior() {
		return paletteBehavior;
	}

	public IConfigurationProvider getConfigurationProvider() {
		if (configurationProvider == null) {
			configurationProvider = new ConfigurationProvider(this, getDiagramTypeProvider());
		}
		return configurationProvider;
	}

	protected DefaultPersistencyBehavior createPersistencyBehavior() {
		return new DefaultPersistencyBehavior(this);
	}

	protected DefaultPaletteBehavior createPaletteBehaviour() {
		return new DefaultPaletteBehavior(this);
	}

	protected ContextMenuProvider createContextMenuProvider() {
		return new DiagramEditorContextMenuProvider(diagramContainer.getGraphicalViewer(),
				diagramContainer.getActionRegistry(), getConfigurationProvider());
	}

	/**
	 * Sets up the container's new viewer: zoomable root, edit part factory, zoom actions and mouse
	 * wheel zoom, keys (F2 edits directly) and the context menu.
	 */
	protected void configureGraphicalViewer() {
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		DiagramRootEditPart rootEditPart = new DiagramRootEditPart();
		viewer.setRootEditPart(rootEditPart);
		ZoomManager zoomManager = rootEditPart.getZoomManager();
		zoomManager.setZoomLevels(ZOOM_LEVELS);
		zoomManager.setZoomLevelContributions(Arrays.asList(ZoomManager.FIT_ALL, ZoomManager.FIT_WIDTH, ZoomManager.FIT_HEIGHT));
		ActionRegistry actionRegistry = diagramContainer.getActionRegistry();
		actionRegistry.registerAction(new ZoomInAction(zoomManager));
		actionRegistry.registerAction(new ZoomOutAction(zoomManager));
		viewer.setProperty(MouseWheelHandler.KeyGenerator.getKey(SWT.MOD1), MouseWheelZoomHandler.SINGLETON);

		partContext = new PartContext(getConfigurationProvider());
		viewer.setEditPartFactory(new PictogramEditPartFactory(partContext));

		KeyHandler keyHandler = new GraphicalViewerKeyHandler(viewer);
		keyHandler.put(KeyStroke.getPressed(SWT.F2, 0), actionRegistry.getAction(GEFActionConstants.DIRECT_EDIT));
		viewer.setKeyHandler(keyHandler);

		ContextMenuProvider contextMenuProvider = createContextMenuProvider();
		if (contextMenuProvider != null) {
			viewer.setContextMenu(contextMenuProvider);
		}
	}

	/** Shows the diagram in the configured viewer. */
	void initializeGraphicalViewer() {
		diagramContainer.getGraphicalViewer().setContents(getDiagramTypeProvider().getDiagram());
	}

	/** The viewer's zoom manager and key handler. */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class type) {
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		if (viewer == null) {
			return null;
		}
		// Only the zoom manager and the key handler are answered here. Graphiti's DiagramBehavior
		// also answers other adapter types, such as the graphical viewer.
		if (type == ZoomManager.class && viewer.getRootEditPart() instanceof DiagramRootEditPart) {
			return ((DiagramRootEditPart) viewer.getRootEditPart()).getZoomManager();
		}
		if (type == KeyHandler.class) {
			return viewer.getKeyHandler();
		}
		return null;
	}

	/** Refreshes every edit part of the viewer from the pictogram model. */
	@Override
	public void refresh() {
		runInDisplay(new Runnable() {
			@Override
			public void run() {
				GraphicalViewer viewer = liveViewer();
				if (viewer != null && viewer.getContents() != null) {
					refreshDeep(viewer.getContents());
				}
			}
		});
	}

	@Override
	public void refreshPalette() {
		if (paletteBehavior != null) {
			paletteBehavior.refreshPalette();
		}
	}

	/**
	 * Runs the feature, if it can execute on the context, in a recording command on the editing
	 * domain's command stack. A create feature's result is the array of objects it made.
	 */
	@Override
	public Object executeFeature(final IFeature feature, final IContext context) {
		if (feature == null || !feature.canExecute(context)) {
			return null;
		}
		final Object[] result = new Object[1];
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, feature.getName()) {
			@Override
			protected void doExecute() {
				if (feature instanceof ICreateFeature && context instanceof ICreateContext) {
					result[0] = ((ICreateFeature) feature).create((ICreateContext) context);
				} else {
					feature.execute(context);
				}
			}

			@Override
			public boolean canUndo() {
				return feature.canUndo(context) && super.canUndo();
			}
		});
		return result[0];
	}

	/** The pictogram elements of the edit parts selected in the viewer. */
	public PictogramElement[] getSelectedPictogramElements() {
		List<PictogramElement> result = new ArrayList<>();
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		if (viewer != null) {
			for (Object part : viewer.getSelectedEditParts()) {
				Object model = ((EditPart) part).getModel();
				if (model instanceof PictogramElement) {
					result.add((PictogramElement) model);
				}
			}
		}
		return result.toArray(new PictogramElement[result.size()]);
	}

	void dispose() {
		if (partContext != null) {
			partContext.dispose();
		}
		if (editingDomain != null) {
			if (refreshListener != null) {
				editingDomain.removeResourceSetListener(refreshListener);
			}
			editingDomain.dispose();
		}
	}

	private GraphicalViewer liveViewer() {
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		Control control = viewer == null ? null : viewer.getControl();
		return control == null || control.isDisposed() ? null : viewer;
	}

	private void refreshDeep(EditPart part) {
		part.refresh();
		for (Object child : part.getChildren()) {
			refreshDeep((EditPart) child);
		}
	}

	private void runInDisplay(Runnable runnable) {
		GraphicalViewer viewer = liveViewer();
		if (viewer == null) {
			return;
		}
		Display display = viewer.getControl().getDisplay();
		if (Display.getCurrent() == display) {
			runnable.run();
		} else {
			display.asyncExec(runnable);
		}
	}

	/**
	 * After each commit, refreshes the edit parts of the pictogram elements that hold the changed
	 * objects (a changed children list adds or removes the children's edit parts).
	 */
	private final class RefreshListener extends ResourceSetListenerImpl {

		@Override
		public boolean isPostcommitOnly() {
			return true;
		}

		@Override
		public void resourceSetChanged(ResourceSetChangeEvent event) {
			// Commits here only refresh edit parts, and no update feature is ever run. Graphiti's
			// own update behavior can also run update features when the domain model changes, if
			// the diagram type provider enables automatic update.
			final Set<EObject> changed = new LinkedHashSet<>();
			for (Object notification : event.getNotifications()) {
				Object notifier = ((Notification) notification).getNotifier();
				if (notifier instanceof EObject) {
					changed.add((EObject) notifier);
				}
			}
			runInDisplay(new Runnable() {
				@Override
				public void run() {
					refreshChanged(changed);
				}
			});
		}

		private void refreshChanged(Set<EObject> changed) {
			GraphicalViewer viewer = liveViewer();
			if (viewer == null) {
				return;
			}
			Set<EditPart> parts = new LinkedHashSet<>();
			for (EObject object : changed) {
				for (EObject current = object; current != null; current = current.eContainer()) {
					Object part = current instanceof PictogramElement ? viewer.getEditPartRegistry().get(current) : null;
					if (part != null) {
						parts.add((EditPart) part);
						break;
					}
				}
			}
			for (EditPart part : parts) {
				if (part.isActive()) {
					part.refresh();
				}
			}
		}
	}
}
