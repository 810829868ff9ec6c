package com.eldatix.ez.testapp.snooper.core.converter;

import org.eclipse.emf.common.notify.Notifier;

/**
 * Model converter interface. Provides <code>convert</code> method for
 * perform conversion between Source and Target model type
 * @param <S> source model type
 * @param <T> target model type
 */
public interface IModelConverter<S,T>  {
	
	/**
	 * Performs model conversion.
	 * @param source element to be converter
	 * @throws Exception if any exception occurs during conversion
	 * @return converted element
	 */
	T convert(S source) throws Exception;
	
	/**
	 * Sets parent element to which converted model should be added. 
	 * By default converter should create a detached copy, so result can be added to 
	 * any parent using regular EMF means (Collection.add(...), etc)
	 * @param parentELement parent element for converted model
	 */
	void setParentElement(Notifier parentELement);	
	
	/**
	 * @return parent element for converted model set by setParentElement(...) or null
	 */
	Notifier getParentElement();	
}
