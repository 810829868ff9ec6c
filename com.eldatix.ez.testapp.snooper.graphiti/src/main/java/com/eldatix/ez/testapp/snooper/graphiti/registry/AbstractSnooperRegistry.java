/*
 * Maps Appium XML tag names to registry entries that pair each tag with an EMF class, a create
 * context builder and an XML-to-EMF converter. Subclasses fill the map in populateRegistry. The
 * constructor calls it after storing the driver, so converters built there can be given the
 * driver.
 */
package com.eldatix.ez.testapp.snooper.graphiti.registry;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.GenericCreateContextBuilder;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.GenericXML2ElementConverter;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.openqa.selenium.remote.RemoteWebDriver;

public abstract class AbstractSnooperRegistry {
	private final Map<String, SnooperRegistryEntry> snooperRegistry;
	protected RemoteWebDriver driver;

	public AbstractSnooperRegistry(RemoteWebDriver driver) {
		this.driver = driver;
		this.snooperRegistry = new HashMap<String, SnooperRegistryEntry>();
		populateRegistry();
	}

	protected abstract void populateRegistry();

	protected void putRegistryEntry(String appiumXmlTagName, EClass cls,
			IModelConverter<AppiumXmlObject, ?> xml2emfConverter) {
		// A repeated tag replaces its earlier entry.
		snooperRegistry.put(appiumXmlTagName, new SnooperRegistryEntry(
				appiumXmlTagName, cls, new GenericCreateContextBuilder(),
				xml2emfConverter));
	}

	protected void putRegistryEntry(String appiumXmlTagName, EClass cls) {
		// Without an explicit converter, a GenericXML2ElementConverter for the given class is
		// used.
		putRegistryEntry(appiumXmlTagName, cls,
				new GenericXML2ElementConverter(cls));
	}

	public SnooperRegistryEntry getRegistryEntry(String appiumXmlTagName) {
		// Null for a tag that was never registered.
		return snooperRegistry.get(appiumXmlTagName);
	}
}
