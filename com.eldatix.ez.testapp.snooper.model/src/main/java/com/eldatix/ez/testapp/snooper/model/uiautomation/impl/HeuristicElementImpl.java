package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Heuristic Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.HeuristicElementImpl#getMapsTo <em>Maps To</em>}</li>
 * </ul>
 */
public class HeuristicElementImpl extends ElementImpl implements HeuristicElement {
	/**
	 * The cached value of the '{@link #getMapsTo() <em>Maps To</em>}' attribute: the model
	 * interface the element is taken for, or null.
	 * @see #getMapsTo()
	 */
	protected Class<?> mapsTo;

	protected HeuristicElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.HEURISTIC_ELEMENT;
	}

	@Override
	public Class<?> getMapsTo() {
		return mapsTo;
	}

	@Override
	public void setMapsTo(Class<?> newMapsTo) {
		Class<?> oldMapsTo = mapsTo;
		mapsTo = newMapsTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.HEURISTIC_ELEMENT__MAPS_TO, oldMapsTo, mapsTo));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.HEURISTIC_ELEMENT__MAPS_TO:
				return getMapsTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.HEURISTIC_ELEMENT__MAPS_TO:
				setMapsTo((Class<?>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.HEURISTIC_ELEMENT__MAPS_TO:
				setMapsTo((Class<?>)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.HEURISTIC_ELEMENT__MAPS_TO:
				return mapsTo != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mapsTo: ");
		result.append(mapsTo);
		result.append(')');
		return result.toString();
	}

} //HeuristicElementImpl
