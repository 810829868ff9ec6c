package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Location;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Drawable Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.DrawableElementImpl#getRect <em>Rect</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.DrawableElementImpl#getLocation <em>Location</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.DrawableElementImpl#isEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.DrawableElementImpl#isVisible <em>Visible</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.DrawableElementImpl#getAppiumXmlTagName <em>Appium Xml Tag Name</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.DrawableElementImpl#getIndexPath <em>Index Path</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.DrawableElementImpl#isAutomationRelevant <em>Automation Relevant</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DrawableElementImpl extends HierarchyItemImpl implements DrawableElement {
	/**
	 * The cached value of the '{@link #getRect() <em>Rect</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRect()
	 * @generated
	 * @ordered
	 */
	protected Rect rect;

	/**
	 * The cached value of the '{@link #getLocation() <em>Location</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocation()
	 * @generated
	 * @ordered
	 */
	protected Location location;

	/**
	 * The default value of the '{@link #isEnabled() <em>Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEnabled() <em>Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean enabled = ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VISIBLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAppiumXmlTagName() <em>Appium Xml Tag Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAppiumXmlTagName()
	 * @generated
	 * @ordered
	 */
	protected static final String APPIUM_XML_TAG_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAppiumXmlTagName() <em>Appium Xml Tag Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAppiumXmlTagName()
	 * @generated
	 * @ordered
	 */
	protected String appiumXmlTagName = APPIUM_XML_TAG_NAME_EDEFAULT;

	/**
	 * This is true if the Appium Xml Tag Name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean appiumXmlTagNameESet;

	/**
	 * The default value of the '{@link #getIndexPath() <em>Index Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexPath()
	 * @generated
	 * @ordered
	 */
	protected static final String INDEX_PATH_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getIndexPath() <em>Index Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndexPath()
	 * @generated
	 * @ordered
	 */
	protected String indexPath = INDEX_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #isAutomationRelevant() <em>Automation Relevant</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAutomationRelevant()
	 * @generated
	 * @ordered
	 */
	protected static final boolean AUTOMATION_RELEVANT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAutomationRelevant() <em>Automation Relevant</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAutomationRelevant()
	 * @generated
	 * @ordered
	 */
	protected boolean automationRelevant = AUTOMATION_RELEVANT_EDEFAULT;

	protected DrawableElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.DRAWABLE_ELEMENT;
	}

	@Override
	public Rect getRect() {
		if (rect != null && rect.eIsProxy()) {
			InternalEObject oldRect = (InternalEObject)rect;
			rect = (Rect)eResolveProxy(oldRect);
			if (rect != oldRect) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, UIAutomationPackage.DRAWABLE_ELEMENT__RECT, oldRect, rect));
			}
		}
		return rect;
	}

	public Rect basicGetRect() {
		return rect;
	}

	@Override
	public void setRect(Rect newRect) {
		Rect oldRect = rect;
		rect = newRect;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.DRAWABLE_ELEMENT__RECT, oldRect, rect));
	}

	@Override
	public Location getLocation() {
		if (location != null && location.eIsProxy()) {
			InternalEObject oldLocation = (InternalEObject)location;
			location = (Location)eResolveProxy(oldLocation);
			if (location != oldLocation) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, UIAutomationPackage.DRAWABLE_ELEMENT__LOCATION, oldLocation, location));
			}
		}
		return location;
	}

	public Location basicGetLocation() {
		return location;
	}

	@Override
	public void setLocation(Location newLocation) {
		Location oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.DRAWABLE_ELEMENT__LOCATION, oldLocation, location));
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.DRAWABLE_ELEMENT__ENABLED, oldEnabled, enabled));
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.DRAWABLE_ELEMENT__VISIBLE, oldVisible, visible));
	}

	@Override
	public String getAppiumXmlTagName() {
		return appiumXmlTagName;
	}

	@Override
	public void setAppiumXmlTagName(String newAppiumXmlTagName) {
		String oldAppiumXmlTagName = appiumXmlTagName;
		appiumXmlTagName = newAppiumXmlTagName;
		boolean oldAppiumXmlTagNameESet = appiumXmlTagNameESet;
		appiumXmlTagNameESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.DRAWABLE_ELEMENT__APPIUM_XML_TAG_NAME, oldAppiumXmlTagName, appiumXmlTagName, !oldAppiumXmlTagNameESet));
	}

	@Override
	public void unsetAppiumXmlTagName() {
		String oldAppiumXmlTagName = appiumXmlTagName;
		boolean oldAppiumXmlTagNameESet = appiumXmlTagNameESet;
		appiumXmlTagName = APPIUM_XML_TAG_NAME_EDEFAULT;
		appiumXmlTagNameESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, UIAutomationPackage.DRAWABLE_ELEMENT__APPIUM_XML_TAG_NAME, oldAppiumXmlTagName, APPIUM_XML_TAG_NAME_EDEFAULT, oldAppiumXmlTagNameESet));
	}

	@Override
	public boolean isSetAppiumXmlTagName() {
		return appiumXmlTagNameESet;
	}

	@Override
	public String getIndexPath() {
		return indexPath;
	}

	@Override
	public void setIndexPath(String newIndexPath) {
		String oldIndexPath = indexPath;
		indexPath = newIndexPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.DRAWABLE_ELEMENT__INDEX_PATH, oldIndexPath, indexPath));
	}

	@Override
	public boolean isAutomationRelevant() {
		return automationRelevant;
	}

	@Override
	public void setAutomationRelevant(boolean newAutomationRelevant) {
		boolean oldAutomationRelevant = automationRelevant;
		automationRelevant = newAutomationRelevant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.DRAWABLE_ELEMENT__AUTOMATION_RELEVANT, oldAutomationRelevant, automationRelevant));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.DRAWABLE_ELEMENT__RECT:
				if (resolve) return getRect();
				return basicGetRect();
			case UIAutomationPackage.DRAWABLE_ELEMENT__LOCATION:
				if (resolve) return getLocation();
				return basicGetLocation();
			case UIAutomationPackage.DRAWABLE_ELEMENT__ENABLED:
				return isEnabled();
			case UIAutomationPackage.DRAWABLE_ELEMENT__VISIBLE:
				return isVisible();
			case UIAutomationPackage.DRAWABLE_ELEMENT__APPIUM_XML_TAG_NAME:
				return getAppiumXmlTagName();
			case UIAutomationPackage.DRAWABLE_ELEMENT__INDEX_PATH:
				return getIndexPath();
			case UIAutomationPackage.DRAWABLE_ELEMENT__AUTOMATION_RELEVANT:
				return isAutomationRelevant();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.DRAWABLE_ELEMENT__RECT:
				setRect((Rect)newValue);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__LOCATION:
				setLocation((Location)newValue);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__ENABLED:
				setEnabled((Boolean)newValue);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__VISIBLE:
				setVisible((Boolean)newValue);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__APPIUM_XML_TAG_NAME:
				setAppiumXmlTagName((String)newValue);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__INDEX_PATH:
				setIndexPath((String)newValue);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__AUTOMATION_RELEVANT:
				setAutomationRelevant((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.DRAWABLE_ELEMENT__RECT:
				setRect((Rect)null);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__LOCATION:
				setLocation((Location)null);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__ENABLED:
				setEnabled(ENABLED_EDEFAULT);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__VISIBLE:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__APPIUM_XML_TAG_NAME:
				unsetAppiumXmlTagName();
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__INDEX_PATH:
				setIndexPath(INDEX_PATH_EDEFAULT);
				return;
			case UIAutomationPackage.DRAWABLE_ELEMENT__AUTOMATION_RELEVANT:
				setAutomationRelevant(AUTOMATION_RELEVANT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.DRAWABLE_ELEMENT__RECT:
				return rect != null;
			case UIAutomationPackage.DRAWABLE_ELEMENT__LOCATION:
				return location != null;
			case UIAutomationPackage.DRAWABLE_ELEMENT__ENABLED:
				return enabled != ENABLED_EDEFAULT;
			case UIAutomationPackage.DRAWABLE_ELEMENT__VISIBLE:
				return visible != VISIBLE_EDEFAULT;
			case UIAutomationPackage.DRAWABLE_ELEMENT__APPIUM_XML_TAG_NAME:
				return isSetAppiumXmlTagName();
			case UIAutomationPackage.DRAWABLE_ELEMENT__INDEX_PATH:
				return INDEX_PATH_EDEFAULT == null ? indexPath != null : !INDEX_PATH_EDEFAULT.equals(indexPath);
			case UIAutomationPackage.DRAWABLE_ELEMENT__AUTOMATION_RELEVANT:
				return automationRelevant != AUTOMATION_RELEVANT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (enabled: ");
		result.append(enabled);
		result.append(", visible: ");
		result.append(visible);
		result.append(", appiumXmlTagName: ");
		if (appiumXmlTagNameESet) result.append(appiumXmlTagName); else result.append("<unset>");
		result.append(", indexPath: ");
		result.append(indexPath);
		result.append(", automationRelevant: ");
		result.append(automationRelevant);
		result.append(')');
		return result.toString();
	}

} //DrawableElementImpl
