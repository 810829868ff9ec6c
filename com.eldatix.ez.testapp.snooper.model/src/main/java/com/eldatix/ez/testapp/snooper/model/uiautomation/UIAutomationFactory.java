/*
 * Declares one creation method per creatable model type, plus access to the model's package, with
 * a single shared instance reached through eINSTANCE. Element, HierarchyItem, PickerWheel and
 * ElementWithFiniteValues have no create method here, while DrawableElement and
 * ElementWithRangedValues do.
 */
package com.eldatix.ez.testapp.snooper.model.uiautomation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.impl.UIAutomationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface UIAutomationFactory extends EFactory {

	/**
	 * Interface fields are implicitly static and final, so this runs once, when the interface is
	 * first initialised, and every caller shares the result.
	 */
	UIAutomationFactory eINSTANCE = UIAutomationFactoryImpl.init();

	Rect createRect();

	Window createWindow();

	Location createLocation();

	StatusBar createStatusBar();

	ScrollView createScrollView();

	TabBar createTabBar();

	Image createImage();

	Button createButton();

	StaticText createStaticText();

	TextField createTextField();

	TextView createTextView();

	Toolbar createToolbar();

	Application createApplication();

	DrawableElement createDrawableElement();

	Keyboard createKeyboard();

	Key createKey();

	SecureTextField createSecureTextField();

	Alert createAlert();

	TableView createTableView();

	TableGroup createTableGroup();

	TableCell createTableCell();

	Picker createPicker();

	PickerWheelWithFiniteValues createPickerWheelWithFiniteValues();

	Switch createSwitch();

	ElementWithRangedValues createElementWithRangedValues();

	PickerWheelWithRangedValues createPickerWheelWithRangedValues();

	NavigationBar createNavigationBar();

	SearchBar createSearchBar();

	CollectionView createCollectionView();

	CollectionCell createCollectionCell();

	Container createContainer();

	HorizontalScrollView createHorizontalScrollView();

	Pager createPager();

	Spinner createSpinner();

	RadioButton createRadioButton();

	RatingBar createRatingBar();

	WebView createWebView();

	Link createLink();

	AlertButton createAlertButton();

	NumberPicker createNumberPicker();

	HeuristicElement createHeuristicElement();

	UIAutomationPackage getUIAutomationPackage();

}
