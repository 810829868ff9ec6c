/*
 * Matches elements whose getRawXmlContentDescription equals the given string exactly, collecting
 * every match through the base visitor.
 */
package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class FindElementsByRawXmlContentDescriptionVisitor extends FindElementsByAttributeValueVisitor {

	public FindElementsByRawXmlContentDescriptionVisitor(String rawXmlContentDescription) {
		super(rawXmlContentDescription);
	}

	@Override
	protected String getAttributeValue(Element element) {
		return element.getRawXmlContentDescription();
	}

}
