package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Element With Ranged Values</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementWithRangedValuesImpl#getStartValue <em>Start Value</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementWithRangedValuesImpl#getEndValue <em>End Value</em>}</li>
 * </ul>
 */
public class ElementWithRangedValuesImpl extends ElementImpl implements ElementWithRangedValues {
	/**
	 * The default value of the '{@link #getStartValue() <em>Start Value</em>}' attribute.
	 * @see #getStartValue()
	 */
	protected static final String START_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartValue() <em>Start Value</em>}' attribute.
	 * @see #getStartValue()
	 */
	protected String startValue = START_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndValue() <em>End Value</em>}' attribute.
	 * @see #getEndValue()
	 */
	protected static final String END_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getEndValue() <em>End Value</em>}' attribute.
	 * @see #getEndValue()
	 */
	protected String endValue = END_VALUE_EDEFAULT;

	protected ElementWithRangedValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.ELEMENT_WITH_RANGED_VALUES;
	}

	@Override
	public String getStartValue() {
		return startValue;
	}

	@Override
	public void setStartValue(String newStartValue) {
		String oldStartValue = startValue;
		startValue = newStartValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__START_VALUE, oldStartValue, startValue));
	}

	@Override
	public String getEndValue() {
		return endValue;
	}

	@Override
	public void setEndValue(String newEndValue) {
		String oldEndValue = endValue;
		endValue = newEndValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__END_VALUE, oldEndValue, endValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__START_VALUE:
				return getStartValue();
			case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__END_VALUE:
				return getEndValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__START_VALUE:
				setStartValue((String)newValue);
				return;
			case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__END_VALUE:
				setEndValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__START_VALUE:
				setStartValue(START_VALUE_EDEFAULT);
				return;
			case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__END_VALUE:
				setEndValue(END_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__START_VALUE:
				return START_VALUE_EDEFAULT == null ? startValue != null : !START_VALUE_EDEFAULT.equals(startValue);
			case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES__END_VALUE:
				return END_VALUE_EDEFAULT == null ? endValue != null : !END_VALUE_EDEFAULT.equals(endValue);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startValue: ");
		result.append(startValue);
		result.append(", endValue: ");
		result.append(endValue);
		result.append(')');
		return result.toString();
	}

} //ElementWithRangedValuesImpl
