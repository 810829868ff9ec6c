/*
 * Converts one AppiumXmlObject into a UI automation model element of a given EClass and links it
 * into the model tree. convert first creates the instance, which also sets its tag name and
 * attaches it under the parent given through setParentElement, so that parent must be set
 * beforehand. It then copies geometry, visibility, enabled and relevance flags, xpath and index
 * path. Only when the instance is an Element does it also copy id, name, value, validity, raw XML
 * values and the main window flag. The protected steps and createModelElementInstance are points
 * where subclasses can change behaviour.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Location;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;

public class GenericXML2ElementConverter implements IModelConverter<AppiumXmlObject, DrawableElement>{
	protected final UIAutomationFactory factory = UIAutomationFactory.eINSTANCE;
	private final EClass targetElementEClass;
	private Notifier parentElement;

	public GenericXML2ElementConverter(EClass targetElementEClass) {
		this.targetElementEClass = targetElementEClass;
	}

	@Override
	public DrawableElement convert(AppiumXmlObject sourceModelElement) throws Exception {
		DrawableElement element = createModelElementInstance(sourceModelElement);

		// Reached only when an override of createModelElementInstance returns null; convert then
		// returns null with nothing copied.
		if(element == null) return null;

		convertLocation(element, sourceModelElement);
		convertSize(element, sourceModelElement);
		convertVisible(element, sourceModelElement);
		convertEnabled(element, sourceModelElement);
		convertIsAutomationRelevant(element, sourceModelElement);
		convertXpath(element, sourceModelElement);
		convertIndexPath(element, sourceModelElement);
		
		// Instances that are drawable but not an Element keep only the properties copied above.
		if(element instanceof Element) {
			Element uiElement = (Element) element;
			convertValid(uiElement, sourceModelElement);
			convertName(uiElement, sourceModelElement);
			convertValue(uiElement, sourceModelElement);
			convertIsMainAppWindow(uiElement, sourceModelElement);
			convertId(uiElement, sourceModelElement);
			convertRawXmlResourceId(uiElement, sourceModelElement);
			convertRawXmlContentDescription(uiElement, sourceModelElement);
			convertRawXmlTextValue(uiElement, sourceModelElement);
		}
		
		return element;
	}

	protected void convertIsAutomationRelevant(DrawableElement element, AppiumXmlObject sourceModelElement) {
		element.setAutomationRelevant(sourceModelElement.isAutomationRelevant());
	}
	
	private void convertRawXmlTextValue(Element uiElement, AppiumXmlObject sourceModelElement) {
        uiElement.setRawXmlTextValue(sourceModelElement.getRawXmlTextValue());
	}

	protected void convertId(Element element, AppiumXmlObject sourceModelElement) {
		element.setId(sourceModelElement.getId());
	}

	protected void convertValid(Element element, AppiumXmlObject sourceModelElement) {
		element.setValid(sourceModelElement.isValid());
	}

	protected void convertEnabled(DrawableElement element, AppiumXmlObject sourceModelElement) {
		element.setEnabled(sourceModelElement.isEnabled());
	}

	protected void convertVisible(DrawableElement element, AppiumXmlObject sourceModelElement) {
		element.setVisible(sourceModelElement.isVisible());
	}

	protected void convertValue(Element element, AppiumXmlObject sourceModelElement) {
		element.setValue(sourceModelElement.getValue());
	}

	protected void convertName(Element element, AppiumXmlObject sourceModelElement) {
		element.setName(sourceModelElement.getName());
	}

	protected void convertIsMainAppWindow(Element element, AppiumXmlObject sourceModelElement) {
		// The main window property is read only for Window instances; other elements ignore it.
		if (element instanceof Window) {
			((Window) element).setMainAppWindow(sourceModelElement.getBooleanPropertyValue("com.eldatix.ez.testapp.snooper.runtime.ios.xml.mainAppWindow"));
		}
	}

	protected void convertIndexPath(DrawableElement element, AppiumXmlObject sourceModelElement) {
		element.setIndexPath(sourceModelElement.getIndexPath());
	}

	/**
	 * A fresh Location is created for each element, and coordinates are narrowed to int by a cast.
	 */
	protected void convertLocation(DrawableElement element, AppiumXmlObject sourceModelElement) {
		Location location = factory.createLocation();
		element.setLocation(location);
		location.setX((int) sourceModelElement.getX());
		location.setY((int) sourceModelElement.getY());
	}

	/**
	 * Sizes are stored as absolute values, so a width of -100 becomes 100.
	 */
	protected void convertSize(DrawableElement element, AppiumXmlObject sourceModelElement) {
		Rect rect = factory.createRect();
		element.setRect(rect);
		rect.setWidth((int) Math.abs(sourceModelElement.getWidth()));
		rect.setHeight((int) Math.abs(sourceModelElement.getHeight()));
	}

	protected void convertXpath(DrawableElement element, AppiumXmlObject sourceModelElement) {
		element.setXpath(sourceModelElement.getXPath());
	}

	private void convertRawXmlResourceId(Element uiElement, AppiumXmlObject sourceModelElement) {
		uiElement.setRawXmlResourceId(sourceModelElement.getRawXmlResourceId());
	}

	private void convertRawXmlContentDescription(Element uiElement, AppiumXmlObject sourceModelElement) {
		uiElement.setRawXmlContentDescription(sourceModelElement.getRawXmlContentDescription());
	}

	/**
	 * Links both sides: the child is appended to the parent's children and its parent reference is
	 * set. A missing parent throws IllegalStateException, and a parent that is not a HierarchyItem
	 * throws IllegalArgumentException, both before anything changes.
	 */
	protected void setParentElementFor(HierarchyItem element) {
		final Notifier parentElement = getParentElement();

		if(parentElement == null) throw new IllegalStateException("Parent model element shall not be null.");

		if(!(parentElement instanceof HierarchyItem)) throw new IllegalArgumentException(String.format("Parent Element shall be an instance of %s, but is instance of [%s]", HierarchyItem.class.getName(), parentElement.getClass().getName()));
		
		((HierarchyItem) parentElement).getChildren().add(element);
		element.setParent((HierarchyItem) parentElement);
	}

	/**
	 * The factory builds an instance of the EClass from getTargetElementEClass and casts it to
	 * DrawableElement, so that EClass must describe a drawable type. Attaching to the parent
	 * happens here, before any property is copied.
	 */
	protected DrawableElement createModelElementInstance(AppiumXmlObject sourceModelElement) {
		DrawableElement element = (DrawableElement)factory.create(getTargetElementEClass());
		element.setAppiumXmlTagName(sourceModelElement.getAppiumXmlTagName());
		setParentElementFor(element);
		return element;
	}

	/**
	 * Protected so subclasses can pick the EClass per conversion instead of the one passed to the
	 * constructor.
	 */
	protected EClass getTargetElementEClass() {
		return this.targetElementEClass;
	}


	/**
	 * The same parent applies to every later conversion until it is replaced.
	 */
	@Override
	public void setParentElement(Notifier parentElement) {
		this.parentElement = parentElement;
	}

	@Override
	public Notifier getParentElement() {
		return parentElement;
	}
}
