/*
 * Matches elements whose getRawXmlResourceId equals the given string exactly, collecting every
 * match through the base visitor.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class FindElementsByRawXmlResourceIdVisitor extends FindElementsByAttributeValueVisitor {

	public FindElementsByRawXmlResourceIdVisitor(String rawXmlResourceId) {
		super(rawXmlResourceId);
	}

	@Override
	protected String getAttributeValue(Element element) {
		return element.getRawXmlResourceId();
	}

}
