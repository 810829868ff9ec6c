/*
 * Matches a node by an exact, case-sensitive comparison of its Appium XML tag with the tag given
 * at construction. Subclasses fix that tag.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

public class XmlInspector {
	
	private final String applicableXmlTag;
	
	public XmlInspector(String applicableXmlTag) {
		this.applicableXmlTag = applicableXmlTag;
	}

	public boolean isApplicable(AppiumXmlObject xmlObject) {
		return this.applicableXmlTag.equals(xmlObject.getAppiumXmlTagName());
	}
	
}
