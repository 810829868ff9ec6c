// Stands in for Graphiti (served by no registry): the base of create features.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateContext;

public abstract class AbstractCreateFeature extends AbstractFeature implements ICreateFeature {

	private final String name;
	private final String description;

	public AbstractCreateFeature(IFeatureProvider featureProvider, String name, String description) {
		super(featureProvider);
		this.name = name;
		this.description = description;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ICreateContext && canCreate((ICreateContext) context);
	}

	@Override
	public void execute(IContext context) {
		create((ICreateContext) context);
	}
}
