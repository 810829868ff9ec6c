// Stands in for Graphiti (served by no registry): the base of context buttons and context menu entries.
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.platform.IDiagramBehavior;

/** Text and description default to the feature's name and description. */
public abstract class AbstractContextEntry implements IContextEntry {

	private final IFeature feature;
	private final IContext context;
	private String text;
	private String description;
	private String iconId;

	protected AbstractContextEntry(IFeature feature, IContext context) {
		this.feature = feature;
		this.context = context;
	}

	@Override
	public String getText() {
		return text != null || feature == null ? text : feature.getName();
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String getDescription() {
		return description != null || feature == null ? description : feature.getDescription();
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getIconId() {
		return iconId;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	@Override
	public boolean canExecute() {
		return feature != null && feature.canExecute(context);
	}

	/**
	 * Runs the feature through the diagram behavior (as a command on its editing domain), or
	 * directly when no diagram is shown.
	 */
	@Override
	public void execute() {
		IDiagramTypeProvider dtp = feature.getFeatureProvider().getDiagramTypeProvider();
		IDiagramBehavior diagramBehavior = dtp == null ? null : dtp.getDiagramBehavior();
		if (diagramBehavior != null) {
			diagramBehavior.executeFeature(feature, context);
		} else if (feature.canExecute(context)) {
			feature.execute(context);
		}
	}
}
