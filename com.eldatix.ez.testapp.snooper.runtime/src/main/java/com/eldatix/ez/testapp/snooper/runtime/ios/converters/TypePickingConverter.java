package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.environment.PlatformVersionParser;
import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.emf.ecore.EClass;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * A generic type picking converter
 * 
 */
abstract class TypePickingConverter extends
		DelegatingConverter<AppiumXmlObject, DrawableElement> {
	/**
	 * The major version at and above which type picking no longer depends on the element.
	 */
	protected static final int IOS_8_VERSION = 8;

	protected final PlatformVersionParser versionParser = new PlatformVersionParser();
	protected final TestAppEnvironment env;

	public TypePickingConverter(RemoteWebDriver driver) {
		super(driver);
		// The environment is captured once, so later changes to the driver's platform are not
		// seen.
		this.env = new TestAppEnvironment(driver);
	}

	@Override
	protected IModelConverter<AppiumXmlObject, DrawableElement> getDelegateConverter(
			AppiumXmlObject sourceModelElement) {
		// A new delegate is built for every element, because the target type can differ per
		// element.
		return new GenericXML2ElementConverter(
				pickTargetType(sourceModelElement));
	}

	/**
	 * Method that picks the final EClass type for the {@link Element} to be
	 * created
	 * 
	 * @param sourceModelElement
	 * @return EClass to use as the new {@link Element} type
	 */
	protected abstract EClass pickTargetType(
			AppiumXmlObject sourceModelElement);

	/**
	 * Checks if the given element or one of its ancestors has the given XML tag
	 * 
	 * @param xmlContainerTag
	 *            The XML tag of the container
	 * @param modelElement
	 *            The element to check
	 * @return true if the element or one of its ancestors has the tag, false otherwise
	 */
	protected boolean isContainedIn(String xmlContainerTag,
			AppiumXmlObject modelElement) {

		// The element itself counts as contained, so a UIAAlert is "in an alert".
		if (xmlContainerTag.equals(modelElement.getAppiumXmlTagName())) {
			return true;
		}

		AppiumXmlNode parentNode = modelElement.getParentNode();
		// The climb stops at the first parent that is not an AppiumXmlObject, such as the plain
		// root node, or at a null parent.
		if (parentNode instanceof AppiumXmlObject) {
			return isContainedIn(xmlContainerTag, (AppiumXmlObject) parentNode);
		} else {
			return false;
		}
	}

	protected boolean isInAlert(AppiumXmlObject sourceModelElement) {
		return isContainedIn("UIAAlert", sourceModelElement);
	}
}
