/*
 * Models a picker as a drawable element holding an ordered list of references to finite-value
 * picker wheels. The list is created lazily by getWheels. The reflective eGet, eSet, eUnset and
 * eIsSet methods handle feature ID 10 through that getter and pass any other ID to the parent
 * class.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Picker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Picker</b></em>'.
 */
public class PickerImpl extends DrawableElementImpl implements Picker {
	/**
	 * The cached value of the '{@link #getWheels() <em>Wheels</em>}' reference list.
	 * @see #getWheels()
	 */
	protected EList<PickerWheelWithFiniteValues> wheels;

	protected PickerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.PICKER;
	}

	/**
	 * The first call creates the list, bound to this object and feature ID 10 so that changes can
	 * notify listeners; every later call returns that same list.
	 */
	public EList<PickerWheelWithFiniteValues> getWheels() {
		if (wheels == null) {
			wheels = new EObjectResolvingEList<PickerWheelWithFiniteValues>(PickerWheelWithFiniteValues.class, this, 10);
		}
		return wheels;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return getWheels();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Clearing first means the list ends up holding exactly the given collection. If newValue is
	 * not a Collection, the cast fails.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				getWheels().clear();
				getWheels().addAll((Collection<? extends PickerWheelWithFiniteValues>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				getWheels().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list that was never created and one that has been emptied both read as unset, so this
	 * returns false after eUnset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return wheels != null && !wheels.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //PickerImpl
