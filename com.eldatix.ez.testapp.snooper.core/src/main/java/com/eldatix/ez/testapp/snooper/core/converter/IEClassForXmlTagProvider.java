package com.eldatix.ez.testapp.snooper.core.converter;

import org.eclipse.emf.ecore.EClass;

/**
 * Simple interface to decouple model building FROM converting hierarchy, good
 * for model extensions at least
 * 
 */
public interface IEClassForXmlTagProvider {
	/**
	 * Maps an XML tag name to the EClass used for its model element.
	 */
	EClass eClassForXmlTag(String tagName);
}
