/*
 * Treats a workspace resource as a mobile app when it is a folder ending in ".app" or a file
 * ending in ".apk" or ".ipa", ignoring case; null gives false.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import org.eclipse.core.resources.IResource;

class MobileAppFolderMatcher {
	boolean isMobileApp(IResource resource) {
		if (resource == null) {
			return false;
		}
		
		 return (resource.getType() == IResource.FOLDER && resource.getName().toLowerCase().endsWith(".app"))
			|| (resource.getType() == IResource.FILE && (resource.getName().toLowerCase().endsWith(".apk")
				|| resource.getName().toLowerCase().endsWith(".ipa")));
	}
}
