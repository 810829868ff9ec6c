package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

/**
 * Converter for {@link HeuristicElement} models
 */
public class XML2HeuristicElementConverter extends GenericXML2ElementConverter {

	public XML2HeuristicElementConverter() {
		super(UIAutomationPackage.eINSTANCE.getHeuristicElement());
	}

	@Override
	public DrawableElement convert(AppiumXmlObject sourceModelElement) throws Exception {
		// super.convert must have filled name and value before convertMapsTo reads them.
		HeuristicElement heuristicElement = (HeuristicElement) super.convert(sourceModelElement);
		convertMapsTo(heuristicElement);
		return heuristicElement;
	}

	@Override
	protected void convertIsAutomationRelevant(DrawableElement modelElement,
			AppiumXmlObject xmlElement) {

		// Automation relevance follows the same rule as mapsTo. An element is relevant exactly
		// when it maps to TextField.
		HeuristicElement heuristicElement = (HeuristicElement) modelElement;

		/* Sets isAutomationRelevant attribute; name and value are not yet set on the model element */
		heuristicElement.setAutomationRelevant(mapsToTextField(
				xmlElement.getName(), xmlElement.getValue()));
	}

	private void convertMapsTo(HeuristicElement heuristicElement) {
		String name = heuristicElement.getName();
		String value = heuristicElement.getValue();
		if (mapsToTextField(name, value)) {
			heuristicElement.setMapsTo(TextField.class);
		} else {
			heuristicElement.setMapsTo(StaticText.class);
		}
	}

	/**
	 * Consider the element maps to a text field if
	 * <ul>
	 * <li>name is NOT empty AND value is empty</li>
	 * <li>name is empty AND value is NOT empty</li>
	 * <li>name is EMPTY AND value is empty</li>
	 * </ul>
	 * 
	 * and static text if
	 * <ul>
	 * <li>name is NOT empty AND value is NOT empty</li>
	 * </ul>
	 */
	private boolean mapsToTextField(String name, String value) {
		// The three cases reduce to "not both non-empty". Name "Total" with value "" gives a text
		// field, and name "Total" with value "12" gives static text. An empty string and null
		// count the same.
		if ((isNullOrEmptyString(name) && isNullOrEmptyString(value))
				|| (isNullOrEmptyString(name) && isNotNullOrEmptyString(value))
				|| (isNotNullOrEmptyString(name) && isNullOrEmptyString(value))) {
			return true;
		}
		return false;
	}

	private boolean isNotNullOrEmptyString(String str) {
		return !isNullOrEmptyString(str);
	}

	private boolean isNullOrEmptyString(String str) {
		return (str == null || str.isEmpty()) ? true : false;
	}
}
