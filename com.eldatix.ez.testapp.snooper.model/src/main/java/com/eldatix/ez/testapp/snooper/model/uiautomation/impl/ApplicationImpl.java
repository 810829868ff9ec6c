package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Application</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ApplicationImpl#getScreenOrientation <em>Screen Orientation</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ApplicationImpl#getWindows <em>Windows</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ApplicationImpl extends DrawableElementImpl implements Application {
	/**
	 * The default value of the '{@link #getScreenOrientation() <em>Screen Orientation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScreenOrientation()
	 * @generated
	 * @ordered
	 */
	protected static final ScreenOrientation SCREEN_ORIENTATION_EDEFAULT = ScreenOrientation.UIA_DEVICE_ORIENTATION_UNKNOWN;

	/**
	 * The cached value of the '{@link #getScreenOrientation() <em>Screen Orientation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScreenOrientation()
	 * @generated
	 * @ordered
	 */
	protected ScreenOrientation screenOrientation = SCREEN_ORIENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getWindows() <em>Windows</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWindows()
	 * @generated
	 * @ordered
	 */
	protected EList<Window> windows;

	protected ApplicationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.APPLICATION;
	}

	@Override
	public ScreenOrientation getScreenOrientation() {
		return screenOrientation;
	}

	@Override
	public void setScreenOrientation(ScreenOrientation newScreenOrientation) {
		ScreenOrientation oldScreenOrientation = screenOrientation;
		screenOrientation = newScreenOrientation == null ? SCREEN_ORIENTATION_EDEFAULT : newScreenOrientation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.APPLICATION__SCREEN_ORIENTATION, oldScreenOrientation, screenOrientation));
	}

	@Override
	public EList<Window> getWindows() {
		if (windows == null) {
			windows = new EObjectResolvingEList<Window>(Window.class, this, UIAutomationPackage.APPLICATION__WINDOWS);
		}
		return windows;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.APPLICATION__SCREEN_ORIENTATION:
				return getScreenOrientation();
			case UIAutomationPackage.APPLICATION__WINDOWS:
				return getWindows();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.APPLICATION__SCREEN_ORIENTATION:
				setScreenOrientation((ScreenOrientation)newValue);
				return;
			case UIAutomationPackage.APPLICATION__WINDOWS:
				getWindows().clear();
				getWindows().addAll((Collection<? extends Window>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.APPLICATION__SCREEN_ORIENTATION:
				setScreenOrientation(SCREEN_ORIENTATION_EDEFAULT);
				return;
			case UIAutomationPackage.APPLICATION__WINDOWS:
				getWindows().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.APPLICATION__SCREEN_ORIENTATION:
				return screenOrientation != SCREEN_ORIENTATION_EDEFAULT;
			case UIAutomationPackage.APPLICATION__WINDOWS:
				return windows != null && !windows.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (screenOrientation: ");
		result.append(screenOrientation);
		result.append(')');
		return result.toString();
	}

} //ApplicationImpl
