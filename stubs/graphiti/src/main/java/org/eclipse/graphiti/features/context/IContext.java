// Stands in for Graphiti (served by no registry): what a feature works on; carries free properties.
package org.eclipse.graphiti.features.context;

import java.util.List;

public interface IContext {

	Object getProperty(Object key);

	/** Stores the value under the key and returns the value it replaced, or null. */
	Object putProperty(Object key, Object value);

	/** The keys in the order they were first put. */
	List<Object> getPropertyKeys();
}
