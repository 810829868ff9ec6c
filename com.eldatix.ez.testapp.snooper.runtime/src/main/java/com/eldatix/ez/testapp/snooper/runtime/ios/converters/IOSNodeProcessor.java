/*
 * Maps iOS XML attributes onto AppiumXmlObject fields and marks some iOS tag types as not relevant
 * for automation. fillSingleAttributeValue handles one attribute per call by its name, and the
 * relevance check reads a tag set that is built once and then reused by this instance.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.runtime.ios.Activator;

import java.util.Collection;
import java.util.HashSet;

import org.w3c.dom.Element;

/**
 * Contains iOS specific logic for creating EMF Element
 * 
 */
public class IOSNodeProcessor extends AbstractNodeProcessor {
	/**
	 * Stays null until the first call of createIrrelevantAutomationControls, then holds the same
	 * set for this instance's lifetime.
	 */
	private Collection<String> automationIrrelevantTypes;

	/**
	 * Sets a single attribute value on the given XML object
	 */
	@Override
	protected void fillSingleAttributeValue(AppiumXmlObject curXmlNode,
			String attrName, String value) {
		// Numeric attributes use Float.parseFloat, which throws NumberFormatException on text such
		// as "abc". Boolean ones use Boolean.parseBoolean, so only "true" in any letter case gives
		// true, and every other value, including "yes", gives false.
		switch (attrName) {
		case "name":
			curXmlNode.setName(value);
			break;
		case "label":
			curXmlNode.setLabel(value);
			break;
		case "value":
			curXmlNode.setValue(value);
			break;
		case "dom":
			curXmlNode.setDom(value);
			break;
		case "hint":
			curXmlNode.setHint(value);
			break;
		case "x":
			curXmlNode.setX(Float.parseFloat(value));
			break;
		case "y":
			curXmlNode.setY(Float.parseFloat(value));
			break;
		case "width":
			curXmlNode.setWidth(Float.parseFloat(value));
			break;
		case "height":
			curXmlNode.setHeight(Float.parseFloat(value));
			break;
		case "visible":
			curXmlNode.setVisible(Boolean.parseBoolean(value));
			break;
		case "enabled":
			curXmlNode.setEnabled(Boolean.parseBoolean(value));
			break;
		case "valid":
			curXmlNode.setValid(Boolean.parseBoolean(value));
			break;
		case "path":
			curXmlNode.setIndexPath(value);
			break;

		// Unknown attributes are only logged, so conversion goes on and no field is set for them.
		default:
			Activator.getDefault().logInfo("Unknown attribute: " + attrName);
		}
	}

	@Override
	public AppiumXmlNode createRootNode(Element element) {
		return new AppiumXmlNode(element.getNodeName());
	}

	/**
	 * Whether an Element is a part of the automation or not
	 */
	@Override
	protected boolean isOfAutomationRelevantControlType(AppiumXmlObject xmlObject) {
		// Returns false for the five listed tags, for example a UIAStaticText node, and true for
		// every other tag.
		return !createIrrelevantAutomationControls().contains(xmlObject.getAppiumXmlTagName());
	}

	private Collection<String> createIrrelevantAutomationControls() {
		if (this.automationIrrelevantTypes == null) {
			this.automationIrrelevantTypes = new HashSet<String>();
			this.automationIrrelevantTypes.add("UIAStaticText");
			this.automationIrrelevantTypes.add("UIAScrollView");
			this.automationIrrelevantTypes.add("UIAStatusBar");
			this.automationIrrelevantTypes.add("UIATabBar");
			this.automationIrrelevantTypes.add("UIANavigationBar");
		}
		return this.automationIrrelevantTypes;
	}

}
