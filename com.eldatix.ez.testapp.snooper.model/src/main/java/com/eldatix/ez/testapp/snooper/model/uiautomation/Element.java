/*
 * Adds the identifying and textual properties (name, hint, value, id) to a drawable node.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface Element extends DrawableElement {
	String getName();

	void setName(String name);

	String getHint();

	void setHint(String hint);

	String getValue();

	void setValue(String value);

	boolean isValid();

	void setValid(boolean valid);

	String getId();

	void setId(String id);

	/**
	 * The three raw fields hold attribute text separately from the derived name, value and id
	 * above.
	 */
	String getRawXmlResourceId();

	void setRawXmlResourceId(String rawXmlResourceId);

	String getRawXmlContentDescription();

	void setRawXmlContentDescription(String rawXmlContentDescription);

	String getRawXmlTextValue();

	void setRawXmlTextValue(String rawXmlTextValue);
}
