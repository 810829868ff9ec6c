/*
 * Checks how XPathCalculator builds positional XPaths from AppiumXmlNode trees. Each step is the
 * tag with a 1-based index counted among siblings of the same tag, and the root itself produces no
 * path.
 */
package com.eldatix.ez.testapp.snooper.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.XPathCalculator;

public class XPathCalculatorTest {

	private final XPathCalculator calculator = new XPathCalculator();

	/**
	 * Links the object both ways; calculateXPath needs the object to be in its parent's children,
	 * as the last test shows.
	 */
	private AppiumXmlObject child(AppiumXmlNode parent, String tag) {
		AppiumXmlObject object = new AppiumXmlObject(tag).setParentNode(parent);
		parent.addChild(object);
		return object;
	}

	@Test
	public void indexesCountSiblingsOfTheSameTag() {
		AppiumXmlNode document = new AppiumXmlNode("hierarchy");
		child(document, "UIAWindow");
		AppiumXmlObject button = child(document, "UIAButton");
		AppiumXmlObject window = child(document, "UIAWindow");
		AppiumXmlObject cell = child(window, "UIATableCell");
		// The button between the two windows does not count toward their indexes, so the second
		// window is index 2 and the button is index 1.
		assertEquals("//UIAWindow[2]", calculator.calculateXPath(window));
		assertEquals("//UIAButton[1]", calculator.calculateXPath(button));
		assertEquals("//UIAWindow[2]/UIATableCell[1]", calculator.calculateXPath(cell));
		assertNull(calculator.calculateXPath(document));
	}

	@Test
	public void applicationTagCountsAsTheDocument() {
		// A parent with this application tag is treated like the document root, so the path starts
		// at its child.
		AppiumXmlObject application = new AppiumXmlObject("com.eldatix.ez.testapp.Application");
		assertEquals("//android.widget.Button[1]", calculator.calculateXPath(child(application, "android.widget.Button")));
	}

	@Test(expected = IllegalStateException.class)
	public void objectMissingFromItsParentsChildrenIsRejected() {
		AppiumXmlNode document = new AppiumXmlNode("hierarchy");
		// The parent is set, but the object is never added to that parent's children, so
		// IllegalStateException is expected.
		calculator.calculateXPath(new AppiumXmlObject("UIAWindow").setParentNode(document));
	}
}
