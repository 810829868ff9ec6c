// Stands in for Graphiti (served by no registry): the context button pad shown beside the shape under the mouse.
package org.eclipse.graphiti.ui.internal.parts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.Clickable;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.graphiti.features.context.impl.PictogramElementContext;
import org.eclipse.graphiti.tb.IContextButtonEntry;
import org.eclipse.graphiti.tb.IContextButtonPadData;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.widgets.Menu;

/**
 * While the selection tool is active, entering a selectable shape shows its generic and domain
 * buttons at its upper right corner; entering the diagram background or another shape moves or
 * hides the pad. A button with menu entries opens them as a menu; any other runs its entry.
 */
class ContextButtonManager {

	private static final int PAD_OVERLAP = 6;

	private final PartContext context;
	private ShapeEditPart owner;
	private IFigure pad;

	ContextButtonManager(PartContext context) {
		this.context = context;
	}

	void show(ShapeEditPart part) {
		if (part == owner) {
			return;
		}
		hide();
		EditPartViewer viewer = part.getViewer();
		if (viewer == null || !(viewer.getEditDomain().getActiveTool() instanceof SelectionTool) || !part.isSelectable()) {
			return;
		}
		IContextButtonPadData data = context.getToolBehaviorProvider()
				.getContextButtonPad(new PictogramElementContext(part.getPictogramElement()));
		List<IContextButtonEntry> entries = new ArrayList<>(data.getGenericContextButtons());
		entries.addAll(data.getDomainSpecificContextButtons());
		IFigure layer = LayerManager.Helper.find(part).getLayer(LayerConstants.HANDLE_LAYER);
		if (entries.isEmpty() || layer == null) {
			return;
		}
		pad = createPad(entries, viewer);
		// in the layer, the pad's labels have the canvas font that their size is measured in
		layer.add(pad);
		// The pad is placed from the shape figure's bounds, with generic and domain buttons in one
		// row. Graphiti instead uses the pad location the tool behavior provider can give, and
		// also shows the collapse button.
		Rectangle shapeBounds = part.getFigure().getBounds().getCopy();
		part.getFigure().translateToAbsolute(shapeBounds);
		layer.translateToRelative(shapeBounds);
		Dimension size = pad.getPreferredSize();
		// the pad's lower left corner lies on the shape's upper right corner, so the mouse reaches
		// it without crossing another shape
		int overlap = Math.min(PAD_OVERLAP, Math.min(shapeBounds.width, shapeBounds.height) / 2);
		pad.setBounds(new Rectangle(shapeBounds.right() - overlap, shapeBounds.y - size.height + overlap,
				size.width, size.height));
		owner = part;
	}

	void hideFor(ShapeEditPart part) {
		if (part == owner) {
			hide();
		}
	}

	void hide() {
		if (pad != null && pad.getParent() != null) {
			pad.getParent().remove(pad);
		}
		pad = null;
		owner = null;
	}

	private IFigure createPad(List<IContextButtonEntry> entries, EditPartViewer viewer) {
		Figure figure = new Figure();
		ToolbarLayout layout = new ToolbarLayout(true);
		layout.setSpacing(2);
		figure.setLayoutManager(layout);
		figure.setOpaque(true);
		figure.setBackgroundColor(ColorConstants.white);
		figure.setBorder(new LineBorder(ColorConstants.gray));
		for (IContextButtonEntry entry : entries) {
			figure.add(createButton(entry, viewer));
		}
		return figure;
	}

	private IFigure createButton(final IContextButtonEntry entry, final EditPartViewer viewer) {
		Image image = context.getImage(entry.getIconId());
		IFigure face = image != null ? new ImageFigure(image) : new Label(String.valueOf(entry.getText()));
		Clickable button = new Clickable(face);
		button.setBorder(new MarginBorder(2));
		button.setRolloverEnabled(true);
		String tooltip = entry.getDescription() != null ? entry.getDescription() : entry.getText();
		if (tooltip != null) {
			button.setToolTip(new Label(tooltip));
		}
		final boolean hasMenu = !entry.getContextButtonMenuEntries().isEmpty();
		button.setEnabled(hasMenu || entry.canExecute());
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				hide();
				if (hasMenu) {
					showMenu(entry, viewer);
				} else if (entry.canExecute()) {
					entry.execute();
				}
			}
		});
		return button;
	}

	private void showMenu(IContextButtonEntry entry, EditPartViewer viewer) {
		final MenuManager menuManager = new MenuManager();
		for (final IContextButtonEntry menuEntry : entry.getContextButtonMenuEntries()) {
			Action action = new Action(menuEntry.getText()) {
				@Override
				public void run() {
					menuEntry.execute();
				}
			};
			action.setToolTipText(menuEntry.getDescription());
			action.setImageDescriptor(context.getImageDescriptor(menuEntry.getIconId()));
			action.setEnabled(menuEntry.canExecute());
			menuManager.add(action);
		}
		final Menu menu = menuManager.createContextMenu(viewer.getControl());
		menu.addMenuListener(new MenuAdapter() {
			@Override
			public void menuHidden(MenuEvent e) {
				// the chosen action runs after the menu is hidden
				menu.getDisplay().asyncExec(menuManager::dispose);
			}
		});
		menu.setVisible(true);
	}
}
