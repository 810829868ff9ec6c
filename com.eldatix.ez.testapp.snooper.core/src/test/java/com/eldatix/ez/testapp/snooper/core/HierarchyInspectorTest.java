/*
 * Checks the element lookups of HierarchyInspector and the XPath visitor of HierarchyWalker
 * against one small tree: an application holding a window with two OK buttons, a Cancel button and
 * an OK static text. The fields build that tree, and their order is the walk order that the list
 * assertions rely on. Each test gets a fresh tree, because JUnit creates a new instance for each
 * test method.
 */
package com.eldatix.ez.testapp.snooper.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.core.walker.HierarchyWalker;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementByXPathVisitor;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

public class HierarchyInspectorTest {

	private final UIAutomationFactory factory = UIAutomationFactory.eINSTANCE;
	private final HierarchyInspector inspector = new HierarchyInspector();
	private final Application app = factory.createApplication();
	/**
	 * Field initializers run top to bottom, so the window's children are added as ok1, ok2,
	 * cancel, okText; reordering these fields changes every expected list below.
	 */
	private final Window window = add(app, factory.createWindow(), "UIAWindow", null, null, null);
	private final Element ok1 = add(window, factory.createButton(), "UIAButton", "OK", "id1", "res/ok");
	private final Element ok2 = add(window, factory.createButton(), "UIAButton", "OK", "id1", "res/dup");
	private final Element cancel = add(window, factory.createButton(), "UIAButton", "Cancel", null, "res/dup");
	private final Element okText = add(window, factory.createStaticText(), "UIAStaticText", "OK", null, null);

	/**
	 * Sets the four looked-up attributes and links the element both ways: into the parent's
	 * children and back through setParent. Downward walks and upward ancestor lookups then both
	 * see it.
	 */
	private <T extends Element> T add(HierarchyItem parent, T element, String tag, String name, String id, String resId) {
		element.setAppiumXmlTagName(tag);
		element.setName(name);
		element.setId(id);
		element.setRawXmlResourceId(resId);
		parent.getChildren().add(element);
		element.setParent(parent);
		return element;
	}

	@Test
	public void findsElementsByEachAttributeInWalkOrder() {
		ok1.setRawXmlContentDescription("description");
		ok1.setRawXmlTextValue("text");
		// Results are copied into an ArrayList so they compare as an ordered List, whatever
		// collection the method returns; findElementsByTagName is compared directly.
		assertEquals(asList(ok1, ok2, okText), new ArrayList<>(inspector.findElementsByName(app, "OK")));
		assertEquals(asList(ok1, ok2), new ArrayList<>(inspector.findElementsById(app, "id1")));
		assertEquals(asList(ok1, ok2, cancel), inspector.findElementsByTagName(app, "UIAButton"));
		assertEquals(asList(ok2, cancel), new ArrayList<>(inspector.findElementsByRawXmlResourceId(app, "res/dup")));
		assertEquals(asList(ok1), new ArrayList<>(inspector.findElementsByRawXmlContentDescription(app, "description")));
		assertEquals(asList(ok1), new ArrayList<>(inspector.findElementsByRawXmlTextValue(app, "text")));
		// Name matching is case-sensitive: "ok" finds nothing, although three elements are named
		// "OK".
		assertTrue(inspector.findElementsByName(app, "ok").isEmpty());
		// ok1 shares id1 with ok2, and okText shares the name OK with both buttons.
		assertTrue(inspector.hasMultipleElementsWithSameId(ok1));
		assertTrue(inspector.hasMultipleElementsWithSameName(okText));
	}

	@Test
	public void uniquenessCountsOnlyElementsOfTheSameTag() {
		// ok1 is not unique because ok2 has the same tag and name; okText is unique because the
		// other OK elements carry another tag.
		assertFalse(inspector.isElementUniqueByNameAndType(ok1));
		assertTrue(inspector.isElementUniqueByNameAndType(cancel));
		assertTrue(inspector.isElementUniqueByNameAndType(okText));
		// The window is the only UIAWindow, yet with a null name it is expected not to count as
		// unique.
		assertFalse(inspector.isElementUniqueByNameAndType(window));
		assertTrue(inspector.isElementUniqueByRawXmlResourceIdAndType(ok1));
		// cancel shares res/dup with ok2, while ok1 alone has res/ok.
		assertFalse(inspector.isElementUniqueByRawXmlResourceIdAndType(cancel));
	}

	@Test
	public void firstUniqueChildIsFoundInPreOrder() {
		// ok1 and ok2 clash by name and type, so the first unique child in order is cancel, ahead
		// of okText.
		assertSame(cancel, inspector.findFirstUniquelyNamedChild(window));
		assertTrue(inspector.hasUniquelyNamedChild(window));
		assertSame(ok1, inspector.findFirstChildWithUniqueRawXmlResourceId(window));
		// ok2 has no children, so there is nothing to find.
		assertNull(inspector.findFirstChildWithUniqueRawXmlResourceId(ok2));
		assertNull(inspector.findFirstChildWithUniqueRawXmlResourceId(app));
	}

	@Test
	public void xpathVisitorStopsAtTheFirstMatch() {
		// ok2 and cancel get the same xpath; getting ok2 back shows that the visitor keeps the
		// first match in walk order.
		ok2.setXpath("//UIAWindow[1]/UIAButton[2]");
		cancel.setXpath("//UIAWindow[1]/UIAButton[2]");
		FindElementByXPathVisitor visitor = new FindElementByXPathVisitor("//UIAWindow[1]/UIAButton[2]");
		new HierarchyWalker().walk(app, visitor);
		assertSame(ok2, visitor.getFoundElement());
		FindElementByXPathVisitor missing = new FindElementByXPathVisitor("//UIAWindow[2]");
		new HierarchyWalker().walk(app, missing);
		assertNull(missing.getFoundElement());
	}

	@Test
	public void ancestorsAreLookedUpByType() {
		assertSame(app, inspector.getApplication(ok1));
		assertSame(window, inspector.getParent(ok1, Window.class));
		assertFalse(inspector.isInWebView(ok1));
		// The result keeps the input order and drops the application and the static text.
		assertEquals(asList(ok1, ok2), inspector.filterItemsByTagName(asList(app, ok1, okText, ok2), "UIAButton"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void elementOutsideAnApplicationIsRejected() {
		// A button with no parent chain leading up to an Application is expected to raise
		// IllegalArgumentException.
		inspector.getApplication(factory.createButton());
	}
}
