/*
 * Holds the three features every item of a UI hierarchy tree shares: a non-containment parent
 * reference, a containment list of children and an xpath string. Each typed setter stores the
 * value and, when an adapter is listening, sends a SET notification carrying the old and new
 * value. The reflective eGet, eSet, eUnset and eIsSet switch on the feature ID, route to the typed
 * accessors, and pass any other ID to the superclass. Parent and children are kept apart, so code
 * that adds a child must also call setParent on it to keep both directions in step.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchy Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.HierarchyItemImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.HierarchyItemImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.eldatix.ez.testapp.snooper.model.uiautomation.impl.HierarchyItemImpl#getXpath <em>Xpath</em>}</li>
 * </ul>
 */
public abstract class HierarchyItemImpl extends MinimalEObjectImpl.Container implements HierarchyItem {
	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference. It has no opposite:
	 * adding an item to the children of another does not set it.
	 * @see #getParent()
	 */
	protected HierarchyItem parent;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * @see #getChildren()
	 */
	protected EList<HierarchyItem> children;

	/**
	 * The default value of the '{@link #getXpath() <em>Xpath</em>}' attribute.
	 * @see #getXpath()
	 */
	protected static final String XPATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getXpath() <em>Xpath</em>}' attribute.
	 * @see #getXpath()
	 */
	protected String xpath = XPATH_EDEFAULT;

	protected HierarchyItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UIAutomationPackage.Literals.HIERARCHY_ITEM;
	}

	@Override
	public HierarchyItem getParent() {
		// Only a proxy parent is resolved. The resolved object replaces the field, so the work
		// happens once. A RESOLVE notification goes out only when resolution yields a different
		// object. A null or ordinary parent comes back unchanged.
		if (parent != null && parent.eIsProxy()) {
			InternalEObject oldParent = (InternalEObject)parent;
			parent = (HierarchyItem)eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, UIAutomationPackage.HIERARCHY_ITEM__PARENT, oldParent, parent));
			}
		}
		return parent;
	}

	/**
	 * Returns the stored reference without resolving it, so the result may be an unresolved proxy.
	 * eGet uses this when resolve is false.
	 */
	public HierarchyItem basicGetParent() {
		return parent;
	}

	@Override
	public void setParent(HierarchyItem newParent) {
		// The old value is kept only for the notification. Old and new are not compared, so
		// setting the same parent again still notifies.
		HierarchyItem oldParent = parent;
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.HIERARCHY_ITEM__PARENT, oldParent, parent));
	}

	/**
	 * Creates the list on first call. An item added here is contained by this one, and leaves the
	 * children of its former container.
	 */
	@Override
	public EList<HierarchyItem> getChildren() {
		// Because the list is created lazily, children stays null until first access. eIsSet
		// relies on this to answer false without creating the list.
		if (children == null) {
			children = new EObjectContainmentEList<HierarchyItem>(HierarchyItem.class, this, UIAutomationPackage.HIERARCHY_ITEM__CHILDREN);
		}
		return children;
	}

	@Override
	public String getXpath() {
		return xpath;
	}

	@Override
	public void setXpath(String newXpath) {
		String oldXpath = xpath;
		xpath = newXpath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UIAutomationPackage.HIERARCHY_ITEM__XPATH, oldXpath, xpath));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UIAutomationPackage.HIERARCHY_ITEM__CHILDREN:
				// A child leaving this container is taken out with basicRemove, which removes it
				// without running the inverse update again on the other end.
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UIAutomationPackage.HIERARCHY_ITEM__PARENT:
				// With resolve false the raw field is returned, proxy or not.
				if (resolve) return getParent();
				return basicGetParent();
			case UIAutomationPackage.HIERARCHY_ITEM__CHILDREN:
				return getChildren();
			case UIAutomationPackage.HIERARCHY_ITEM__XPATH:
				return getXpath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UIAutomationPackage.HIERARCHY_ITEM__PARENT:
				setParent((HierarchyItem)newValue);
				return;
			case UIAutomationPackage.HIERARCHY_ITEM__CHILDREN:
				// The whole list is replaced: it is cleared, then the new items are added. eSet
				// with [a, b] therefore leaves exactly [a, b] in that order.
				getChildren().clear();
				getChildren().addAll((Collection<? extends HierarchyItem>)newValue);
				return;
			case UIAutomationPackage.HIERARCHY_ITEM__XPATH:
				setXpath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.HIERARCHY_ITEM__PARENT:
				// Storing null is what makes eIsSet report the parent as unset.
				setParent((HierarchyItem)null);
				return;
			case UIAutomationPackage.HIERARCHY_ITEM__CHILDREN:
				getChildren().clear();
				return;
			case UIAutomationPackage.HIERARCHY_ITEM__XPATH:
				setXpath(XPATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UIAutomationPackage.HIERARCHY_ITEM__PARENT:
				return parent != null;
			case UIAutomationPackage.HIERARCHY_ITEM__CHILDREN:
				// Set only when the list exists and holds at least one item, so a list that was
				// created but emptied reads as unset.
				return children != null && !children.isEmpty();
			case UIAutomationPackage.HIERARCHY_ITEM__XPATH:
				// The default is null, so any non-null xpath counts as set, even an empty string.
				return XPATH_EDEFAULT == null ? xpath != null : !XPATH_EDEFAULT.equals(xpath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form. Otherwise the xpath is appended, for example
		// "(xpath: /a/b)", or "(xpath: null)" before it is set.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (xpath: ");
		result.append(xpath);
		result.append(')');
		return result.toString();
	}

} //HierarchyItemImpl
