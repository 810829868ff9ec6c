/*
 * Models a picker wheel with a finite set of values that also records an original value string, on
 * top of everything it inherits. The getter and setter hold that attribute. The reflective methods
 * route feature ID 20 to them, so generic EMF code and typed callers see the same state and the
 * same change notifications.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Picker Wheel With Finite Values</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.PickerWheelWithFiniteValuesImpl#getOriginalValue <em>Original Value</em>}</li>
 * </ul>
 */
public class PickerWheelWithFiniteValuesImpl extends ElementWithFiniteValuesImpl implements PickerWheelWithFiniteValues {
	/**
	 * The default value of the '{@link #getOriginalValue() <em>Original Value</em>}' attribute.
	 * @see #getOriginalValue()
	 */
	protected static final String ORIGINAL_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOriginalValue() <em>Original Value</em>}' attribute.
	 * @see #getOriginalValue()
	 */
	protected String originalValue = ORIGINAL_VALUE_EDEFAULT;

	protected PickerWheelWithFiniteValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.PICKER_WHEEL_WITH_FINITE_VALUES;
	}

	public String getOriginalValue() {
		return originalValue;
	}

	/**
	 * The old value is saved before the assignment so the SET notification can carry both old and
	 * new values. The notification is built only when listeners require one.
	 */
	public void setOriginalValue(String newOriginalValue) {
		String oldOriginalValue = originalValue;
		originalValue = newOriginalValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldOriginalValue, originalValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 20:
				return getOriginalValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 20:
				setOriginalValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setter, so resetting the value to null also sends a notification.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 20:
				setOriginalValue(ORIGINAL_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With a null default, "set" simply means non-null: after setOriginalValue("A") this returns
	 * true, and after eUnset it returns false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 20:
				return ORIGINAL_VALUE_EDEFAULT == null ? originalValue != null : !ORIGINAL_VALUE_EDEFAULT.equals(originalValue);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy returns only the inherited text. Otherwise the value is appended, for example "...
	 * (originalValue: A)", and a null value prints as null.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (originalValue: ");
		result.append(originalValue);
		result.append(')');
		return result.toString();
	}

} //PickerWheelWithFiniteValuesImpl
