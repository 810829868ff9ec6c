/*
 * Holds one registered tag's name, EMF class, create context builder and XML-to-EMF converter in
 * final fields that are exposed only through getters.
 */
package com.eldatix.ez.testapp.snooper.graphiti.registry;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.GenericCreateContextBuilder;

import org.eclipse.emf.ecore.EClass;

public class SnooperRegistryEntry {
	private final String appiumXmlTagName;
	private final EClass emfClass;
	/**
	 * The wildcard result type lets entries hold converters that produce different model types.
	 */
	private final IModelConverter<AppiumXmlObject, ?> xml2emfConverter;
	private final GenericCreateContextBuilder createContextBuilder;

	/**
	 * Package-private; entries are built by AbstractSnooperRegistry.putRegistryEntry, which gives
	 * every entry its own new GenericCreateContextBuilder.
	 */
	SnooperRegistryEntry(
			String appiumXmlTagName,
			EClass emfClass,
			GenericCreateContextBuilder createContextBuilder,
			final IModelConverter<AppiumXmlObject, ?> xml2emfConverter) {
		this.appiumXmlTagName = appiumXmlTagName;
		this.emfClass = emfClass;
		this.createContextBuilder = createContextBuilder;
		this.xml2emfConverter = xml2emfConverter;
	}

	public String getAppiumXmlTagName() {
		return appiumXmlTagName;
	}

	public EClass getEmfClass() {
		return emfClass;
	}

	public GenericCreateContextBuilder getCreateContextBuilder() {
		return createContextBuilder;
	}

	public IModelConverter<AppiumXmlObject, ?> getXML2EMFConverter() {
		return xml2emfConverter;
	}
}
