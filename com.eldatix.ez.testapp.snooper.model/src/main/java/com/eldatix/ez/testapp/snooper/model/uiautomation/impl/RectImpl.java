/*
 * Holds a size as two int values, width and height, both defaulting to 0. Each setter stores the
 * value and notifies listening adapters with the old and new value. eGet boxes the ints, eSet
 * unboxes Integer arguments, eUnset restores the default, and eIsSet compares against the default.
 * Any other feature ID goes to the superclass.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Rect</b></em>'. It is no hierarchy item, so its
 * feature IDs start at 0.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.RectImpl#getWidth <em>Width</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.RectImpl#getHeight <em>Height</em>}</li>
 * </ul>
 */
public class RectImpl extends MinimalEObjectImpl.Container implements Rect {
	/**
	 * The default value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected static final int WIDTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected int width = WIDTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 * @see #getHeight()
	 */
	protected static final int HEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 * @see #getHeight()
	 */
	protected int height = HEIGHT_EDEFAULT;

	protected RectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.RECT;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public void setWidth(int newWidth) {
		// Old and new are not compared, so setting an equal width still sends a notification.
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.RECT__WIDTH, oldWidth, width));
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public void setHeight(int newHeight) {
		int oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.RECT__HEIGHT, oldHeight, height));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.RECT__WIDTH:
				return getWidth();
			case UIAutomationPackage.RECT__HEIGHT:
				return getHeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.RECT__WIDTH:
				// The argument is cast to Integer and then unboxed. A null throws
				// NullPointerException and a value of another type throws ClassCastException.
				setWidth((Integer)newValue);
				return;
			case UIAutomationPackage.RECT__HEIGHT:
				setHeight((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.RECT__WIDTH:
				// Unsetting writes 0, so eUnset and setWidth(0) end in the same state.
				setWidth(WIDTH_EDEFAULT);
				return;
			case UIAutomationPackage.RECT__HEIGHT:
				setHeight(HEIGHT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.RECT__WIDTH:
				// Whether width is set depends only on its value. A rect explicitly given width 0
				// still reads as unset, while width 320 reads as set.
				return width != WIDTH_EDEFAULT;
			case UIAutomationPackage.RECT__HEIGHT:
				return height != HEIGHT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A proxy prints only the superclass form. Otherwise both values are appended, e.g.
		// "(width: 320, height: 480)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (width: ");
		result.append(width);
		result.append(", height: ");
		result.append(height);
		result.append(')');
		return result.toString();
	}

} //RectImpl
