package com.eldatix.ez.testapp.snooper.core.provider;

/**
 * Supplies a value on demand; each implementation defines how get obtains it.
 */
public interface Provider<T> {

	/**
	 * Return an object depending on specific logic of concrete implementations
	 */
	T get();
}
