/*
 * Holds an int code for a Snooper model reload property change; the class cannot be instantiated.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

public class PropertyChangedConstants {

	public static final int SNOOPER_MODEL_RELOADED = 666;

	private PropertyChangedConstants() {
	}
}
