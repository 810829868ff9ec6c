/*
 * Creates a TableView model element through the shared create flow and supplies an add context
 * clipped to the parent element. The add context from the create context is kept. Its location and
 * size are then replaced by values computed from the table's and the parent's location and rect,
 * truncated to int.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.SnooperCreateContext;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.impl.AddContext;

/**
 * Creates {@link TableView} model element, limited to the visible area of its
 * parent.
 *
 */
public class CreateTableViewFeature extends CreateHierarchyItemFeature {

	public CreateTableViewFeature(final IFeatureProvider fp) {
		super(UIAutomationPackage.eINSTANCE.getTableView(), fp, SnooperGraphitiMessages.SnooperFeatureProvider_CreateTableViewFeature);
	}

	@Override
	protected IAddContext createAddContext(final SnooperCreateContext createContext, final HierarchyItem modelElement) {
		// Assumes the create context returns an AddContext; the cast fails otherwise.
		final AddContext addContext = (AddContext) super.createAddContext(createContext, modelElement);
		final TableView tableView = (TableView) modelElement;
		// The int casts truncate the double values toward zero, so 12.7 becomes 12.
		addContext.setLocation((int) determineVisibleX(tableView), (int) determineVisibleY(tableView));
		addContext.setSize((int) determineVisibleWidth(tableView), (int) determineVisibleHeight(tableView));
		return addContext;
	}

	private double determineVisibleX(final TableView tableView) {
		final DrawableElement parentModelElement = getParent(tableView);
		// The left edge is the later of the two edges: table x -20 inside parent x 0 starts at 0,
		// while table x 50 starts at 50.
		return Math.max(tableView.getLocation().getX(),
				parentModelElement.getLocation().getX());
	}

	private double determineVisibleY(final TableView tableView) {
		final DrawableElement parentModelElement = getParent(tableView);
		// Same clipping on the vertical axis: table y 80 in parent y 100 starts at 100.
		return Math.max(tableView.getLocation().getY(),
				parentModelElement.getLocation().getY());
	}

	/**
	 * The table x minus the parent x is used as an offset from the parent's left edge. A positive
	 * offset reduces the room left in the parent; a negative one cuts off the table's hidden part.
	 * Parent x 0, width 300, table x 50, width 400 gives 250; table x -20, width 200 gives 180.
	 */
	private double determineVisibleWidth(final TableView tableView) {
		final DrawableElement parentModelElement = getParent(tableView);
		final double leftXDelta = tableView.getLocation().getX() - parentModelElement.getLocation().getX();
		return Math.min(parentModelElement.getRect().getWidth() - (leftXDelta > 0d ? leftXDelta : 0d),
				tableView.getRect().getWidth() + (leftXDelta < 0d ? leftXDelta : 0d));
	}

	private double determineVisibleHeight(final TableView tableView) {
		final DrawableElement parentModelElement = getParent(tableView);
		// Parent y 100, height 500, table y 80, height 300 gives delta -20 and min(500, 280) =
		// 280; table y 150 instead gives delta 50 and min(450, 300) = 300.
		final double topYDelta = tableView.getLocation().getY() - parentModelElement.getLocation().getY();
		return Math.min(parentModelElement.getRect().getHeight() - (topYDelta > 0d ? topYDelta : 0d),
				tableView.getRect().getHeight() + (topYDelta < 0d ? topYDelta : 0d));
	}

	private DrawableElement getParent(final TableView tableView) {
		// Checked only when assertions are enabled; otherwise a parent that is not a
		// DrawableElement fails at the cast with a ClassCastException.
		assert tableView.getParent() instanceof DrawableElement;
		return (DrawableElement) tableView.getParent();
	}

}
