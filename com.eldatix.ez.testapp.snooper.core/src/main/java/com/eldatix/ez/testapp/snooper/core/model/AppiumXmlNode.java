package com.eldatix.ez.testapp.snooper.core.model;

import java.util.LinkedList;
import java.util.List;

/**
 * XML document node. Appium sources are presented in XML format.
 * An XML node in here is a class that holds the data of one XML tag in Appium XML sources.
 * E.g. if an Appium source is
 * <dl>
 * 	<dt>&lt;UIATarget&gt;</dt>
 * 		<dd>&lt;UIAApplication name="myapp" &gt;</dd>
 * 			<dd>&nbsp;&nbsp;&nbsp;&nbsp;&lt;UIAWindow &gt;</dd>
 * 				<dd>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;UIATableView name="My table" &gt;</dd>
 * 					<dd>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;UIATableCell name="First table cell" &gt;</dd>
 * 						<dd>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;UIAImage name="App Icon" &gt;</dd>
 * 					<dd>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;/UIATableCell&gt;</dd>
 *  				<dd>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&lt;/UIATableView&gt;</dd>
 * 				<dd>&nbsp;&nbsp;&nbsp;&nbsp;&lt;/UIAWindow&gt;</dd>
 * 			<dd>&lt;/UIAApplication &gt;</dd>
 *  	<dt>&lt;/UIATarget&gt;</dt>
 * </dl>
 *  
 * @see AppiumXmlObject
 *
 */
public class AppiumXmlNode {

	/**
	 * Only AppiumXmlObject instances can be children, so a bare AppiumXmlNode only ever appears at
	 * the top of a tree.
	 */
	private List<AppiumXmlObject> childNodes;
	/** The tag name of the node as declared in the source. */
	private final String appiumXmlTagName;
	/** Screen orientation; printed by {@link #toString()} when set. */
	private String screenOrientation;
	
	public AppiumXmlNode(String appiumXmlTagName) {
		this.appiumXmlTagName = appiumXmlTagName;
		this.childNodes = new LinkedList<>();
	}
	
	public void addChild(AppiumXmlObject childNode) {
		this.childNodes.add(childNode);
	}

	/**
	 * Returns the live list, so changes made by callers change this node's children.
	 */
	public List<AppiumXmlObject> getChildren() {
		return this.childNodes;
	}
	
	public String getAppiumXmlTagName() {
		return this.appiumXmlTagName;
	}
	
	/**
	 * Prints this node and then each child's full subtree, in insertion order.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("type: " + this.getAppiumXmlTagName());
		// Orientation is printed only when it has been set; otherwise the line ends right after
		// the tag name.
		if(this.screenOrientation != null){
			result.append("\tscreen orientation: " + this.getScreenOrientation() + "\n");
		}
		else{
			result.append("\n");
		}
		for(AppiumXmlNode obj : this.getChildren()) {
			result.append(obj.toString());
		}
		return result.toString();
	}

	public void setScreenOrientation(String screenOrientation){
		this.screenOrientation = screenOrientation;
	}

	public String getScreenOrientation() {
		return this.screenOrientation;
	}

	public boolean hasChildren() {
		return !this.getChildren().isEmpty();
	}

	/**
	 * A bare node is treated as the document root. AppiumXmlObject overrides this to compute a
	 * real path.
	 */
	public String getXPath() {
		return "/";
	}
}
