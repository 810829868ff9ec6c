/*
 * Fills the registry for Android page sources, keyed by Android widget class names plus an
 * application tag and the "hierarchy" tag. Only those two tags get dedicated converters; every
 * other tag uses the generic converter for its class. Many widget names share one model class, so
 * distinct Android types collapse into the same kind of diagram element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.registry;

import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.XML2ApplicationConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.XML2WindowConverter;

import org.openqa.selenium.remote.RemoteWebDriver;

public class AndroidSnooperRegistry extends AbstractSnooperRegistry {
	public AndroidSnooperRegistry(RemoteWebDriver driver) {
		super(driver);
	}

	@Override
	protected void populateRegistry() {
		UIAutomationPackage ePackage = UIAutomationPackage.eINSTANCE;

		// Application elements use XML2ApplicationConverter instead of the generic converter.
		putRegistryEntry("com.eldatix.ez.testapp.Application",
				ePackage.getApplication(),
				new XML2ApplicationConverter());
		// The "hierarchy" tag becomes a Window and has its own converter.
		putRegistryEntry("hierarchy", ePackage.getWindow(),
				new XML2WindowConverter());
		// The layout and plain view types from here through View all map to Container, and TabHost
		// and GridView further down do too.
		putRegistryEntry("android.widget.FrameLayout",
				ePackage.getContainer());
		putRegistryEntry("android.widget.GridLayout", ePackage.getContainer());
		putRegistryEntry("android.widget.LinearLayout", ePackage.getContainer());
		putRegistryEntry("android.widget.RelativeLayout",
				ePackage.getContainer());
		putRegistryEntry("android.widget.TableLayout", ePackage.getContainer());
		putRegistryEntry("android.widget.TableRow", ePackage.getContainer());
		putRegistryEntry("android.view.View", ePackage.getContainer());
		putRegistryEntry("android.widget.ScrollView",
				ePackage.getScrollView());
		putRegistryEntry("android.widget.HorizontalScrollView",
				ePackage.getHorizontalScrollView());
		putRegistryEntry("android.widget.TextView", ePackage.getStaticText());
		putRegistryEntry("android.widget.RatingBar", ePackage.getRatingBar());
		putRegistryEntry("android.widget.Button", ePackage.getButton());
		putRegistryEntry("android.widget.RadioButton", ePackage.getRadioButton());
		// ImageButton and, below, ActionBar.Tab both become Button, like Button itself.
		putRegistryEntry("android.widget.ImageButton", ePackage.getButton());
		putRegistryEntry("android.widget.EditText", ePackage.getTextField());
		putRegistryEntry("android.app.ActionBar", ePackage.getTabBar());
		putRegistryEntry("android.app.ActionBar.Tab", ePackage.getButton());
		putRegistryEntry("android.widget.ImageView", ePackage.getImage());
		putRegistryEntry("android.support.v4.view.ViewPager",
				ePackage.getPager());
		// Both list view types map to TableView.
		putRegistryEntry("android.widget.ListView", ePackage.getTableView());
		putRegistryEntry("android.widget.ExpandableListView",
				ePackage.getTableView());
		// CheckBox and Switch share the Switch class.
		putRegistryEntry("android.widget.CheckBox", ePackage.getSwitch());
		putRegistryEntry("android.widget.Switch", ePackage.getSwitch());
		putRegistryEntry("android.widget.CheckedTextView",
				ePackage.getTableCell());
		putRegistryEntry("android.widget.TabHost", ePackage.getContainer());
		putRegistryEntry("android.widget.TabWidget", ePackage.getTabBar());
		putRegistryEntry("android.widget.Spinner", ePackage.getSpinner());
		putRegistryEntry("android.widget.NumberPicker",
				ePackage.getNumberPicker());
		// DatePicker reuses Spinner rather than having its own class.
		putRegistryEntry("android.widget.DatePicker", ePackage.getSpinner());
		putRegistryEntry("android.webkit.WebView", ePackage.getWebView());
		putRegistryEntry("android.widget.SearchView", ePackage.getSearchBar());
		putRegistryEntry("android.widget.GridView", ePackage.getContainer());
		// The ActionBarSherlock search view maps to SearchBar, like the platform one.
		putRegistryEntry("com.actionbarsherlock.widget.SearchView", ePackage.getSearchBar());
	}

}
