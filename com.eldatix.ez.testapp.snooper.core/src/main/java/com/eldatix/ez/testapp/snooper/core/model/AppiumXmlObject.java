/*
 * Holds one element of an Appium XML source: its attributes, bounds, flags, raw attribute values
 * and a free-form property map, on top of the tag name and child list inherited from
 * AppiumXmlNode. Most setters return the object itself, so values can be set in a chain. The
 * parent link from setParentNode and the parent's child list are what getXPath walks upward.
 * toString walks downward through the children instead.
 */
package com.eldatix.ez.testapp.snooper.core.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppiumXmlObject extends AppiumXmlNode{
	
	/** Optional: Parent node. */
	private AppiumXmlNode xmlParentNode;
	
	/** The full name of the element. */
	private String name;
	private String label;
	private String value;
	private String dom;
	private boolean enabled, valid, visible;
	private String hint;
	private String indexPath;
	private double x, y, width, height;
	/**
	 * Extra attributes keyed by name. Putting a value under an existing name replaces the old one,
	 * and looking up an absent name returns null.
	 */
	private final Map<String, Object> customProperties = new HashMap<>();
	private String id;
	// Raw values as read from the Appium XML
	private boolean isAutomationRelevant;
	private String rawXmlResourceId;
	private String rawXmlContentDescription;
	private String rawXmlTextValue;
	
	public AppiumXmlObject(String appiumXmlTagName) {
		super(appiumXmlTagName);
	}
	
	public AppiumXmlNode getParentNode() {
		return this.xmlParentNode;
	}
	
	/**
	 * Only sets the upward link and does not add this object to the parent's children. The parent
	 * also needs addChild for getXPath to find this object among its siblings.
	 */
	public AppiumXmlObject setParentNode(AppiumXmlNode xmlParentNode) {
		this.xmlParentNode = xmlParentNode;
		return this;
	}

	public AppiumXmlObject setName(String name) {
		this.name = name;
		return this;
	}

	public AppiumXmlObject setLabel(String label) {
		this.label = label;
		return this;
	}

	public AppiumXmlObject setValue(String value) {
		this.value = value;
		return this;
	}

	public AppiumXmlObject setDom(String dom) {
		this.dom = dom;
		return this;
	}

	public AppiumXmlObject setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public AppiumXmlObject setValid(boolean valid) {
		this.valid = valid;
		return this;
	}

	public AppiumXmlObject setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

	public AppiumXmlObject setHint(String hint) {
		this.hint = hint;
		return this;
	}

	public AppiumXmlObject setIndexPath(String indexPath) {
		this.indexPath = indexPath;
		return this;
	}

	public AppiumXmlObject setX(double x) {
		this.x = x;
		return this;
	}

	public AppiumXmlObject setY(double y) {
		this.y = y;
		return this;
	}

	public AppiumXmlObject setHeight(double height) {
		this.height = height;
		return this;
	}

	public AppiumXmlObject setWidth(double width) {
		this.width = width;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public String getLabel() {
		return this.label;
	}

	public String getValue() {
		return this.value;
	}

	public String getDom() {
		return this.dom;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public boolean isValid() {
		return this.valid;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public String getHint() {
		return this.hint;
	}

	public String getIndexPath() {
		return this.indexPath;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getWidth() {
		return this.width;
	}

	public double getHeight() {
		return this.height;
	}

	@Override
	public String getXPath() {
		// Computed fresh on every call from the current parent chain, so the result follows any
		// later changes to the tree. See XPathCalculator for the format.
		return new XPathCalculator().calculateXPath(this);
	}
	
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("type: " + this.getAppiumXmlTagName() + "\t");
		result.append("name: " + this.getName() + "\t");
		result.append("label: " + this.getLabel() + "\t");
		result.append("value: " + this.getValue() + "\t");
		result.append("dom: " + this.getDom() + "\t");
		result.append("enabled: " + this.isEnabled() + "\t");
		result.append("valid: " + this.isValid() + "\t");
		result.append("visible: " + this.isVisible() + "\t");
		result.append("hint: " + this.getHint() + "\t");
		result.append("path: " + this.getIndexPath() + "\t");
		result.append("x: " + this.getX() + "\t");
		result.append("y: " + this.getY() + "\t");
		result.append("width: " + this.getWidth() + "\t");
		result.append("height: " + this.getHeight() + "\n");
		// Each child's text comes after this element's line and recurses in turn, so the output
		// lists the subtree depth first, one element per line.
		for(AppiumXmlNode obj : this.getChildren()) {
			result.append(obj.toString());
		}
		return result.toString();
	}
	
	public void setProperty(String propertyName, Object propertyValue) {
		this.customProperties.put(propertyName, propertyValue);
	}
	
	public Object getPropertyValue(String propertyName) {
		return this.customProperties.get(propertyName);
	}
	
	public String getStringPropertyValue(String propertyName) {
		// Casts without checking, so a stored non-String value throws ClassCastException, and an
		// absent property gives null.
		return (String) getPropertyValue(propertyName);
	}
	
	public Boolean getBooleanPropertyValue(String propertyName) {
		// An absent property reads as false. A stored value that is not a Boolean makes the cast
		// throw ClassCastException.
		return getPropertyValue(propertyName) == null? false: (Boolean) getPropertyValue(propertyName);
	}
	
	@SuppressWarnings("unchecked")
	public List<String> getStringListPropertyValue(String propertyName) {
		// The cast is unchecked, so element types are not verified here. An absent property yields
		// an immutable empty list rather than null.
		List<String> stringList = (List<String>) getPropertyValue(propertyName);
		return stringList == null? Collections.<String> emptyList(): stringList;
	}

	public String getId() {
		return this.id;
	}
	
	public AppiumXmlObject setId(String id) {
		this.id = id;
		return this;
	}

	public AppiumXmlObject setRawXmlResourceId(String id) {
		this.rawXmlResourceId = id;
		return this;
	}
	
	public AppiumXmlObject setRawXmlContentDescription(String contentDescription) {
		this.rawXmlContentDescription = contentDescription;
		return this;
	}

	public AppiumXmlObject setAutomationRelevant(boolean isAutomationRelevant) {
		this.isAutomationRelevant = isAutomationRelevant;
		return this;
	}

	public boolean isAutomationRelevant() {
		return this.isAutomationRelevant;
	}
	
	public String getRawXmlResourceId() {
		return this.rawXmlResourceId;
	}
	
	public String getRawXmlContentDescription() {
		return this.rawXmlContentDescription;
	}

	public String getRawXmlTextValue() {
		return rawXmlTextValue;
	}

	/**
	 * Unlike the other setters it returns nothing, so it cannot be used in a chain.
	 */
	public void setRawXmlTextValue(String rawXmlTextValue) {
		this.rawXmlTextValue = rawXmlTextValue;
	}
	
}
