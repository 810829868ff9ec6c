package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Element With Finite Values</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementWithFiniteValuesImpl#getAvailableValues <em>Available Values</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementWithFiniteValuesImpl#getSelectionIndex <em>Selection Index</em>}</li>
 * </ul>
 */
public abstract class ElementWithFiniteValuesImpl extends ElementImpl implements ElementWithFiniteValues {
	/**
	 * The cached value of the '{@link #getAvailableValues() <em>Available Values</em>}' attribute list.
	 * @see #getAvailableValues()
	 */
	protected EList<String> availableValues;

	/**
	 * The default value of the '{@link #getSelectionIndex() <em>Selection Index</em>}' attribute.
	 * @see #getSelectionIndex()
	 */
	protected static final int SELECTION_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSelectionIndex() <em>Selection Index</em>}' attribute.
	 * @see #getSelectionIndex()
	 */
	protected int selectionIndex = SELECTION_INDEX_EDEFAULT;

	protected ElementWithFiniteValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.ELEMENT_WITH_FINITE_VALUES;
	}

	/**
	 * Creates the list on first call. Being unique, it refuses a value it already holds.
	 */
	@Override
	public EList<String> getAvailableValues() {
		if (availableValues == null) {
			availableValues = new EDataTypeUniqueEList<String>(String.class, this, UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__AVAILABLE_VALUES);
		}
		return availableValues;
	}

	@Override
	public int getSelectionIndex() {
		return selectionIndex;
	}

	@Override
	public void setSelectionIndex(int newSelectionIndex) {
		int oldSelectionIndex = selectionIndex;
		selectionIndex = newSelectionIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__SELECTION_INDEX, oldSelectionIndex, selectionIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__AVAILABLE_VALUES:
				return getAvailableValues();
			case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__SELECTION_INDEX:
				return getSelectionIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__AVAILABLE_VALUES:
				getAvailableValues().clear();
				getAvailableValues().addAll((Collection<? extends String>)newValue);
				return;
			case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__SELECTION_INDEX:
				setSelectionIndex((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__AVAILABLE_VALUES:
				getAvailableValues().clear();
				return;
			case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__SELECTION_INDEX:
				setSelectionIndex(SELECTION_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__AVAILABLE_VALUES:
				return availableValues != null && !availableValues.isEmpty();
			case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES__SELECTION_INDEX:
				return selectionIndex != SELECTION_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (availableValues: ");
		result.append(availableValues);
		result.append(", selectionIndex: ");
		result.append(selectionIndex);
		result.append(')');
		return result.toString();
	}

} //ElementWithFiniteValuesImpl
