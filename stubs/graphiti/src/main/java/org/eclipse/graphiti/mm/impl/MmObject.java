// Stands in for Graphiti (served by no registry): the base of the pictogram model's objects.
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Every feature is dynamic (no static feature count), so EMF keeps the values, inverse
 * references, containment and notifications itself; subclasses only name their EClass.
 */
abstract class MmObject extends MinimalEObjectImpl.Container {

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	@SuppressWarnings("unchecked")
	<T> T get(EStructuralFeature feature) {
		return (T) eGet(feature);
	}

	void set(EStructuralFeature feature, Object value) {
		eSet(feature, value);
	}
}
