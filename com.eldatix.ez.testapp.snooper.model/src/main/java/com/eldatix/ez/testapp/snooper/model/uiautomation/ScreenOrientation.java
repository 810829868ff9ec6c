/*
 * Defines the seven device orientations as an EMF enumerator, each with an int value, a name and a
 * literal. Three static lookups resolve a constant from a literal, a name or an int, and each
 * returns null when nothing matches. The two string lookups scan VALUES_ARRAY in order, while the
 * int lookup switches on the *_VALUE constants. A new orientation therefore has to be added to the
 * constant list, the int constants, the array and the switch together.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Implementing Enumerator lets these constants serve as the literals of an EMF enum type.
 */
public enum ScreenOrientation implements Enumerator {
	/**
	 * Every constant uses identical name and literal strings, so get(String) and getByName accept
	 * the same inputs.
	 */
	UIA_DEVICE_ORIENTATION_UNKNOWN(0, "UIA_DEVICE_ORIENTATION_UNKNOWN",
			"UIA_DEVICE_ORIENTATION_UNKNOWN"),

	UIA_DEVICE_ORIENTATION_PORTRAIT(1, "UIA_DEVICE_ORIENTATION_PORTRAIT",
			"UIA_DEVICE_ORIENTATION_PORTRAIT"),

	UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN(2,
			"UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN",
			"UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN"),

	UIA_DEVICE_ORIENTATION_LANDSCAPELEFT(3,
			"UIA_DEVICE_ORIENTATION_LANDSCAPELEFT",
			"UIA_DEVICE_ORIENTATION_LANDSCAPELEFT"),

	UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT(4,
			"UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT",
			"UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT"),

	UIA_DEVICE_ORIENTATION_FACEUP(5, "UIA_DEVICE_ORIENTATION_FACEUP",
			"UIA_DEVICE_ORIENTATION_FACEUP"),

	UIA_DEVICE_ORIENTATION_FACEDOWN(6, "UIA_DEVICE_ORIENTATION_FACEDOWN",
			"UIA_DEVICE_ORIENTATION_FACEDOWN");

	/**
	 * These repeat each constant's value because switch case labels must be compile-time
	 * constants.
	 */
	public static final int UIA_DEVICE_ORIENTATION_UNKNOWN_VALUE = 0;

	public static final int UIA_DEVICE_ORIENTATION_PORTRAIT_VALUE = 1;

	public static final int UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN_VALUE = 2;

	public static final int UIA_DEVICE_ORIENTATION_LANDSCAPELEFT_VALUE = 3;

	public static final int UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT_VALUE = 4;

	public static final int UIA_DEVICE_ORIENTATION_FACEUP_VALUE = 5;

	public static final int UIA_DEVICE_ORIENTATION_FACEDOWN_VALUE = 6;

	/**
	 * The order matches the declaration order, which is also ascending value order from 0 to 6.
	 */
	private static final ScreenOrientation[] VALUES_ARRAY = new ScreenOrientation[] {
			UIA_DEVICE_ORIENTATION_UNKNOWN, UIA_DEVICE_ORIENTATION_PORTRAIT,
			UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN,
			UIA_DEVICE_ORIENTATION_LANDSCAPELEFT,
			UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT,
			UIA_DEVICE_ORIENTATION_FACEUP, UIA_DEVICE_ORIENTATION_FACEDOWN, };

	/**
	 * A read-only view: calling add or set throws UnsupportedOperationException, and the backing
	 * array is private.
	 */
	public static final List<ScreenOrientation> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Screen Orientation</b></em>' literal with the
	 * specified literal value.
	 * 
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ScreenOrientation get(String literal) {
		// Compares against toString, which returns the literal. A null argument matches nothing,
		// because equals(null) is false, so get(null) returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScreenOrientation result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Screen Orientation</b></em>' literal with the
	 * specified name.
	 * 
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ScreenOrientation getByName(String name) {
		// The same scan, but on getName; getByName("UIA_DEVICE_ORIENTATION_FACEUP") returns
		// UIA_DEVICE_ORIENTATION_FACEUP.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ScreenOrientation result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Screen Orientation</b></em>' literal with the
	 * specified integer value.
	 * 
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ScreenOrientation get(int value) {
		// For example, get(3) returns UIA_DEVICE_ORIENTATION_LANDSCAPELEFT, while 7 or -1 falls
		// through to null.
		switch (value) {
		case UIA_DEVICE_ORIENTATION_UNKNOWN_VALUE:
			return UIA_DEVICE_ORIENTATION_UNKNOWN;
		case UIA_DEVICE_ORIENTATION_PORTRAIT_VALUE:
			return UIA_DEVICE_ORIENTATION_PORTRAIT;
		case UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN_VALUE:
			return UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN;
		case UIA_DEVICE_ORIENTATION_LANDSCAPELEFT_VALUE:
			return UIA_DEVICE_ORIENTATION_LANDSCAPELEFT;
		case UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT_VALUE:
			return UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT;
		case UIA_DEVICE_ORIENTATION_FACEUP_VALUE:
			return UIA_DEVICE_ORIENTATION_FACEUP;
		case UIA_DEVICE_ORIENTATION_FACEDOWN_VALUE:
			return UIA_DEVICE_ORIENTATION_FACEDOWN;
		}
		return null;
	}

	private final int value;

	/**
	 * This field is separate from the final built-in Enum name(); getName returns it.
	 */
	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private ScreenOrientation(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
