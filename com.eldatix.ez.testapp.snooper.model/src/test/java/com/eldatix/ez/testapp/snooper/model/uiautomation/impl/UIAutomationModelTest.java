/*
 * Checks the UI automation model as a whole, driven by the package's own metadata instead of a
 * fixed list of types. concreteClasses collects every EClass that is neither abstract nor an
 * interface. The tests then create each class through the factory, build a small Application,
 * Window and StaticText tree, set typed values and read them back reflectively. The last test
 * loops over every changeable feature of every concrete class: it sets a sample value, checks
 * eIsSet, eGet, the typed getter and the notification, then unsets the feature and checks the
 * default.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Button;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Location;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;
import com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.junit.Test;

/**
 * The model the loaders fill: every element kind, the hierarchy, and every changeable feature
 * read back through the typed getter, eGet, eIsSet, eUnset and the change notification.
 */
public class UIAutomationModelTest {
	private static final UIAutomationPackage PKG = UIAutomationPackage.eINSTANCE;
	private static final UIAutomationFactory FACTORY = UIAutomationFactory.eINSTANCE;

	/**
	 * Follows the order of the package's classifier list. Any concrete type added to or removed
	 * from the model changes the count the first test expects.
	 */
	private static List<EClass> concreteClasses() {
		List<EClass> result = new ArrayList<EClass>();
		for (EClassifier classifier : PKG.getEClassifiers())
			if (classifier instanceof EClass && !((EClass) classifier).isAbstract() && !((EClass) classifier).isInterface())
				result.add((EClass) classifier);
		return result;
	}

	@Test
	public void factoryBuildsEveryElementKind() {
		// The package must hold exactly 41 concrete classes.
		assertEquals(41, concreteClasses().size());
		for (EClass eClass : concreteClasses()) {
			EObject object = FACTORY.create(eClass);
			assertSame(eClass, object.eClass());
			// Besides reporting the right EClass, each object must be an instance of the Java
			// interface that the EClass names.
			assertTrue(eClass.getName(), eClass.getInstanceClass().isInstance(object));
			assertNotNull(object.toString());
		}
	}

	@Test
	public void childrenAreContainedAndParentIsKeptBesideThem() {
		Application application = FACTORY.createApplication();
		Window window = FACTORY.createWindow();
		StaticText text = FACTORY.createStaticText();
		application.getChildren().add(window);
		// Adding to children does not set the parent, so the test sets both directions by hand.
		window.setParent(application);
		window.getChildren().add(text);
		text.setParent(window);

		assertSame(application, window.eContainer());
		assertSame(PKG.getHierarchyItem_Children(), text.eContainmentFeature());
		assertEquals(Arrays.asList(window), application.eGet(PKG.getHierarchyItem_Children()));
		assertSame(window, text.eGet(PKG.getHierarchyItem_Parent()));
		// eAllContents walks depth first in containment order, so window comes before its child
		// text.
		assertEquals(Arrays.asList(window, text), toList(application.eAllContents()));

		// moving a child to another container takes it out of the first one's children
		Window other = FACTORY.createWindow();
		// The containment list takes text out of window's children before adding it here.
		other.getChildren().add(text);
		assertTrue(window.getChildren().isEmpty());
		assertSame(other, text.eContainer());
	}

	@Test
	public void valuesTheLoadersSetReadBackReflectively() {
		Rect rect = FACTORY.createRect();
		rect.setWidth(320);
		rect.setHeight(480);
		Location location = FACTORY.createLocation();
		location.setX(10);
		location.setY(20);
		Button button = FACTORY.createButton();
		button.setRect(rect);
		button.setLocation(location);
		button.setXpath("/AppiumAUT/UIAApplication[1]/UIAButton[1]");
		button.setId("ok");
		button.setName("OK");
		button.setValue("1");
		button.setRawXmlResourceId("android:id/ok");

		assertEquals(320, rect.eGet(PKG.getRect_Width()));
		assertEquals(480, rect.eGet(PKG.getRect_Height()));
		assertEquals(10, location.eGet(PKG.getLocation_X()));
		assertEquals(20, location.eGet(PKG.getLocation_Y()));
		assertSame(rect, button.eGet(PKG.getDrawableElement_Rect()));
		assertSame(location, button.eGet(PKG.getDrawableElement_Location()));
		assertEquals("/AppiumAUT/UIAApplication[1]/UIAButton[1]", button.eGet(PKG.getHierarchyItem_Xpath()));
		assertEquals("ok", button.eGet(PKG.getElement_Id()));
		assertEquals("OK", button.eGet(PKG.getElement_Name()));
		assertEquals("1", button.eGet(PKG.getElement_Value()));
		assertEquals("android:id/ok", button.eGet(PKG.getElement_RawXmlResourceId()));

		// The duplicate "a" is dropped on add, so [a, b, a] reads back as [a, b].
		ElementWithFiniteValues wheel = FACTORY.createPickerWheelWithFiniteValues();
		wheel.getAvailableValues().addAll(Arrays.asList("a", "b", "a"));
		assertEquals(Arrays.asList("a", "b"), wheel.eGet(PKG.getElementWithFiniteValues_AvailableValues()));
		ElementWithRangedValues ranged = FACTORY.createPickerWheelWithRangedValues();
		// Before it is set, the end value reads as an empty string, not null.
		assertEquals("", ranged.getEndValue());
		ranged.setStartValue("1");
		ranged.setEndValue("9");
		assertEquals("1", ranged.eGet(PKG.getElementWithRangedValues_StartValue()));
		assertEquals("9", ranged.eGet(PKG.getElementWithRangedValues_EndValue()));
		HeuristicElement heuristic = FACTORY.createHeuristicElement();
		heuristic.setMapsTo(StaticText.class);
		assertSame(StaticText.class, heuristic.eGet(PKG.getHeuristicElement_MapsTo()));
	}

	@Test
	public void everyChangeableFeatureRoundTripsOnEveryKind() throws Exception {
		for (EClass eClass : concreteClasses()) {
			EObject object = FACTORY.create(eClass);
			final List<Object> notified = new ArrayList<Object>();
			// The adapter records the feature of each notification. notified is cleared before
			// every feature, so only events from that one eSet are checked.
			object.eAdapters().add(new AdapterImpl() {
				@Override
				public void notifyChanged(Notification msg) {
					notified.add(msg.getFeature());
				}
			});
			for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
				// eSet cannot be used on an unchangeable feature, so such features are skipped.
				if (!feature.isChangeable())
					continue;
				String where = eClass.getName() + "." + feature.getName();
				Object value = sample(feature);
				notified.clear();
				object.eSet(feature, value);
				assertTrue(where, object.eIsSet(feature));
				assertEquals(where, value, object.eGet(feature));
				assertEquals(where, value, typedGet(object, feature));
				// One eSet may send more than one event, so only the last one must name the
				// feature.
				assertTrue(where, !notified.isEmpty() && notified.get(notified.size() - 1) == feature);
				object.eUnset(feature);
				assertFalse(where, object.eIsSet(feature));
				// After unset, a many-valued feature reads back as an empty list and a
				// single-valued one as its declared default.
				assertEquals(where, feature.isMany() ? new ArrayList<Object>() : feature.getDefaultValue(), object.eGet(feature));
			}
		}
	}

	private static Object typedGet(EObject object, EStructuralFeature feature) throws Exception {
		// Builds the getter name from the feature name, e.g. startValue becomes getStartValue, and
		// a primitive boolean feature uses the is prefix instead.
		String name = Character.toUpperCase(feature.getName().charAt(0)) + feature.getName().substring(1);
		boolean flag = feature.getEType().getInstanceClass() == boolean.class;
		// getMethod needs a public getter on the runtime class. If none exists,
		// NoSuchMethodException is thrown and the test fails.
		return object.getClass().getMethod((flag ? "is" : "get") + name).invoke(object);
	}

	private static Object sample(EStructuralFeature feature) {
		Object one;
		if (feature instanceof EReference) {
			EClass type = ((EReference) feature).getEReferenceType();
			// The factory cannot create an abstract class, so for an abstract reference type a
			// Button is created instead.
			one = FACTORY.create(type.isAbstract() ? PKG.getButton() : type);
		} else {
			Class<?> type = ((EAttribute) feature).getEAttributeType().getInstanceClass();
			// Enum features take the literal at index 1, so the value differs from a default that
			// is the first literal. This needs at least two literals.
			if (feature.getEType() instanceof EEnum)
				one = ((EEnum) feature.getEType()).getELiterals().get(1).getInstance();
			else if (type == int.class)
				one = 7;
			else if (type == boolean.class)
				one = true;
			else if (type == Class.class)
				one = Window.class;
			else
				one = "v-" + feature.getName();
		}
		// A many-valued feature gets a one-element list holding the sample, which eSet then uses
		// as the whole list.
		return feature.isMany() ? Arrays.asList(one) : one;
	}

	/**
	 * Drains the iterator into a list, in order, so the result can be compared with equals.
	 */
	private static List<Object> toList(java.util.Iterator<?> iterator) {
		List<Object> result = new ArrayList<Object>();
		while (iterator.hasNext())
			result.add(iterator.next());
		return result;
	}
}
