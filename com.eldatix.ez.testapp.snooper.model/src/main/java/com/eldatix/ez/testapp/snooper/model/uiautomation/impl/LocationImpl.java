/*
 * Holds a point as two int coordinates, x and y, both defaulting to 0. Each setter stores the
 * value and notifies listening adapters with the old and new value. eGet boxes the ints, eSet
 * unboxes Integer arguments, eUnset writes the default back, and eIsSet compares against the
 * default. Any other feature ID goes to the superclass.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Location;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Location</b></em>'. It is no hierarchy item, so its
 * feature IDs start at 0.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.LocationImpl#getX <em>X</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.LocationImpl#getY <em>Y</em>}</li>
 * </ul>
 */
public class LocationImpl extends MinimalEObjectImpl.Container implements Location {
	/**
	 * The default value of the '{@link #getX() <em>X</em>}' attribute.
	 * @see #getX()
	 */
	protected static final int X_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getX() <em>X</em>}' attribute.
	 * @see #getX()
	 */
	protected int x = X_EDEFAULT;

	/**
	 * The default value of the '{@link #getY() <em>Y</em>}' attribute.
	 * @see #getY()
	 */
	protected static final int Y_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getY() <em>Y</em>}' attribute.
	 * @see #getY()
	 */
	protected int y = Y_EDEFAULT;

	protected LocationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.LOCATION;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public void setX(int newX) {
		// Old and new are not compared, so setting an equal value still sends a notification.
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.LOCATION__X, oldX, x));
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.LOCATION__Y, oldY, y));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.LOCATION__X:
				return getX();
			case UIAutomationPackage.LOCATION__Y:
				return getY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.LOCATION__X:
				// The argument is cast to Integer and then unboxed. A null throws
				// NullPointerException and a value of another type throws ClassCastException.
				setX((Integer)newValue);
				return;
			case UIAutomationPackage.LOCATION__Y:
				setY((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.LOCATION__X:
				// Unsetting writes 0, so eUnset and setX(0) leave the same state.
				setX(X_EDEFAULT);
				return;
			case UIAutomationPackage.LOCATION__Y:
				setY(Y_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.LOCATION__X:
				// Whether x is set depends only on its value. After setX(10) then setX(0), eIsSet
				// reports false, because 0 equals the default.
				return x != X_EDEFAULT;
			case UIAutomationPackage.LOCATION__Y:
				return y != Y_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form. Otherwise the coordinates are appended, e.g.
		// "(x: 10, y: 20)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(')');
		return result.toString();
	}

} //LocationImpl
