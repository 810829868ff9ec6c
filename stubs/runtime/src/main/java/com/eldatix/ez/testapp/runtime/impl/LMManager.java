// Stands in for the outside runtime library (served by no registry): the life cycle of an object a run manages (the WebDriver session).
package com.eldatix.ez.testapp.runtime.impl;

public interface LMManager<T> {

	void start() throws Exception;

	void stop();

	/** The managed object while started, else null. */
	T getManagedObject();
}
