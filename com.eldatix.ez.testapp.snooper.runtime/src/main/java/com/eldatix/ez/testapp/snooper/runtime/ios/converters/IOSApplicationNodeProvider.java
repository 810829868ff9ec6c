package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

/**
 * Provides the application UI element from the hierarchy element
 */
public class IOSApplicationNodeProvider implements IApplicationNodeProvider {
	
	/**
	 * Provides the application UI element from the hierarchy element
	 */
	@Override
	public AppiumXmlObject getApplicationNode(AppiumXmlNode rootNode) {
		// Only direct children of the root are searched, and the first UIAApplication child wins.
		for (AppiumXmlObject child : rootNode.getChildren()) {
			if (isApplicationNode(child)) {
				return child;
			}
		}
		// Returns null when no child matches. StringToXmlObjectConverter.convert turns that into
		// an AppiumXmlParsingException.
		return null;
	}

	private boolean isApplicationNode(AppiumXmlObject appiumXmlObject) {
		String nodeName = appiumXmlObject.getAppiumXmlTagName();
		return nodeName.equals("UIAApplication");
	}

}
