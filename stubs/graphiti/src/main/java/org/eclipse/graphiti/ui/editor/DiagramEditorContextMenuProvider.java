// Stands in for Graphiti (served by no registry): the diagram's context menu: the editor's undo/redo and delete actions and the tool behavior provider's entries.
package org.eclipse.graphiti.ui.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.tb.IContextMenuEntry;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.actions.ActionFactory;

/**
 * The tool behavior provider's entries are asked for with a custom context of the selected
 * pictogram elements; an entry with children becomes a submenu.
 */
public class DiagramEditorContextMenuProvider extends ContextMenuProvider {

	private final ActionRegistry actionRegistry;
	private final IConfigurationProvider configurationProvider;

	public DiagramEditorContextMenuProvider(EditPartViewer viewer, ActionRegistry actionRegistry,
			IConfigurationProvider configurationProvider) {
		super(viewer);
		this.actionRegistry = actionRegistry;
		this.configurationProvider = configurationProvider;
	}

	@Override
	public void buildContextMenu(IMenuManager manager) {
		// Only undo, redo and delete are added in this stub, unlike Graphiti, whose default menu
		// also fills further groups such as save and print.
		GEFActionConstants.addStandardActionGroups(manager);
		addDefaultMenuGroupUndo(manager);
		addActionToMenuIfAvailable(manager, ActionFactory.DELETE.getId(), GEFActionConstants.GROUP_EDIT);
		addToolBehaviorEntries(manager);
	}

	protected void addDefaultMenuGroupUndo(IMenuManager manager) {
		addActionToMenuIfAvailable(manager, ActionFactory.UNDO.getId(), GEFActionConstants.GROUP_UNDO);
		addActionToMenuIfAvailable(manager, ActionFactory.REDO.getId(), GEFActionConstants.GROUP_UNDO);
	}

	/** Adds the registered action with the id to the group when it is enabled. */
	protected void addActionToMenuIfAvailable(IMenuManager manager, String actionId, String group) {
		IAction action = actionRegistry.getAction(actionId);
		if (action != null && action.isEnabled()) {
			manager.appendToGroup(group, action);
		}
	}

	private void addToolBehaviorEntries(IMenuManager manager) {
		IDiagramTypeProvider dtp = configurationProvider.getDiagramTypeProvider();
		if (dtp == null) {
			return;
		}
		List<PictogramElement> selected = new ArrayList<>();
		for (Object part : getViewer().getSelectedEditParts()) {
			Object model = ((EditPart) part).getModel();
			if (model instanceof PictogramElement) {
				selected.add((PictogramElement) model);
			}
		}
		CustomContext context = new CustomContext(selected.toArray(new PictogramElement[selected.size()]));
		for (IContextMenuEntry entry : dtp.getCurrentToolBehaviorProvider().getContextMenu(context)) {
			manager.appendToGroup(GEFActionConstants.GROUP_REST, createItem(entry, dtp.getProviderId()));
		}
	}

	private IContributionItem createItem(final IContextMenuEntry entry, String providerId) {
		IContextMenuEntry[] children = entry.getChildren();
		if (children.length > 0) {
			MenuManager submenu = new MenuManager(entry.getText(),
					GraphitiUi.getImageService().getImageDescriptorForId(providerId, entry.getIconId()), null);
			for (IContextMenuEntry child : children) {
				submenu.add(createItem(child, providerId));
			}
			return submenu;
		}
		Action action = new Action(entry.getText()) {
			@Override
			public void run() {
				entry.execute();
			}
		};
		action.setToolTipText(entry.getDescription());
		action.setImageDescriptor(GraphitiUi.getImageService().getImageDescriptorForId(providerId, entry.getIconId()));
		action.setEnabled(entry.canExecute());
		return new ActionContributionItem(action);
	}
}
