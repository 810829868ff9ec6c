// Stands in for Graphiti (served by no registry): the base of the contexts: the property map.
package org.eclipse.graphiti.features.context.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.graphiti.features.context.IContext;

public class DefaultContext implements IContext {

	private final Map<Object, Object> properties = new LinkedHashMap<>();

	@Override
	public Object getProperty(Object key) {
		return properties.get(key);
	}

	@Override
	public Object putProperty(Object key, Object value) {
		return properties.put(key, value);
	}

	@Override
	public List<Object> getPropertyKeys() {
		return new ArrayList<>(properties.keySet());
	}
}
