package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class FindElementsByRawXmlTextValueVisitor extends FindElementsByAttributeValueVisitor {

	/**
	 * The argument is matched against getRawXmlTextValue, despite its parameter name.
	 */
	public FindElementsByRawXmlTextValueVisitor(String rawXmlContentDescription) {
		super(rawXmlContentDescription);
	}

	@Override
	protected String getAttributeValue(Element element) {
		return element.getRawXmlTextValue();
	}

}
