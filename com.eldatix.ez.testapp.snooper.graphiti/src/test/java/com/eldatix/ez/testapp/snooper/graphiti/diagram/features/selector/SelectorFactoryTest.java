/*
 * Checks which selector the iOS and Android selector factories choose for an element, and the API
 * 17 check of MobilePlatformVersionHelper. Each test adds its elements under one window of a fresh
 * application, and the expected choice follows from which attributes are unique in that tree.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.eldatix.ez.testapp.environment.PlatformVersionParser;
import com.eldatix.ez.testapp.snooper.gestures.model.Selector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.helpers.MobilePlatformVersionHelper;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

public class SelectorFactoryTest {

	private final UIAutomationFactory factory = UIAutomationFactory.eINSTANCE;
	private final Application app = factory.createApplication();
	private final Window window = add(app, factory.createWindow(), "UIAWindow", null);

	/**
	 * Links the element both ways so that sibling and ancestor lookups see it.
	 */
	private <T extends Element> T add(HierarchyItem parent, T element, String tag, String name) {
		element.setAppiumXmlTagName(tag);
		element.setName(name);
		parent.getChildren().add(element);
		element.setParent(parent);
		return element;
	}

	private static String selector(ISelectorFactory selectorFactory, Element element) {
		Selector selector = selectorFactory.uniqueIdentifyingSelector(element);
		// Flattens a selector to "TYPE value" so each expectation reads as one string.
		return selector.getType() + " " + selector.getValue();
	}

	@Test
	public void iosPrefersNameThenNameAndTypeThenASibling() {
		Element ok = add(window, factory.createButton(), "UIAButton", "OK");
		add(window, factory.createStaticText(), "UIAStaticText", "OK");
		Element cancel = add(window, factory.createButton(), "UIAButton", "Cancel");
		Element anonymous = add(window, factory.createButton(), "UIAButton", null);
		IOSSelectorFactory ios = new IOSSelectorFactory();
		// Cancel's name is unique, so it gets a plain NAME selector. OK is shared with the static
		// text, so the tag narrows it to the only UIAButton named OK.
		assertEquals("NAME Cancel", selector(ios, cancel));
		assertEquals("XPATH //UIAButton[@name='OK']", selector(ios, ok));
		// The nameless button is anchored on Cancel, the uniquely named button just before it.
		assertEquals("XPATH //UIAButton[@name='Cancel']/following-sibling::UIAButton[1]", selector(ios, anonymous));
	}

	@Test
	public void iosQuotesANameWithAnApostropheAsAnXPathLiteral() {
		Element dont = add(window, factory.createButton(), "UIAButton", "Don't");
		add(window, factory.createStaticText(), "UIAStaticText", "Don't");
		add(window, factory.createButton(), "UIAButton", "Can't");
		Element anonymous = add(window, factory.createButton(), "UIAButton", null);
		IOSSelectorFactory ios = new IOSSelectorFactory();
		// The name holds a single quote, so the literal is double-quoted, as XPathLiteralHelper
		// does.
		assertEquals("XPATH //UIAButton[@name=\"Don't\"]", selector(ios, dont));
		assertEquals("XPATH //UIAButton[@name=\"Can't\"]/following-sibling::UIAButton[1]", selector(ios, anonymous));
	}

	@Test
	public void iosFallsBackToIndexPathThenAbsoluteXPath() {
		Element cell = add(window, factory.createTableCell(), "UIATableCell", null);
		Element image = add(cell, factory.createImage(), "UIAImage", null);
		image.setXpath("/UIAApplication[1]/UIAWindow[1]/UIATableCell[1]/UIAImage[1]");
		// With no names anywhere, the image is the first UIAImage in the tree, which gives an
		// index path.
		assertEquals("XPATH (//UIAImage)[1]", selector(new IOSSelectorFactory(), image));
		// A second window with another UIAImage means the index path is no longer used, so the
		// stored absolute xpath is expected instead.
		add(add(app, factory.createWindow(), "UIAWindow", null), factory.createImage(), "UIAImage", null);
		assertEquals("XPATH " + image.getXpath(), selector(new IOSSelectorFactory(), image));
	}

	@Test
	public void androidUsesIdThenResourceIdButNotResourceIdOnApi17() {
		Element button = add(window, factory.createButton(), "android.widget.Button", null);
		button.setRawXmlResourceId("com.app:id/ok");
		button.setRawXmlTextValue("OK");
		// With no id set, false uses the resource id, while true skips it and uses the text value.
		assertEquals("XPATH //android.widget.Button[@resource-id='com.app:id/ok']", selector(new AndroidSelectorFactory(false), button));
		assertEquals("XPATH //android.widget.Button[@text='OK']", selector(new AndroidSelectorFactory(true), button));
		button.setId("ok");
		// An id, once set, wins over both the resource id and the text value.
		assertEquals("ID ok", selector(new AndroidSelectorFactory(true), button));
	}

	@Test
	public void onlyAndroid42CountsAsApi17() {
		MobilePlatformVersionHelper helper = new MobilePlatformVersionHelper(new PlatformVersionParser());
		// Only the 4.2 version counts as API 17; 4.4.2 and 5.0 do not.
		assertTrue(helper.isAndroidApi17Version("4.2.2"));
		assertFalse(helper.isAndroidApi17Version("4.4.2"));
		assertFalse(helper.isAndroidApi17Version("5.0"));
	}
}
