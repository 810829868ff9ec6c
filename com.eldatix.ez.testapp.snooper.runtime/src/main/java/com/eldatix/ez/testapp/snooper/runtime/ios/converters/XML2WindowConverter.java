/*
 * Converts an XML window node into a Window model element, linked under the Application that was
 * set as the parent element. Creating the instance already attaches the window to that application
 * and marks the main window. convert then runs the listed attribute conversions, with size
 * overridden here to follow the application's screen orientation. The parent element must be set
 * before convert runs.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import org.eclipse.emf.common.notify.Notifier;

/**
 * Converter for {@link Window} models
 */
public class XML2WindowConverter extends GenericXML2ElementConverter {

	public XML2WindowConverter() {
		super(UIAutomationPackage.eINSTANCE.getWindow());
	}

	@Override
	public Element convert(AppiumXmlObject sourceModelElement) throws Exception {
		Window element = (Window) createModelElementInstance(sourceModelElement);

		convertName(element, sourceModelElement);
		convertLocation(element, sourceModelElement);
		convertSize(element, sourceModelElement);
		convertVisible(element, sourceModelElement);
		convertEnabled(element, sourceModelElement);
		convertValid(element, sourceModelElement);
		convertXpath(element, sourceModelElement);
		convertIsMainAppWindow(element, sourceModelElement);

		return element;
	}

	/**
	 * In portrait, width and height are copied as given. In landscape-left, the larger value goes
	 * into width, so 320 by 568 becomes 568 by 320. With any other orientation, or a parent that
	 * is not an Application, the rect is attached but its size is not set.
	 */
	protected void convertSize(Element element, AppiumXmlObject sourceModelElement) {
		Rect rect = factory.createRect();
		element.setRect(rect);
		Notifier application = getParentElement();
		double width = sourceModelElement.getWidth();
		double height = sourceModelElement.getHeight();
		if (application instanceof Application) {
			ScreenOrientation screenOrientation = ((Application) application).getScreenOrientation();
			if (screenOrientation == ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT) {
				rect.setWidth((int) width);
				rect.setHeight((int) height);
			} else if (screenOrientation == ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPELEFT) {
				/*
				 * In landscape orientation the width must be the larger
				 * value, so swap width and height if needed.
				 */
				if (width < height) {
					rect.setWidth((int) height);
					rect.setHeight((int) width);
				} else {
					rect.setWidth((int) width);
					rect.setHeight((int) height);
				}
			}
		}
	}
	
	@Override
	protected Element createModelElementInstance(AppiumXmlObject sourceModelElement) {
		
		Window window = (Window) super.createModelElementInstance(sourceModelElement);
		setMainAppWindow(window, sourceModelElement);
		setParentElementFor(window);
		return window;
	}
	
	protected  void setMainAppWindow(Element element, AppiumXmlObject sourceModelElement){
		// Only a true value of this property marks the window, and false leaves the model's
		// default.
		boolean isMainAppWindow = sourceModelElement.getBooleanPropertyValue("com.eldatix.ez.testapp.snooper.runtime.ios.xml.mainAppWindow");
		if (isMainAppWindow){
			Window window = (Window) element;
			window.setMainAppWindow(true);
		}
		
	}
	
	@Override
	protected void setParentElementFor(HierarchyItem element) {
		// The parent must be an Application, or this cast throws ClassCastException. The window is
		// added to both the windows list and the general children list, and its parent link points
		// back to the application.
		Application application = (Application) getParentElement();
		application.getWindows().add((Window) element);
		application.getChildren().add(element);
		element.setParent(application);
	}
	
	
}
