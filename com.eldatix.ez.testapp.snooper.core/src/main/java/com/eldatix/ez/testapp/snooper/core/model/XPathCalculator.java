/*
 * Builds an XPath for an Appium XML element by recursing up its parent chain. It joins one
 * tag[index] step per level, where the index counts only siblings with the same tag, starting from
 * 1.
 */
package com.eldatix.ez.testapp.snooper.core.model;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

public class XPathCalculator {

	/**
	 * Get the path to the current appium xml node with 1-based sibling indexing.
	 * 
	 * @param xmlNode
	 * @return the XPath, or null for the document node
	 */	
	public String calculateXPath(AppiumXmlNode xmlNode) {
		if (isDocumentNode(xmlNode)) {
			return null;
		}
		AppiumXmlObject xmlObject = (AppiumXmlObject) xmlNode;
		AppiumXmlNode parentNode = xmlObject.getParentNode();
		// Recursion stops at a document node, which yields null, and the step just below it gets
		// the leading "//". Example: under the root are two X children. For the second X, its
		// first Y child gives //X[2]/Y[1].
		String parentXPath = calculateXPath(parentNode);
		if(parentXPath == null) {
			return "//" + getRelativePath(parentNode, xmlObject);
		}
		return parentXPath + "/" + getRelativePath(parentNode, xmlObject);
	}

	private boolean isDocumentNode(AppiumXmlNode parentNode) {
		// The top is only a plain AppiumXmlNode or an object tagged
		// com.eldatix.ez.testapp.Application, so such an Application object never appears as a
		// step itself.
		if (!parentNode.getClass().equals(AppiumXmlNode.class)
				&& !"com.eldatix.ez.testapp.Application".equals(parentNode.getAppiumXmlTagName())) {
			return false;
		}
		return true;
	}
	
	private String getRelativePath(AppiumXmlNode parentXmlNode, AppiumXmlObject xmlObject) {
		int siblingIndex = getSiblingIndex(parentXmlNode, xmlObject);
		return xmlObject.getAppiumXmlTagName() + "[" + siblingIndex + "]";
	}

	private int getSiblingIndex(AppiumXmlNode parentXmlNode, AppiumXmlObject xmlObject) {
		// indexOf relies on equals, which neither node class overrides, so the object is matched
		// by identity among its same-tag siblings.
		int index = getSiblings(parentXmlNode, xmlObject).indexOf(xmlObject);
		if (index < 0) {
			throw new IllegalStateException(MessageFormat.format("Could not find the object of type {0} among the children of its parent of type {1}",
					xmlObject.getAppiumXmlTagName(), parentXmlNode.getAppiumXmlTagName()));
		}
		return index + 1;
	}

	private List<AppiumXmlObject> getSiblings(AppiumXmlNode parentXmlNode,
			AppiumXmlObject xmlObject) {
		String xmlObjectType = xmlObject.getAppiumXmlTagName();
		List<AppiumXmlObject> siblings = new LinkedList<AppiumXmlObject>();
		for(AppiumXmlObject child: parentXmlNode.getChildren()) {
			if(xmlObjectType.equals(child.getAppiumXmlTagName())) {
				siblings.add(child);
			}
		}
		return siblings;
	}
	
}
