/*
 * Single-method contract whose loadApplication takes content of generic type T, an
 * ICreateFeatureExecutor and a parameter map, and may throw AppiumXmlParsingException.
 */
package com.eldatix.ez.testapp.snooper.core.model.traverser;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor;

import java.util.Map;

public interface IModelLoader<T> {

	void loadApplication(T xmlContent, ICreateFeatureExecutor createExecutor, Map<String, Object> parameters)
			throws AppiumXmlParsingException;

}
