package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementImpl#getHint <em>Hint</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementImpl#isValid <em>Valid</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementImpl#getRawXmlResourceId <em>Raw Xml Resource Id</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementImpl#getRawXmlContentDescription <em>Raw Xml Content Description</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.ElementImpl#getRawXmlTextValue <em>Raw Xml Text Value</em>}</li>
 * </ul>
 */
public abstract class ElementImpl extends DrawableElementImpl implements Element {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getHint() <em>Hint</em>}' attribute.
	 * @see #getHint()
	 */
	protected static final String HINT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHint() <em>Hint</em>}' attribute.
	 * @see #getHint()
	 */
	protected String hint = HINT_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 * @see #isValid()
	 */
	protected static final boolean VALID_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 * @see #isValid()
	 */
	protected boolean valid = VALID_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRawXmlResourceId() <em>Raw Xml Resource Id</em>}' attribute.
	 * @see #getRawXmlResourceId()
	 */
	protected static final String RAW_XML_RESOURCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRawXmlResourceId() <em>Raw Xml Resource Id</em>}' attribute.
	 * @see #getRawXmlResourceId()
	 */
	protected String rawXmlResourceId = RAW_XML_RESOURCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRawXmlContentDescription() <em>Raw Xml Content Description</em>}' attribute.
	 * @see #getRawXmlContentDescription()
	 */
	protected static final String RAW_XML_CONTENT_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRawXmlContentDescription() <em>Raw Xml Content Description</em>}' attribute.
	 * @see #getRawXmlContentDescription()
	 */
	protected String rawXmlContentDescription = RAW_XML_CONTENT_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getRawXmlTextValue() <em>Raw Xml Text Value</em>}' attribute.
	 * @see #getRawXmlTextValue()
	 */
	protected static final String RAW_XML_TEXT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRawXmlTextValue() <em>Raw Xml Text Value</em>}' attribute.
	 * @see #getRawXmlTextValue()
	 */
	protected String rawXmlTextValue = RAW_XML_TEXT_VALUE_EDEFAULT;

	protected ElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.ELEMENT;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT__NAME, oldName, name));
	}

	@Override
	public String getHint() {
		return hint;
	}

	@Override
	public void setHint(String newHint) {
		String oldHint = hint;
		hint = newHint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT__HINT, oldHint, hint));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT__VALUE, oldValue, value));
	}

	@Override
	public boolean isValid() {
		return valid;
	}

	@Override
	public void setValid(boolean newValid) {
		boolean oldValid = valid;
		valid = newValid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT__VALID, oldValid, valid));
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT__ID, oldId, id));
	}

	@Override
	public String getRawXmlResourceId() {
		return rawXmlResourceId;
	}

	@Override
	public void setRawXmlResourceId(String newRawXmlResourceId) {
		String oldRawXmlResourceId = rawXmlResourceId;
		rawXmlResourceId = newRawXmlResourceId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT__RAW_XML_RESOURCE_ID, oldRawXmlResourceId, rawXmlResourceId));
	}

	@Override
	public String getRawXmlContentDescription() {
		return rawXmlContentDescription;
	}

	@Override
	public void setRawXmlContentDescription(String newRawXmlContentDescription) {
		String oldRawXmlContentDescription = rawXmlContentDescription;
		rawXmlContentDescription = newRawXmlContentDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT__RAW_XML_CONTENT_DESCRIPTION, oldRawXmlContentDescription, rawXmlContentDescription));
	}

	@Override
	public String getRawXmlTextValue() {
		return rawXmlTextValue;
	}

	@Override
	public void setRawXmlTextValue(String newRawXmlTextValue) {
		String oldRawXmlTextValue = rawXmlTextValue;
		rawXmlTextValue = newRawXmlTextValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.ELEMENT__RAW_XML_TEXT_VALUE, oldRawXmlTextValue, rawXmlTextValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT__NAME:
				return getName();
			case UIAutomationPackage.ELEMENT__HINT:
				return getHint();
			case UIAutomationPackage.ELEMENT__VALUE:
				return getValue();
			case UIAutomationPackage.ELEMENT__VALID:
				return isValid();
			case UIAutomationPackage.ELEMENT__ID:
				return getId();
			case UIAutomationPackage.ELEMENT__RAW_XML_RESOURCE_ID:
				return getRawXmlResourceId();
			case UIAutomationPackage.ELEMENT__RAW_XML_CONTENT_DESCRIPTION:
				return getRawXmlContentDescription();
			case UIAutomationPackage.ELEMENT__RAW_XML_TEXT_VALUE:
				return getRawXmlTextValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT__NAME:
				setName((String)newValue);
				return;
			case UIAutomationPackage.ELEMENT__HINT:
				setHint((String)newValue);
				return;
			case UIAutomationPackage.ELEMENT__VALUE:
				setValue((String)newValue);
				return;
			case UIAutomationPackage.ELEMENT__VALID:
				setValid((Boolean)newValue);
				return;
			case UIAutomationPackage.ELEMENT__ID:
				setId((String)newValue);
				return;
			case UIAutomationPackage.ELEMENT__RAW_XML_RESOURCE_ID:
				setRawXmlResourceId((String)newValue);
				return;
			case UIAutomationPackage.ELEMENT__RAW_XML_CONTENT_DESCRIPTION:
				setRawXmlContentDescription((String)newValue);
				return;
			case UIAutomationPackage.ELEMENT__RAW_XML_TEXT_VALUE:
				setRawXmlTextValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case UIAutomationPackage.ELEMENT__HINT:
				setHint(HINT_EDEFAULT);
				return;
			case UIAutomationPackage.ELEMENT__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case UIAutomationPackage.ELEMENT__VALID:
				setValid(VALID_EDEFAULT);
				return;
			case UIAutomationPackage.ELEMENT__ID:
				setId(ID_EDEFAULT);
				return;
			case UIAutomationPackage.ELEMENT__RAW_XML_RESOURCE_ID:
				setRawXmlResourceId(RAW_XML_RESOURCE_ID_EDEFAULT);
				return;
			case UIAutomationPackage.ELEMENT__RAW_XML_CONTENT_DESCRIPTION:
				setRawXmlContentDescription(RAW_XML_CONTENT_DESCRIPTION_EDEFAULT);
				return;
			case UIAutomationPackage.ELEMENT__RAW_XML_TEXT_VALUE:
				setRawXmlTextValue(RAW_XML_TEXT_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.ELEMENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case UIAutomationPackage.ELEMENT__HINT:
				return HINT_EDEFAULT == null ? hint != null : !HINT_EDEFAULT.equals(hint);
			case UIAutomationPackage.ELEMENT__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case UIAutomationPackage.ELEMENT__VALID:
				return valid != VALID_EDEFAULT;
			case UIAutomationPackage.ELEMENT__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case UIAutomationPackage.ELEMENT__RAW_XML_RESOURCE_ID:
				return RAW_XML_RESOURCE_ID_EDEFAULT == null ? rawXmlResourceId != null : !RAW_XML_RESOURCE_ID_EDEFAULT.equals(rawXmlResourceId);
			case UIAutomationPackage.ELEMENT__RAW_XML_CONTENT_DESCRIPTION:
				return RAW_XML_CONTENT_DESCRIPTION_EDEFAULT == null ? rawXmlContentDescription != null : !RAW_XML_CONTENT_DESCRIPTION_EDEFAULT.equals(rawXmlContentDescription);
			case UIAutomationPackage.ELEMENT__RAW_XML_TEXT_VALUE:
				return RAW_XML_TEXT_VALUE_EDEFAULT == null ? rawXmlTextValue != null : !RAW_XML_TEXT_VALUE_EDEFAULT.equals(rawXmlTextValue);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", hint: ");
		result.append(hint);
		result.append(", value: ");
		result.append(value);
		result.append(", valid: ");
		result.append(valid);
		result.append(", id: ");
		result.append(id);
		result.append(", rawXmlResourceId: ");
		result.append(rawXmlResourceId);
		result.append(", rawXmlContentDescription: ");
		result.append(rawXmlContentDescription);
		result.append(", rawXmlTextValue: ");
		result.append(rawXmlTextValue);
		result.append(')');
		return result.toString();
	}

} //ElementImpl
