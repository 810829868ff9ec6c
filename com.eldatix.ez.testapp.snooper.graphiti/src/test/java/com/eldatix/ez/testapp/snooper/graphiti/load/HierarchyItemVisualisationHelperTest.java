/*
 * Checks which hierarchy items HierarchyItemVisualisationHelper shows, and where they sit in the
 * outline, for the filter flags held in an in-memory preference node. The helper reads the node
 * through SnooperPreferences. The tests change flags after the helper is built and expect each
 * call to see the current values.
 */
package com.eldatix.ez.testapp.snooper.graphiti.load;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;

import org.eclipse.core.internal.preferences.EclipsePreferences;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.junit.Test;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

public class HierarchyItemVisualisationHelperTest {

	private final UIAutomationFactory factory = UIAutomationFactory.eINSTANCE;
	private final IEclipsePreferences node = new EclipsePreferences();
	private final HierarchyItemVisualisationHelper helper = new HierarchyItemVisualisationHelper(preferences(node), new ApplicationGetter(null));
	private final Application app = factory.createApplication();
	private final Window window = add(app, factory.createWindow(), true, true);
	private final DrawableElement relevantLabel = add(window, factory.createStaticText(), true, true);
	private final DrawableElement button = add(window, factory.createButton(), false, true);
	private final DrawableElement textField = add(window, factory.createTextField(), false, true);
	private final DrawableElement hiddenLabel = add(window, factory.createStaticText(), true, false);

	/**
	 * Builds SnooperPreferences on the given node through its declared constructor, made
	 * accessible by reflection; any reflection failure becomes an IllegalStateException.
	 */
	private static SnooperPreferences preferences(IEclipsePreferences node) {
		try {
			Constructor<SnooperPreferences> constructor = SnooperPreferences.class.getDeclaredConstructor(IEclipsePreferences.class);
			constructor.setAccessible(true);
			return constructor.newInstance(node);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sets the two flags that the filters test and links the element both ways.
	 */
	private <T extends DrawableElement> T add(HierarchyItem parent, T element, boolean relevant, boolean visible) {
		element.setAutomationRelevant(relevant);
		element.setVisible(visible);
		parent.getChildren().add(element);
		element.setParent(parent);
		return element;
	}

	@Test
	public void byDefaultOnlyAutomationRelevantElementsShowAndInvisibleOnesToo() {
		// The application itself is not shown; only automation-relevant elements are, whether
		// visible or not.
		assertFalse(helper.wouldShow(app));
		assertTrue(helper.wouldShow(relevantLabel));
		assertTrue(helper.wouldShow(hiddenLabel));
		assertFalse(helper.wouldShow(button));
		assertFalse(helper.wouldShow(textField));
	}

	@Test
	public void buttonAndTextFieldFiltersAddTheirKind() {
		// Each flag adds only its own kind: the button filter does not bring in text fields.
		node.putBoolean("buttons.filter", true);
		assertTrue(helper.wouldShow(button));
		assertFalse(helper.wouldShow(textField));
		node.putBoolean("textfields.filter", true);
		assertTrue(helper.wouldShow(textField));
	}

	@Test
	public void hidingInvisibleControlsAppliesToEveryFilterIncludingShowAll() {
		// With invisible controls hidden, the relevant but invisible label drops out, even when
		// show-all lets the button in.
		node.putBoolean("invisibleControls.hidden", true);
		assertFalse(helper.wouldShow(hiddenLabel));
		node.putBoolean("showAllControls", true);
		assertTrue(helper.wouldShow(button));
		assertFalse(helper.wouldShow(hiddenLabel));
	}

	@Test
	public void outlineFlattensShownElementsUnderTheApplicationUnlessAllAreShown() {
		// Under the default filter, a shown element moves up to the application in the outline,
		// while the button, which is not shown, keeps its window. With show-all, the real parent
		// returns.
		assertSame(app, helper.getOutlineViewParentFor(relevantLabel));
		assertSame(window, helper.getOutlineViewParentFor(button));
		assertSame(app, helper.getOutlineViewParentFor(window));
		node.putBoolean("showAllControls", true);
		assertSame(window, helper.getOutlineViewParentFor(relevantLabel));
	}
}
