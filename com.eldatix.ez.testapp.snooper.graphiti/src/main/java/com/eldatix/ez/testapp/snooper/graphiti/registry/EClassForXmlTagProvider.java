/*
 * Answers tag-to-EClass lookups from an AbstractSnooperRegistry, returning the entry's EMF class,
 * or null when the tag has no entry.
 */
package com.eldatix.ez.testapp.snooper.graphiti.registry;

import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;

import org.eclipse.emf.ecore.EClass;

public class EClassForXmlTagProvider implements IEClassForXmlTagProvider {

	private final AbstractSnooperRegistry snooperRegistry;

	public EClassForXmlTagProvider(AbstractSnooperRegistry registry) {
		snooperRegistry = registry;
	}

	@Override
	public EClass eClassForXmlTag(String xmlTag) {
		SnooperRegistryEntry registryEntry = snooperRegistry
				.getRegistryEntry(xmlTag);
		return registryEntry == null ? null : registryEntry.getEmfClass();
	}

}
