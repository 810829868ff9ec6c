/*
 * Creates the top-level Application model element from an AppiumXmlObject, adds it to the Resource
 * given as parent element, and copies the screen orientation, size and position onto it.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Location;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Converter for {@link Application} models
 */
public class XML2ApplicationConverter implements IModelConverter<AppiumXmlObject, Application> {

	private Resource parentElement;

	@Override
	public Application convert(AppiumXmlObject sourceModelElement) throws Exception {
		// setParentElement must have been called with a Resource first, or the
		// parentElement.getContents() call below throws NullPointerException.
		Application result = UIAutomationFactory.eINSTANCE.createApplication();

		// ScreenOrientation.valueOf needs the exact constant name. An unknown name throws
		// IllegalArgumentException and null throws NullPointerException, both before anything is
		// added to the resource.
		setScreenOrientation(result, sourceModelElement.getScreenOrientation());
		parentElement.getContents().add(result);
		Rect rect = UIAutomationFactory.eINSTANCE.createRect();
		// The cast truncates toward zero, so a width of 320.9 becomes 320.
		rect.setWidth((int) sourceModelElement.getWidth());
		rect.setHeight((int) sourceModelElement.getHeight());

		result.setRect(rect);

		Location location = UIAutomationFactory.eINSTANCE.createLocation();
		location.setX((int) sourceModelElement.getX());
		location.setY((int) sourceModelElement.getY());

		result.setLocation(location);
		return result;
	}

	private void setScreenOrientation(Application application, String screenOrientationName) {
		application.setScreenOrientation(ScreenOrientation.valueOf(screenOrientationName));
	}

	@Override
	public void setParentElement(Notifier parentElement) {
		// The cast means a Notifier that is not a Resource fails with ClassCastException here, not
		// later in convert.
		this.parentElement = (Resource) parentElement;
	}

	@Override
	public Notifier getParentElement() {
		return this.parentElement;
	}

}
