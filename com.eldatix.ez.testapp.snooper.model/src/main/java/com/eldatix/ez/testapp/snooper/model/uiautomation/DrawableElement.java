/*
 * Extends a tree node with screen geometry (Rect for size, Location for position), enabled and
 * visible flags, a tag name, an index path and a relevance flag.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

public interface DrawableElement extends HierarchyItem {
	Rect getRect();

	void setRect(Rect rect);

	Location getLocation();

	void setLocation(Location location);

	boolean isEnabled();

	void setEnabled(boolean enabled);

	boolean isVisible();

	void setVisible(boolean visible);

	String getAppiumXmlTagName();

	void setAppiumXmlTagName(String appiumXmlTagName);

	/**
	 * As an unsettable EMF feature, the tag name can be unset, which is distinct from being set to
	 * null.
	 */
	void unsetAppiumXmlTagName();

	boolean isSetAppiumXmlTagName();

	String getIndexPath();

	void setIndexPath(String indexPath);

	boolean isAutomationRelevant();

	void setAutomationRelevant(boolean automationRelevant);
}
