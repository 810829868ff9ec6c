package com.eldatix.ez.testapp.snooper.core.diagram.features;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

/**
 * Interface designed to provide feature specific logic and error handling 
 */
public interface ICreateFeatureExecutor {

	/**
	 * Called on feature execution 
	 * @param targetItem target item of the feature
	 * @param input XML representation of new element
	 * @return newly created view 
	 */
	HierarchyItem executeCreateFeature(HierarchyItem targetItem, 
									   AppiumXmlObject input);	
}
