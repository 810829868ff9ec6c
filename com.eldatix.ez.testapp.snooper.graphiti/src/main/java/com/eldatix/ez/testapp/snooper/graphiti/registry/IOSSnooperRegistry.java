/*
 * Fills the registry for iOS UIAutomation page sources, keyed by UIA element type names. The
 * application, window, button, table cell, picker wheel and UIAElement tags get dedicated
 * converters. Of these, only the button, table cell and picker wheel converters receive the
 * driver. All other tags use the generic converter for their class.
 */
package com.eldatix.ez.testapp.snooper.graphiti.registry;

import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.ButtonConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.TableCellConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.XML2ApplicationConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.XML2HeuristicElementConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.XML2WindowConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.pickerwheel.PickerWheelConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import org.openqa.selenium.remote.RemoteWebDriver;

public class IOSSnooperRegistry extends AbstractSnooperRegistry {
	public IOSSnooperRegistry(RemoteWebDriver driver) {
		super(driver);
	}

	@Override
	protected void populateRegistry() {
		UIAutomationPackage ePackage = UIAutomationPackage.eINSTANCE;

		// The application and window entries use the same two converters as the Android registry.
		putRegistryEntry("UIAApplication", ePackage.getApplication(),
				new XML2ApplicationConverter());
		putRegistryEntry("UIAWindow", ePackage.getWindow(),
				new XML2WindowConverter());
		// Entries from here on use the generic converter unless a third argument is given.
		putRegistryEntry("UIAScrollView", ePackage.getScrollView());
		putRegistryEntry("UIAStatusBar", ePackage.getStatusBar());
		putRegistryEntry("UIAStaticText", ePackage.getStaticText());
		putRegistryEntry("UIATextField", ePackage.getTextField());
		putRegistryEntry("UIASecureTextField", ePackage.getSecureTextField());
		putRegistryEntry("UIATextView", ePackage.getTextView());
		putRegistryEntry("UIAButton", ePackage.getButton(), new ButtonConverter(driver));
		putRegistryEntry("UIATabBar", ePackage.getTabBar());
		putRegistryEntry("UIAToolbar", ePackage.getToolbar());
		putRegistryEntry("UIAImage", ePackage.getImage());
		putRegistryEntry("UIAKeyboard", ePackage.getKeyboard());
		putRegistryEntry("UIAKey", ePackage.getKey());
		putRegistryEntry("UIAAlert", ePackage.getAlert());
		putRegistryEntry("UIATableView", ePackage.getTableView());
		putRegistryEntry("UIATableGroup", ePackage.getTableGroup());
		// Table cells, like buttons, get a converter that holds the driver.
		putRegistryEntry("UIATableCell", ePackage.getTableCell(), new TableCellConverter(driver));
		putRegistryEntry("UIAPicker", ePackage.getPicker());
		// The picker wheel converter also takes a PickerWheelXmlInspector alongside the driver.
		putRegistryEntry("UIAPickerWheel", ePackage.getPickerWheel(), new PickerWheelConverter(
				new PickerWheelXmlInspector(), driver));
		putRegistryEntry("UIASwitch", ePackage.getSwitch());
		putRegistryEntry("UIANavigationBar", ePackage.getNavigationBar());
		putRegistryEntry("UIASearchBar", ePackage.getSearchBar());
		putRegistryEntry("UIACollectionView", ePackage.getCollectionView());
		putRegistryEntry("UIACollectionCell", ePackage.getCollectionCell());
		putRegistryEntry("UIAWebView", ePackage.getWebView());
		putRegistryEntry("UIALink", ePackage.getLink());
		// Plain UIAElement nodes become HeuristicElement objects through
		// XML2HeuristicElementConverter.
		putRegistryEntry("UIAElement", ePackage.getHeuristicElement(),
				new XML2HeuristicElementConverter());
	}
}
