package com.eldatix.ez.testapp.snooper.model.uiautomation.util;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Alert;
import com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Button;
import com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionCell;
import com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Container;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HorizontalScrollView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Image;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Key;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Keyboard;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Link;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Location;
import com.eldatix.ez.testapp.snooper.model.uiautomation.NavigationBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Pager;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Picker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheel;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.RadioButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.RatingBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Rect;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScrollView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.SearchBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.SecureTextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Spinner;
import com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText;
import com.eldatix.ez.testapp.snooper.model.uiautomation.StatusBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Switch;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TabBar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableGroup;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Toolbar;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.WebView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage
 * @generated
 */
public class UIAutomationAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static UIAutomationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UIAutomationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = UIAutomationPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected UIAutomationSwitch<Adapter> modelSwitch =
		new UIAutomationSwitch<Adapter>() {
			@Override
			public Adapter caseElement(Element object)
			{
				return createElementAdapter();
			}
			@Override
			public Adapter caseRect(Rect object)
			{
				return createRectAdapter();
			}
			@Override
			public Adapter caseWindow(Window object)
			{
				return createWindowAdapter();
			}
			@Override
			public Adapter caseLocation(Location object)
			{
				return createLocationAdapter();
			}
			@Override
			public Adapter caseStatusBar(StatusBar object)
			{
				return createStatusBarAdapter();
			}
			@Override
			public Adapter caseScrollView(ScrollView object)
			{
				return createScrollViewAdapter();
			}
			@Override
			public Adapter caseTabBar(TabBar object)
			{
				return createTabBarAdapter();
			}
			@Override
			public Adapter caseImage(Image object)
			{
				return createImageAdapter();
			}
			@Override
			public Adapter caseButton(Button object)
			{
				return createButtonAdapter();
			}
			@Override
			public Adapter caseStaticText(StaticText object)
			{
				return createStaticTextAdapter();
			}
			@Override
			public Adapter caseTextField(TextField object)
			{
				return createTextFieldAdapter();
			}
			@Override
			public Adapter caseTextView(TextView object)
			{
				return createTextViewAdapter();
			}
			@Override
			public Adapter caseToolbar(Toolbar object)
			{
				return createToolbarAdapter();
			}
			@Override
			public Adapter caseApplication(Application object)
			{
				return createApplicationAdapter();
			}
			@Override
			public Adapter caseHierarchyItem(HierarchyItem object)
			{
				return createHierarchyItemAdapter();
			}
			@Override
			public Adapter caseDrawableElement(DrawableElement object)
			{
				return createDrawableElementAdapter();
			}
			@Override
			public Adapter caseKeyboard(Keyboard object)
			{
				return createKeyboardAdapter();
			}
			@Override
			public Adapter caseKey(Key object)
			{
				return createKeyAdapter();
			}
			@Override
			public Adapter caseSecureTextField(SecureTextField object)
			{
				return createSecureTextFieldAdapter();
			}
			@Override
			public Adapter caseAlert(Alert object)
			{
				return createAlertAdapter();
			}
			@Override
			public Adapter caseTableView(TableView object)
			{
				return createTableViewAdapter();
			}
			@Override
			public Adapter caseTableGroup(TableGroup object)
			{
				return createTableGroupAdapter();
			}
			@Override
			public Adapter caseTableCell(TableCell object)
			{
				return createTableCellAdapter();
			}
			@Override
			public Adapter casePicker(Picker object)
			{
				return createPickerAdapter();
			}
			@Override
			public Adapter casePickerWheelWithFiniteValues(
					PickerWheelWithFiniteValues object)
			{
				return createPickerWheelWithFiniteValuesAdapter();
			}
			@Override
			public Adapter caseSwitch(Switch object)
			{
				return createSwitchAdapter();
			}
			@Override
			public Adapter caseElementWithFiniteValues(
					ElementWithFiniteValues object)
			{
				return createElementWithFiniteValuesAdapter();
			}
			@Override
			public Adapter caseElementWithRangedValues(
					ElementWithRangedValues object)
			{
				return createElementWithRangedValuesAdapter();
			}
			@Override
			public Adapter casePickerWheelWithRangedValues(
					PickerWheelWithRangedValues object)
			{
				return createPickerWheelWithRangedValuesAdapter();
			}
			@Override
			public Adapter casePickerWheel(PickerWheel object)
			{
				return createPickerWheelAdapter();
			}
			@Override
			public Adapter caseNavigationBar(NavigationBar object)
			{
				return createNavigationBarAdapter();
			}
			@Override
			public Adapter caseSearchBar(SearchBar object)
			{
				return createSearchBarAdapter();
			}
			@Override
			public Adapter caseCollectionView(CollectionView object)
			{
				return createCollectionViewAdapter();
			}
			@Override
			public Adapter caseCollectionCell(CollectionCell object)
			{
				return createCollectionCellAdapter();
			}
			@Override
			public Adapter caseContainer(Container object)
			{
				return createContainerAdapter();
			}
			@Override
			public Adapter caseHorizontalScrollView(HorizontalScrollView object)
			{
				return createHorizontalScrollViewAdapter();
			}
			@Override
			public Adapter casePager(Pager object)
			{
				return createPagerAdapter();
			}
			@Override
			public Adapter caseSpinner(Spinner object)
			{
				return createSpinnerAdapter();
			}
			@Override
			public Adapter caseRadioButton(RadioButton object)
			{
				return createRadioButtonAdapter();
			}
			@Override
			public Adapter caseRatingBar(RatingBar object)
			{
				return createRatingBarAdapter();
			}
			@Override
			public Adapter caseWebView(WebView object)
			{
				return createWebViewAdapter();
			}
			@Override
			public Adapter caseLink(Link object)
			{
				return createLinkAdapter();
			}
			@Override
			public Adapter caseAlertButton(AlertButton object)
			{
				return createAlertButtonAdapter();
			}
			@Override
			public Adapter caseNumberPicker(NumberPicker object)
			{
				return createNumberPickerAdapter();
			}
			@Override
			public Adapter caseHeuristicElement(HeuristicElement object)
			{
				return createHeuristicElementAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Rect <em>Rect</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Rect
	 * @generated
	 */
	public Adapter createRectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Window <em>Window</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Window
	 * @generated
	 */
	public Adapter createWindowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Location <em>Location</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Location
	 * @generated
	 */
	public Adapter createLocationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.StatusBar <em>Status Bar</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.StatusBar
	 * @generated
	 */
	public Adapter createStatusBarAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ScrollView <em>Scroll View</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ScrollView
	 * @generated
	 */
	public Adapter createScrollViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TabBar <em>Tab Bar</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TabBar
	 * @generated
	 */
	public Adapter createTabBarAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Image <em>Image</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Image
	 * @generated
	 */
	public Adapter createImageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Button <em>Button</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Button
	 * @generated
	 */
	public Adapter createButtonAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText <em>Static Text</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText
	 * @generated
	 */
	public Adapter createStaticTextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TextField <em>Text Field</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TextField
	 * @generated
	 */
	public Adapter createTextFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TextView <em>Text View</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TextView
	 * @generated
	 */
	public Adapter createTextViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Toolbar <em>Toolbar</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Toolbar
	 * @generated
	 */
	public Adapter createToolbarAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Application <em>Application</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Application
	 * @generated
	 */
	public Adapter createApplicationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem <em>Hierarchy Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem
	 * @generated
	 */
	public Adapter createHierarchyItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement <em>Drawable Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement
	 * @generated
	 */
	public Adapter createDrawableElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Keyboard <em>Keyboard</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Keyboard
	 * @generated
	 */
	public Adapter createKeyboardAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Key <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Key
	 * @generated
	 */
	public Adapter createKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.SecureTextField <em>Secure Text Field</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.SecureTextField
	 * @generated
	 */
	public Adapter createSecureTextFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Alert <em>Alert</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Alert
	 * @generated
	 */
	public Adapter createAlertAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TableView <em>Table View</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TableView
	 * @generated
	 */
	public Adapter createTableViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TableGroup <em>Table Group</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TableGroup
	 * @generated
	 */
	public Adapter createTableGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell <em>Table Cell</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell
	 * @generated
	 */
	public Adapter createTableCellAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Picker <em>Picker</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Picker
	 * @generated
	 */
	public Adapter createPickerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues <em>Picker Wheel With Finite Values</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues
	 * @generated
	 */
	public Adapter createPickerWheelWithFiniteValuesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Switch <em>Switch</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Switch
	 * @generated
	 */
	public Adapter createSwitchAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues <em>Element With Finite Values</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues
	 * @generated
	 */
	public Adapter createElementWithFiniteValuesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues <em>Element With Ranged Values</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues
	 * @generated
	 */
	public Adapter createElementWithRangedValuesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues <em>Picker Wheel With Ranged Values</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues
	 * @generated
	 */
	public Adapter createPickerWheelWithRangedValuesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheel <em>Picker Wheel</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheel
	 * @generated
	 */
	public Adapter createPickerWheelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.NavigationBar <em>Navigation Bar</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.NavigationBar
	 * @generated
	 */
	public Adapter createNavigationBarAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.SearchBar <em>Search Bar</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.SearchBar
	 * @generated
	 */
	public Adapter createSearchBarAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionView <em>Collection View</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionView
	 * @generated
	 */
	public Adapter createCollectionViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionCell <em>Collection Cell</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionCell
	 * @generated
	 */
	public Adapter createCollectionCellAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Container <em>Container</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Container
	 * @generated
	 */
	public Adapter createContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HorizontalScrollView <em>Horizontal Scroll View</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HorizontalScrollView
	 * @generated
	 */
	public Adapter createHorizontalScrollViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Pager <em>Pager</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Pager
	 * @generated
	 */
	public Adapter createPagerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Spinner <em>Spinner</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Spinner
	 * @generated
	 */
	public Adapter createSpinnerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.RadioButton <em>Radio Button</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.RadioButton
	 * @generated
	 */
	public Adapter createRadioButtonAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.RatingBar <em>Rating Bar</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.RatingBar
	 * @generated
	 */
	public Adapter createRatingBarAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.WebView <em>Web View</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.WebView
	 * @generated
	 */
	public Adapter createWebViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Link <em>Link</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Link
	 * @generated
	 */
	public Adapter createLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton <em>Alert Button</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton
	 * @generated
	 */
	public Adapter createAlertButtonAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker <em>Number Picker</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker
	 * @generated
	 */
	public Adapter createNumberPickerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement <em>Heuristic Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement
	 * @generated
	 */
	public Adapter createHeuristicElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //UIAutomationAdapterFactory
