/*
 * Matches elements whose getRawXmlTextValue equals the given string exactly, collecting every
 * match through the base visitor.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class FindElementsByRawXmlTextValueVisitor extends FindElementsByAttributeValueVisitor {

	public FindElementsByRawXmlTextValueVisitor(String rawXmlTextValue) {
		super(rawXmlTextValue);
	}

	@Override
	protected String getAttributeValue(Element element) {
		return element.getRawXmlTextValue();
	}

}
