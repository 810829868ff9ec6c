package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Model object representing a Window on a mobile device screen
 */
public class WindowImpl extends ElementImpl implements Window {
	/**
	 * Default for mainAppWindow. eUnset resets to it, and eIsSet treats it as unset.
	 */
	protected static final boolean MAIN_APP_WINDOW_EDEFAULT = false;

	protected boolean mainAppWindow = MAIN_APP_WINDOW_EDEFAULT;

	protected WindowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.WINDOW;
	}

	/**
	 * @return whether the Window is determined to be the main app window on the device
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Window#isMainAppWindow()
	 */
	@Override
	public boolean isMainAppWindow() {
		return mainAppWindow;
	}

	/**
	 * @param newMainAppWindow sets the flag pertaining to whether the Window is the main app window on the device
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Window#setMainAppWindow(boolean)
	 */
	@Override
	public void setMainAppWindow(boolean newMainAppWindow) {
		// The old value is kept so the notification carries both values, and the notification is
		// built only when adapters are listening.
		boolean oldMainAppWindow = mainAppWindow;
		mainAppWindow = newMainAppWindow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldMainAppWindow, mainAppWindow));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// 18 is the feature ID of mainAppWindow and must match in the notification, eSet,
			// eUnset and eIsSet. Other IDs pass to ElementImpl.
			case 18:
				return isMainAppWindow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 18:
				// The unboxing cast throws NullPointerException when newValue is null.
				setMainAppWindow((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 18:
				setMainAppWindow(MAIN_APP_WINDOW_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 18:
				// A value explicitly set to false reads as unset.
				return mainAppWindow != MAIN_APP_WINDOW_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the inherited form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mainAppWindow: ");
		result.append(mainAppWindow);
		result.append(')');
		return result.toString();
	}
}
