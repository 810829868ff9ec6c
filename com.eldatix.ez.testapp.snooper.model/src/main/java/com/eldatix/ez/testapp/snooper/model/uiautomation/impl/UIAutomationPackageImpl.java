package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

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
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;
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
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationFactory;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.WebView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 */
public class UIAutomationPackageImpl extends EPackageImpl implements
		UIAutomationPackage {
	/**
	 * Each field holds one metaclass of the model and stays null until createPackageContents fills
	 * it. Every class, feature and enum literal of the model is built in code in this class rather
	 * than loaded from a file.
	 */
	private EClass elementEClass = null;

	private EClass rectEClass = null;

	private EClass windowEClass = null;

	private EClass locationEClass = null;

	private EClass statusBarEClass = null;

	private EClass scrollViewEClass = null;

	private EClass tabBarEClass = null;

	private EClass imageEClass = null;

	private EClass buttonEClass = null;

	private EClass staticTextEClass = null;

	private EClass textFieldEClass = null;

	private EClass textViewEClass = null;

	private EClass toolbarEClass = null;

	private EClass applicationEClass = null;

	private EClass hierarchyItemEClass = null;

	private EClass drawableElementEClass = null;

	private EClass keyboardEClass = null;

	private EClass keyEClass = null;

	private EClass secureTextFieldEClass = null;

	private EClass alertEClass = null;

	private EClass tableViewEClass = null;

	private EClass tableGroupEClass = null;

	private EClass tableCellEClass = null;

	private EClass pickerEClass = null;

	private EClass pickerWheelWithFiniteValuesEClass = null;

	private EClass switchEClass = null;

	private EClass elementWithFiniteValuesEClass = null;

	private EClass elementWithRangedValuesEClass = null;

	private EClass pickerWheelWithRangedValuesEClass = null;

	private EClass pickerWheelEClass = null;

	private EClass navigationBarEClass = null;

	private EClass searchBarEClass = null;

	private EClass collectionViewEClass = null;

	private EClass collectionCellEClass = null;

	private EClass containerEClass = null;

	private EClass horizontalScrollViewEClass = null;

	private EClass pagerEClass = null;

	private EClass spinnerEClass = null;

	private EClass radioButtonEClass = null;

	private EClass ratingBarEClass = null;

	private EClass webViewEClass = null;

	private EClass linkEClass = null;

	private EClass alertButtonEClass = null;

	private EClass numberPickerEClass = null;

	private EClass heuristicElementEClass = null;

	private EEnum screenOrientationEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private UIAutomationPackageImpl() {
		// The URI passed here is the registry key used by init(), and it must equal the one set in
		// initializePackageContents. The constructor is private, so init() is the only way to
		// build the package.
		super("http://www.models.example/testapp/uiautomation", UIAutomationFactory.eINSTANCE);
	}

	/**
	 * Whether {@link #init()} has already run.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package, or returns the
	 * registered package if this was already done.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static UIAutomationPackage init() {
		// Later calls skip building and return whatever the global registry holds under this
		// nsURI. On the first call, an instance already registered under that URI is reused rather
		// than replaced by a new one.
		if (isInited)
			return (UIAutomationPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.models.example/testapp/uiautomation");

		// Obtain or create package
		UIAutomationPackageImpl theUIAutomationPackage = (UIAutomationPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.models.example/testapp/uiautomation") instanceof UIAutomationPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.models.example/testapp/uiautomation")
				: new UIAutomationPackageImpl());

		// The flag is set before the contents are built. A call to init() made while they are
		// still being built returns the registry lookup instead of starting a second instance. The
		// package is only put into the registry at the end.
		isInited = true;

		// Create package meta-data objects
		theUIAutomationPackage.createPackageContents();

		// Initialize created meta-data
		theUIAutomationPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theUIAutomationPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.models.example/testapp/uiautomation", theUIAutomationPackage);
		// The returned package is already frozen and registered. It is keyed by the same URI
		// string used by the constructor, setNsURI and createResource, and all four copies must
		// match.
		return theUIAutomationPackage;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element <em>Element</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Element</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element
	 */
	@Override
	public EClass getElement() {
		// This getter, like every class getter here, returns null on an instance whose contents
		// were not created. init() always creates them before it returns.
		return elementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getName <em>Name</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getName()
	 * @see #getElement()
	 */
	@Override
	public EAttribute getElement_Name() {
		// The index is the position among Element's own features in creation order, not the
		// feature ID (10 to 17) given in createPackageContents. Reordering Element's
		// createEAttribute calls changes what each of these getters returns.
		return (EAttribute) elementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getHint <em>Hint</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Hint</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getHint()
	 * @see #getElement()
	 */
	@Override
	public EAttribute getElement_Hint() {
		return (EAttribute) elementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getValue <em>Value</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getValue()
	 * @see #getElement()
	 */
	@Override
	public EAttribute getElement_Value() {
		return (EAttribute) elementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element#isValid <em>Valid</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Valid</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element#isValid()
	 * @see #getElement()
	 */
	@Override
	public EAttribute getElement_Valid() {
		return (EAttribute) elementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getId <em>Id</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getId()
	 * @see #getElement()
	 */
	@Override
	public EAttribute getElement_Id() {
		return (EAttribute) elementEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getRawXmlResourceId <em>Raw Xml Resource Id</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Raw Xml Resource Id</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getRawXmlResourceId()
	 * @see #getElement()
	 */
	@Override
	public EAttribute getElement_RawXmlResourceId() {
		return (EAttribute) elementEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getRawXmlContentDescription <em>Raw Xml Content Description</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Raw Xml Content Description</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getRawXmlContentDescription()
	 * @see #getElement()
	 */
	@Override
	public EAttribute getElement_RawXmlContentDescription() {
		return (EAttribute) elementEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getRawXmlTextValue <em>Raw Xml Text Value</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Raw Xml Text Value</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Element#getRawXmlTextValue()
	 * @see #getElement()
	 */
	@Override
	public EAttribute getElement_RawXmlTextValue() {
		return (EAttribute) elementEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Rect <em>Rect</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Rect</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Rect
	 */
	@Override
	public EClass getRect() {
		return rectEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Rect#getWidth <em>Width</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Width</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Rect#getWidth()
	 * @see #getRect()
	 */
	@Override
	public EAttribute getRect_Width() {
		return (EAttribute) rectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Rect#getHeight <em>Height</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Height</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Rect#getHeight()
	 * @see #getRect()
	 */
	@Override
	public EAttribute getRect_Height() {
		return (EAttribute) rectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Window <em>Window</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Window</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Window
	 */
	@Override
	public EClass getWindow() {
		return windowEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Window#isMainAppWindow <em>Main App Window</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Main App Window</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Window#isMainAppWindow()
	 * @see #getWindow()
	 */
	@Override
	public EAttribute getWindow_MainAppWindow() {
		return (EAttribute) windowEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Location <em>Location</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Location</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Location
	 */
	@Override
	public EClass getLocation() {
		return locationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Location#getX <em>X</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>X</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Location#getX()
	 * @see #getLocation()
	 */
	@Override
	public EAttribute getLocation_X() {
		return (EAttribute) locationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Location#getY <em>Y</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Y</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Location#getY()
	 * @see #getLocation()
	 */
	@Override
	public EAttribute getLocation_Y() {
		return (EAttribute) locationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.StatusBar <em>Status Bar</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Status Bar</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.StatusBar
	 */
	@Override
	public EClass getStatusBar() {
		return statusBarEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ScrollView <em>Scroll View</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Scroll View</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ScrollView
	 */
	@Override
	public EClass getScrollView() {
		return scrollViewEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TabBar <em>Tab Bar</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tab Bar</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TabBar
	 */
	@Override
	public EClass getTabBar() {
		return tabBarEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Image <em>Image</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Image</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Image
	 */
	@Override
	public EClass getImage() {
		return imageEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Button <em>Button</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Button</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Button
	 */
	@Override
	public EClass getButton() {
		return buttonEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText <em>Static Text</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Static Text</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.StaticText
	 */
	@Override
	public EClass getStaticText() {
		return staticTextEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TextField <em>Text Field</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Text Field</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TextField
	 */
	@Override
	public EClass getTextField() {
		return textFieldEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TextView <em>Text View</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Text View</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TextView
	 */
	@Override
	public EClass getTextView() {
		return textViewEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Toolbar <em>Toolbar</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Toolbar</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Toolbar
	 */
	@Override
	public EClass getToolbar() {
		return toolbarEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Application <em>Application</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Application</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Application
	 */
	@Override
	public EClass getApplication() {
		return applicationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Application#getScreenOrientation <em>Screen Orientation</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Screen Orientation</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Application#getScreenOrientation()
	 * @see #getApplication()
	 */
	@Override
	public EAttribute getApplication_ScreenOrientation() {
		// Index 0 is screenOrientation, whose feature ID is 10 because Application inherits the
		// features of DrawableElement and HierarchyItem.
		return (EAttribute) applicationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference list '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Application#getWindows <em>Windows</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Windows</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Application#getWindows()
	 * @see #getApplication()
	 */
	@Override
	public EReference getApplication_Windows() {
		return (EReference) applicationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem <em>Hierarchy Item</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Hierarchy Item</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem
	 */
	@Override
	public EClass getHierarchyItem() {
		return hierarchyItemEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem#getParent <em>Parent</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Parent</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem#getParent()
	 * @see #getHierarchyItem()
	 */
	@Override
	public EReference getHierarchyItem_Parent() {
		// Index 0 equals parent's feature ID 0 only because HierarchyItem has no supertype.
		return (EReference) hierarchyItemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the containment reference list '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem#getChildren <em>Children</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem#getChildren()
	 * @see #getHierarchyItem()
	 */
	@Override
	public EReference getHierarchyItem_Children() {
		return (EReference) hierarchyItemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem#getXpath <em>Xpath</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Xpath</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem#getXpath()
	 * @see #getHierarchyItem()
	 */
	@Override
	public EAttribute getHierarchyItem_Xpath() {
		return (EAttribute) hierarchyItemEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement <em>Drawable Element</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Drawable Element</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement
	 */
	@Override
	public EClass getDrawableElement() {
		return drawableElementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#getRect <em>Rect</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Rect</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#getRect()
	 * @see #getDrawableElement()
	 */
	@Override
	public EReference getDrawableElement_Rect() {
		// Index 0 here is the feature with ID 3. The local index and the ID differ by the three
		// features HierarchyItem contributes.
		return (EReference) drawableElementEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#getLocation <em>Location</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Location</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#getLocation()
	 * @see #getDrawableElement()
	 */
	@Override
	public EReference getDrawableElement_Location() {
		return (EReference) drawableElementEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#isEnabled <em>Enabled</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Enabled</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#isEnabled()
	 * @see #getDrawableElement()
	 */
	@Override
	public EAttribute getDrawableElement_Enabled() {
		return (EAttribute) drawableElementEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#isVisible <em>Visible</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Visible</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#isVisible()
	 * @see #getDrawableElement()
	 */
	@Override
	public EAttribute getDrawableElement_Visible() {
		return (EAttribute) drawableElementEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#getAppiumXmlTagName <em>Appium Xml Tag Name</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Appium Xml Tag Name</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#getAppiumXmlTagName()
	 * @see #getDrawableElement()
	 */
	@Override
	public EAttribute getDrawableElement_AppiumXmlTagName() {
		return (EAttribute) drawableElementEClass.getEStructuralFeatures()
				.get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#getIndexPath <em>Index Path</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Index Path</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#getIndexPath()
	 * @see #getDrawableElement()
	 */
	@Override
	public EAttribute getDrawableElement_IndexPath() {
		return (EAttribute) drawableElementEClass.getEStructuralFeatures()
				.get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#isAutomationRelevant <em>Automation Relevant</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Automation Relevant</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement#isAutomationRelevant()
	 * @see #getDrawableElement()
	 */
	@Override
	public EAttribute getDrawableElement_AutomationRelevant() {
		return (EAttribute) drawableElementEClass.getEStructuralFeatures()
				.get(6);
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Keyboard <em>Keyboard</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Keyboard</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Keyboard
	 */
	@Override
	public EClass getKeyboard() {
		return keyboardEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Key <em>Key</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Key</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Key
	 */
	@Override
	public EClass getKey() {
		return keyEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.SecureTextField <em>Secure Text Field</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Secure Text Field</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.SecureTextField
	 */
	@Override
	public EClass getSecureTextField() {
		return secureTextFieldEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Alert <em>Alert</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Alert</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Alert
	 */
	@Override
	public EClass getAlert() {
		return alertEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TableView <em>Table View</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table View</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TableView
	 */
	@Override
	public EClass getTableView() {
		return tableViewEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TableGroup <em>Table Group</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table Group</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TableGroup
	 */
	@Override
	public EClass getTableGroup() {
		return tableGroupEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell <em>Table Cell</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table Cell</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell
	 */
	@Override
	public EClass getTableCell() {
		return tableCellEClass;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Picker <em>Picker</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Picker</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Picker
	 */
	@Override
	public EClass getPicker() {
		return pickerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference list '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Picker#getWheels <em>Wheels</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Wheels</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Picker#getWheels()
	 * @see #getPicker()
	 */
	@Override
	public EReference getPicker_Wheels() {
		return (EReference) pickerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues <em>Picker Wheel With Finite Values</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Picker Wheel With Finite Values</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues
	 */
	@Override
	public EClass getPickerWheelWithFiniteValues() {
		return pickerWheelWithFiniteValuesEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues#getOriginalValue <em>Original Value</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Original Value</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues#getOriginalValue()
	 * @see #getPickerWheelWithFiniteValues()
	 */
	@Override
	public EAttribute getPickerWheelWithFiniteValues_OriginalValue() {
		// Index 0 is this class's only own feature, whose feature ID is 20.
		return (EAttribute) pickerWheelWithFiniteValuesEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Switch <em>Switch</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Switch</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Switch
	 */
	@Override
	public EClass getSwitch() {
		return switchEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Switch#getDefaultValue <em>Default Value</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Default Value</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Switch#getDefaultValue()
	 * @see #getSwitch()
	 */
	@Override
	public EAttribute getSwitch_DefaultValue() {
		return (EAttribute) switchEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues <em>Element With Finite Values</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Element With Finite Values</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues
	 */
	@Override
	public EClass getElementWithFiniteValues() {
		return elementWithFiniteValuesEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute list '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues#getAvailableValues <em>Available Values</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Available Values</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues#getAvailableValues()
	 * @see #getElementWithFiniteValues()
	 */
	@Override
	public EAttribute getElementWithFiniteValues_AvailableValues() {
		return (EAttribute) elementWithFiniteValuesEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues#getSelectionIndex <em>Selection Index</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selection Index</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithFiniteValues#getSelectionIndex()
	 * @see #getElementWithFiniteValues()
	 */
	@Override
	public EAttribute getElementWithFiniteValues_SelectionIndex() {
		return (EAttribute) elementWithFiniteValuesEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues <em>Element With Ranged Values</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Element With Ranged Values</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues
	 */
	@Override
	public EClass getElementWithRangedValues() {
		return elementWithRangedValuesEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues#getStartValue <em>Start Value</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Start Value</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues#getStartValue()
	 * @see #getElementWithRangedValues()
	 */
	@Override
	public EAttribute getElementWithRangedValues_StartValue() {
		return (EAttribute) elementWithRangedValuesEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues#getEndValue <em>End Value</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>End Value</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues#getEndValue()
	 * @see #getElementWithRangedValues()
	 */
	@Override
	public EAttribute getElementWithRangedValues_EndValue() {
		return (EAttribute) elementWithRangedValuesEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues <em>Picker Wheel With Ranged Values</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Picker Wheel With Ranged Values</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues
	 */
	@Override
	public EClass getPickerWheelWithRangedValues() {
		return pickerWheelWithRangedValuesEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheel <em>Picker Wheel</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Picker Wheel</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheel
	 */
	@Override
	public EClass getPickerWheel() {
		return pickerWheelEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.NavigationBar <em>Navigation Bar</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Navigation Bar</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.NavigationBar
	 */
	@Override
	public EClass getNavigationBar() {
		return navigationBarEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.SearchBar <em>Search Bar</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Search Bar</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.SearchBar
	 */
	@Override
	public EClass getSearchBar() {
		return searchBarEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionView <em>Collection View</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Collection View</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionView
	 */
	@Override
	public EClass getCollectionView() {
		return collectionViewEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionCell <em>Collection Cell</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Collection Cell</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionCell
	 */
	@Override
	public EClass getCollectionCell() {
		return collectionCellEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Container <em>Container</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Container</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Container
	 */
	@Override
	public EClass getContainer() {
		return containerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HorizontalScrollView <em>Horizontal Scroll View</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Horizontal Scroll View</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HorizontalScrollView
	 */
	@Override
	public EClass getHorizontalScrollView() {
		return horizontalScrollViewEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Pager <em>Pager</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Pager</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Pager
	 */
	@Override
	public EClass getPager() {
		return pagerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Spinner <em>Spinner</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Spinner</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Spinner
	 */
	@Override
	public EClass getSpinner() {
		return spinnerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.RadioButton <em>Radio Button</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Radio Button</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.RadioButton
	 */
	@Override
	public EClass getRadioButton() {
		return radioButtonEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.RatingBar <em>Rating Bar</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Rating Bar</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.RatingBar
	 */
	@Override
	public EClass getRatingBar() {
		return ratingBarEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.WebView <em>Web View</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Web View</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.WebView
	 */
	@Override
	public EClass getWebView() {
		return webViewEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.Link <em>Link</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Link</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.Link
	 */
	@Override
	public EClass getLink() {
		return linkEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton <em>Alert Button</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Alert Button</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton
	 */
	@Override
	public EClass getAlertButton() {
		return alertButtonEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker <em>Number Picker</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Number Picker</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker
	 */
	@Override
	public EClass getNumberPicker() {
		return numberPickerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement <em>Heuristic Element</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Heuristic Element</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement
	 */
	@Override
	public EClass getHeuristicElement() {
		return heuristicElementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement#getMapsTo <em>Maps To</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Maps To</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement#getMapsTo()
	 * @see #getHeuristicElement()
	 */
	@Override
	public EAttribute getHeuristicElement_MapsTo() {
		// Index 0 is mapsTo, whose feature ID is 18.
		return (EAttribute) heuristicElementEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for enum '{@link com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation <em>Screen Orientation</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Screen Orientation</em>'.
	 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation
	 */
	@Override
	public EEnum getScreenOrientation() {
		return screenOrientationEEnum;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Returns the factory that creates the instances of the model.
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 */
	@Override
	public UIAutomationFactory getUIAutomationFactory() {
		// The cast holds because the constructor passed UIAutomationFactory.eINSTANCE as this
		// package's factory.
		return (UIAutomationFactory) getEFactoryInstance();
	}

	/**
	 * Whether the package contents have already been created.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public void createPackageContents() {
		// A second run would create a second set of EClass objects and add each feature twice to
		// the feature lists, so later calls return at once. init() calls this before
		// initializePackageContents, which needs every field filled.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		elementEClass = createEClass(ELEMENT);
		// Feature IDs count every inherited feature before a class's own ones. HierarchyItem owns
		// 3 (IDs 0 to 2) and DrawableElement adds 7 (IDs 3 to 9), so Element's eight features take
		// 10 to 17. Adding or removing a feature in a supertype shifts the IDs of every class
		// below it.
		createEAttribute(elementEClass, 10);
		createEAttribute(elementEClass, 11);
		createEAttribute(elementEClass, 12);
		createEAttribute(elementEClass, 13);
		createEAttribute(elementEClass, 14);
		createEAttribute(elementEClass,
				15);
		createEAttribute(elementEClass,
				16);
		createEAttribute(elementEClass,
				17);

		rectEClass = createEClass(RECT);
		// Rect has no supertype, so its feature IDs start at 0; Location does the same.
		createEAttribute(rectEClass, RECT__WIDTH);
		createEAttribute(rectEClass, RECT__HEIGHT);

		windowEClass = createEClass(WINDOW);
		// Window inherits Element's 18 features (IDs 0 to 17), so its only own feature is 18.
		// Switch and HeuristicElement start at 18 for the same reason. IDs only need to be unique
		// along one class's own hierarchy, so unrelated classes reuse the same numbers.
		createEAttribute(windowEClass, 18);

		locationEClass = createEClass(LOCATION);
		createEAttribute(locationEClass, LOCATION__X);
		createEAttribute(locationEClass, LOCATION__Y);

		statusBarEClass = createEClass(STATUS_BAR);

		scrollViewEClass = createEClass(SCROLL_VIEW);

		tabBarEClass = createEClass(TAB_BAR);

		imageEClass = createEClass(IMAGE);

		buttonEClass = createEClass(BUTTON);

		staticTextEClass = createEClass(STATIC_TEXT);

		textFieldEClass = createEClass(TEXT_FIELD);

		textViewEClass = createEClass(TEXT_VIEW);

		toolbarEClass = createEClass(TOOLBAR);

		applicationEClass = createEClass(APPLICATION);
		// Application extends DrawableElement directly, not Element, so it inherits 10 features
		// and its own start at 10.
		createEAttribute(applicationEClass,
				10);
		createEReference(applicationEClass, 11);

		hierarchyItemEClass = createEClass(HIERARCHY_ITEM);
		// HierarchyItem has no supertype, so parent, children and xpath take IDs 0, 1 and 2.
		createEReference(hierarchyItemEClass,
				HIERARCHY_ITEM__PARENT);
		createEReference(hierarchyItemEClass,
				HIERARCHY_ITEM__CHILDREN);
		createEAttribute(hierarchyItemEClass,
				HIERARCHY_ITEM__XPATH);

		drawableElementEClass = createEClass(DRAWABLE_ELEMENT);
		// DrawableElement's seven features take IDs 3 to 9, after HierarchyItem's three.
		createEReference(drawableElementEClass,
				3);
		createEReference(drawableElementEClass,
				4);
		createEAttribute(drawableElementEClass,
				5);
		createEAttribute(drawableElementEClass,
				6);
		createEAttribute(drawableElementEClass,
				7);
		createEAttribute(drawableElementEClass,
				8);
		createEAttribute(drawableElementEClass,
				9);

		keyboardEClass = createEClass(KEYBOARD);

		keyEClass = createEClass(KEY);

		secureTextFieldEClass = createEClass(SECURE_TEXT_FIELD);

		alertEClass = createEClass(ALERT);

		tableViewEClass = createEClass(TABLE_VIEW);

		tableGroupEClass = createEClass(TABLE_GROUP);

		tableCellEClass = createEClass(TABLE_CELL);

		pickerEClass = createEClass(PICKER);
		// Picker also extends DrawableElement, so its wheels reference takes ID 10.
		createEReference(pickerEClass, 10);

		pickerWheelWithFiniteValuesEClass = createEClass(
				PICKER_WHEEL_WITH_FINITE_VALUES);
		// ID 20 follows Element's 18 features plus ElementWithFiniteValues' two (18 and 19);
		// PickerWheel adds none of its own.
		createEAttribute(pickerWheelWithFiniteValuesEClass,
				20);

		switchEClass = createEClass(SWITCH);
		createEAttribute(switchEClass, 18);

		elementWithFiniteValuesEClass = createEClass(
				ELEMENT_WITH_FINITE_VALUES);
		// ElementWithFiniteValues and ElementWithRangedValues both extend Element, so each numbers
		// its two features 18 and 19.
		createEAttribute(elementWithFiniteValuesEClass,
				18);
		createEAttribute(elementWithFiniteValuesEClass,
				19);

		elementWithRangedValuesEClass = createEClass(
				ELEMENT_WITH_RANGED_VALUES);
		createEAttribute(elementWithRangedValuesEClass,
				18);
		createEAttribute(elementWithRangedValuesEClass,
				19);

		pickerWheelWithRangedValuesEClass = createEClass(
				PICKER_WHEEL_WITH_RANGED_VALUES);

		pickerWheelEClass = createEClass(PICKER_WHEEL);

		navigationBarEClass = createEClass(NAVIGATION_BAR);

		searchBarEClass = createEClass(SEARCH_BAR);

		collectionViewEClass = createEClass(COLLECTION_VIEW);

		collectionCellEClass = createEClass(COLLECTION_CELL);

		containerEClass = createEClass(CONTAINER);

		horizontalScrollViewEClass = createEClass(HORIZONTAL_SCROLL_VIEW);

		pagerEClass = createEClass(PAGER);

		spinnerEClass = createEClass(SPINNER);

		radioButtonEClass = createEClass(RADIO_BUTTON);

		ratingBarEClass = createEClass(RATING_BAR);

		webViewEClass = createEClass(WEB_VIEW);

		linkEClass = createEClass(LINK);

		alertButtonEClass = createEClass(ALERT_BUTTON);

		numberPickerEClass = createEClass(NUMBER_PICKER);

		// HeuristicElement is the last class with ID 44, so the enum created next takes 45.
		// Classifier IDs run in creation order from 0.
		heuristicElementEClass = createEClass(HEURISTIC_ELEMENT);
		createEAttribute(heuristicElementEClass,
				18);

		// Create enums
		screenOrientationEEnum = createEEnum(SCREEN_ORIENTATION);
	}

	/**
	 * Whether the package contents have already been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public void initializePackageContents() {
		// This must run after createPackageContents, because it reads the EClass fields and the
		// positional feature getters, which are null or out of range before then. Later calls
		// return at once.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("uiautomation");
		// The prefix names this model's namespace when instances are serialized as XML.
		setNsPrefix("tnk");
		// This repeats the constructor's URI. A different value would make the registry key and
		// the package's own URI disagree.
		setNsURI("http://www.models.example/testapp/uiautomation");

		// Add supertypes to classes
		elementEClass.getESuperTypes().add(this.getDrawableElement());
		// Most element kinds extend Element directly. SecureTextField and SearchBar sit under
		// TextField, and HorizontalScrollView and WebView under ScrollView. Pager sits under
		// HorizontalScrollView, RadioButton and AlertButton under Button, RatingBar under
		// StaticText, and Spinner and NumberPicker under Container. Each of these inherits the 18
		// Element features through its parent.
		windowEClass.getESuperTypes().add(this.getElement());
		statusBarEClass.getESuperTypes().add(this.getElement());
		scrollViewEClass.getESuperTypes().add(this.getElement());
		tabBarEClass.getESuperTypes().add(this.getElement());
		imageEClass.getESuperTypes().add(this.getElement());
		buttonEClass.getESuperTypes().add(this.getElement());
		staticTextEClass.getESuperTypes().add(this.getElement());
		textFieldEClass.getESuperTypes().add(this.getElement());
		textViewEClass.getESuperTypes().add(this.getElement());
		toolbarEClass.getESuperTypes().add(this.getElement());
		// Application, Keyboard and Picker extend DrawableElement, not Element, so they have no
		// name, value, id or other Element attribute.
		applicationEClass.getESuperTypes().add(this.getDrawableElement());
		// DrawableElement extends HierarchyItem, so every drawable has parent, children and xpath.
		drawableElementEClass.getESuperTypes().add(this.getHierarchyItem());
		keyboardEClass.getESuperTypes().add(this.getDrawableElement());
		keyEClass.getESuperTypes().add(this.getElement());
		secureTextFieldEClass.getESuperTypes().add(this.getTextField());
		alertEClass.getESuperTypes().add(this.getElement());
		tableViewEClass.getESuperTypes().add(this.getElement());
		tableGroupEClass.getESuperTypes().add(this.getElement());
		tableCellEClass.getESuperTypes().add(this.getElement());
		pickerEClass.getESuperTypes().add(this.getDrawableElement());
		// ElementWithFiniteValues is listed before PickerWheel. The feature ID 20 used in
		// createPackageContents counts the two features inherited through ElementWithFiniteValues.
		pickerWheelWithFiniteValuesEClass.getESuperTypes().add(
				this.getElementWithFiniteValues());
		pickerWheelWithFiniteValuesEClass.getESuperTypes().add(
				this.getPickerWheel());
		switchEClass.getESuperTypes().add(this.getElement());
		elementWithFiniteValuesEClass.getESuperTypes().add(this.getElement());
		elementWithRangedValuesEClass.getESuperTypes().add(this.getElement());
		pickerWheelWithRangedValuesEClass.getESuperTypes().add(
				this.getElementWithRangedValues());
		pickerWheelWithRangedValuesEClass.getESuperTypes().add(
				this.getPickerWheel());
		pickerWheelEClass.getESuperTypes().add(this.getElement());
		navigationBarEClass.getESuperTypes().add(this.getElement());
		searchBarEClass.getESuperTypes().add(this.getTextField());
		collectionViewEClass.getESuperTypes().add(this.getElement());
		collectionCellEClass.getESuperTypes().add(this.getElement());
		containerEClass.getESuperTypes().add(this.getElement());
		horizontalScrollViewEClass.getESuperTypes().add(this.getScrollView());
		pagerEClass.getESuperTypes().add(this.getHorizontalScrollView());
		spinnerEClass.getESuperTypes().add(this.getContainer());
		radioButtonEClass.getESuperTypes().add(this.getButton());
		ratingBarEClass.getESuperTypes().add(this.getStaticText());
		webViewEClass.getESuperTypes().add(this.getScrollView());
		linkEClass.getESuperTypes().add(this.getElement());
		alertButtonEClass.getESuperTypes().add(this.getButton());
		numberPickerEClass.getESuperTypes().add(this.getContainer());
		heuristicElementEClass.getESuperTypes().add(this.getElement());

		// Initialize classes and features
		initEClass(elementEClass, Element.class, "Element", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Element is declared abstract just above, so only its subclasses are instantiated. All
		// eight of its attributes are optional (0..1).
		initEAttribute(getElement_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getElement_Hint(), ecorePackage.getEString(), "hint",
				null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getElement_Value(), ecorePackage.getEString(), "value",
				null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// valid is an EBoolean with no default literal, so it starts false. enabled, visible and
		// automationRelevant on DrawableElement behave the same way.
		initEAttribute(getElement_Valid(), ecorePackage.getEBoolean(), "valid",
				null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getElement_Id(), ecorePackage.getEString(), "id", null,
				0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_RawXmlResourceId(),
				ecorePackage.getEString(), "rawXmlResourceId", null, 0, 1,
				Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_RawXmlContentDescription(),
				ecorePackage.getEString(), "rawXmlContentDescription", null,
				0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getElement_RawXmlTextValue(),
				ecorePackage.getEString(), "rawXmlTextValue", null, 0, 1,
				Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rectEClass, Rect.class, "Rect", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Width and height are ints with default "0", so a new Rect reports a 0 by 0 size.
		// Location's x and y behave the same way.
		initEAttribute(getRect_Width(), ecorePackage.getEInt(), "width", "0", 0,
				1, Rect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRect_Height(), ecorePackage.getEInt(), "height", "0",
				0, 1, Rect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(windowEClass, Window.class, "Window", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWindow_MainAppWindow(), ecorePackage.getEBoolean(),
				"mainAppWindow", null, 0, 1, Window.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(locationEClass, Location.class, "Location", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocation_X(), ecorePackage.getEInt(), "x", "0", 0, 1,
				Location.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocation_Y(), ecorePackage.getEInt(), "y", "0", 0, 1,
				Location.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(statusBarEClass, StatusBar.class, "StatusBar", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(scrollViewEClass, ScrollView.class, "ScrollView",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tabBarEClass, TabBar.class, "TabBar", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(imageEClass, Image.class, "Image", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(buttonEClass, Button.class, "Button", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(staticTextEClass, StaticText.class, "StaticText",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(textFieldEClass, TextField.class, "TextField", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(textViewEClass, TextView.class, "TextView", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(toolbarEClass, Toolbar.class, "Toolbar", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(applicationEClass, Application.class, "Application",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getApplication_ScreenOrientation(),
				this.getScreenOrientation(), "screenOrientation", null, 0, 1,
				Application.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Windows is a plain reference list with no upper bound, not containment, so listing a
		// window here does not make the application own it.
		initEReference(getApplication_Windows(), this.getWindow(), null,
				"windows", null, 0, -1, Application.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// HierarchyItem is abstract, like Element and ElementWithFiniteValues, while
		// ElementWithRangedValues is concrete and can be created directly.
		initEClass(hierarchyItemEClass, HierarchyItem.class, "HierarchyItem",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Parent is declared with no opposite and is not a container reference. Adding an item to
		// another item's children does not set its parent, so both sides must be kept in step by
		// whoever builds the tree.
		initEReference(getHierarchyItem_Parent(), this.getHierarchyItem(),
				null, "parent", null, 0, 1, HierarchyItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Children is a containment reference, so an item sits in at most one children list.
		// Adding it to a second list removes it from the first.
		initEReference(getHierarchyItem_Children(), this.getHierarchyItem(),
				null, "children", null, 0, -1, HierarchyItem.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// xpath has lower bound 1. EMF records it as required, which validation reports on, but
		// setting it to null is not blocked.
		initEAttribute(getHierarchyItem_Xpath(), ecorePackage.getEString(),
				"xpath", null, 1, 1, HierarchyItem.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(drawableElementEClass, DrawableElement.class,
				"DrawableElement", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Rect and Location are plain references, not containment, so a DrawableElement does not
		// own the Rect or Location it points to.
		initEReference(getDrawableElement_Rect(), this.getRect(), null,
				"rect", null, 0, 1, DrawableElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDrawableElement_Location(), this.getLocation(), null,
				"location", null, 0, 1, DrawableElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDrawableElement_Enabled(), ecorePackage.getEBoolean(),
				"enabled", null, 0, 1, DrawableElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDrawableElement_Visible(), ecorePackage.getEBoolean(),
				"visible", null, 0, 1, DrawableElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// appiumXmlTagName is required (lower bound 1) and is the only unsettable attribute here.
		// An unset value can therefore be told apart from one explicitly set to null.
		initEAttribute(getDrawableElement_AppiumXmlTagName(),
				ecorePackage.getEString(), "appiumXmlTagName", null, 1, 1,
				DrawableElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDrawableElement_IndexPath(),
				ecorePackage.getEString(), "indexPath", "", 1, 1,
				DrawableElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDrawableElement_AutomationRelevant(),
				ecorePackage.getEBoolean(), "automationRelevant", null, 0, 1,
				DrawableElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(keyboardEClass, Keyboard.class, "Keyboard", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(keyEClass, Key.class, "Key", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(secureTextFieldEClass, SecureTextField.class,
				"SecureTextField", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(alertEClass, Alert.class, "Alert", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tableViewEClass, TableView.class, "TableView", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tableGroupEClass, TableGroup.class, "TableGroup",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tableCellEClass, TableCell.class, "TableCell", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(pickerEClass, Picker.class, "Picker", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Wheels is typed to PickerWheelWithFiniteValues, so a PickerWheelWithRangedValues cannot
		// be put in this list although both are picker wheels. It is a non-containment reference,
		// so the picker does not own its wheels.
		initEReference(getPicker_Wheels(), this.getPickerWheelWithFiniteValues(),
				null, "wheels", null, 0, -1, Picker.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pickerWheelWithFiniteValuesEClass,
				PickerWheelWithFiniteValues.class,
				"PickerWheelWithFiniteValues", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// originalValue is required on finite-value wheels. The ranged wheel class declares no
		// matching attribute.
		initEAttribute(getPickerWheelWithFiniteValues_OriginalValue(),
				ecorePackage.getEString(), "originalValue", null, 1, 1,
				PickerWheelWithFiniteValues.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(switchEClass, Switch.class, "Switch", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// defaultValue is declared not changeable, so the model's API treats it as read-only. Its
		// default is the string "0", not a number, since the type is EString.
		initEAttribute(getSwitch_DefaultValue(), ecorePackage.getEString(),
				"defaultValue", "0", 0, 1, Switch.class, !IS_TRANSIENT,
				!IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(elementWithFiniteValuesEClass,
				ElementWithFiniteValues.class, "ElementWithFiniteValues",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// availableValues is an ordered, unique list of strings with no upper bound, so adding a
		// value already in the list is refused.
		initEAttribute(getElementWithFiniteValues_AvailableValues(),
				ecorePackage.getEString(), "availableValues", null, 0, -1,
				ElementWithFiniteValues.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// selectionIndex is a required int with no default literal, so a new object starts at the
		// Java int default of 0 until it is set.
		initEAttribute(getElementWithFiniteValues_SelectionIndex(),
				ecorePackage.getEInt(), "selectionIndex", null, 1, 1,
				ElementWithFiniteValues.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(elementWithRangedValuesEClass,
				ElementWithRangedValues.class, "ElementWithRangedValues",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Start and end values are typed as strings, not numbers, so any range arithmetic has to
		// parse them first. endValue has a default literal; startValue has none and starts as
		// null.
		initEAttribute(getElementWithRangedValues_StartValue(),
				ecorePackage.getEString(), "startValue", null, 1, 1,
				ElementWithRangedValues.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getElementWithRangedValues_EndValue(),
				ecorePackage.getEString(), "endValue", "", 1, 1,
				ElementWithRangedValues.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(pickerWheelWithRangedValuesEClass,
				PickerWheelWithRangedValues.class,
				"PickerWheelWithRangedValues", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// PickerWheel is both abstract and an interface, so it has no instances of its own. It
		// only serves as the second supertype of the two wheel classes.
		initEClass(pickerWheelEClass, PickerWheel.class, "PickerWheel",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(navigationBarEClass, NavigationBar.class, "NavigationBar",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(searchBarEClass, SearchBar.class, "SearchBar", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(collectionViewEClass, CollectionView.class, "CollectionView",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(collectionCellEClass, CollectionCell.class, "CollectionCell",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(containerEClass, Container.class, "Container", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(horizontalScrollViewEClass, HorizontalScrollView.class,
				"HorizontalScrollView", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(pagerEClass, Pager.class, "Pager", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(spinnerEClass, Spinner.class, "Spinner", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(radioButtonEClass, RadioButton.class, "RadioButton",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(ratingBarEClass, RatingBar.class, "RatingBar", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(webViewEClass, WebView.class, "WebView", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(linkEClass, Link.class, "Link", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(alertButtonEClass, AlertButton.class, "AlertButton",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(numberPickerEClass, NumberPicker.class, "NumberPicker",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heuristicElementEClass, HeuristicElement.class,
				"HeuristicElement", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The type of mapsTo is Class<?>. g1 is EJavaClass, and g2, created without a classifier,
		// is its wildcard type argument.
		EGenericType g1 = createEGenericType(ecorePackage.getEJavaClass());
		EGenericType g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		initEAttribute(getHeuristicElement_MapsTo(), g1, "mapsTo", null, 0, 1,
				HeuristicElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(screenOrientationEEnum, ScreenOrientation.class,
				"ScreenOrientation");
		// Literals are added in this order, which becomes the enum's literal order. Each literal
		// carries its own value from ScreenOrientation.
		addEEnumLiteral(screenOrientationEEnum,
				ScreenOrientation.UIA_DEVICE_ORIENTATION_UNKNOWN);
		addEEnumLiteral(screenOrientationEEnum,
				ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT);
		addEEnumLiteral(screenOrientationEEnum,
				ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN);
		addEEnumLiteral(screenOrientationEEnum,
				ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPELEFT);
		addEEnumLiteral(screenOrientationEEnum,
				ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT);
		addEEnumLiteral(screenOrientationEEnum,
				ScreenOrientation.UIA_DEVICE_ORIENTATION_FACEUP);
		addEEnumLiteral(screenOrientationEEnum,
				ScreenOrientation.UIA_DEVICE_ORIENTATION_FACEDOWN);

		// Create resource
		createResource("http://www.models.example/testapp/uiautomation");
	}

} //UIAutomationPackageImpl
