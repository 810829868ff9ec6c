package com.eldatix.ez.testapp.snooper.model.uiautomation.impl;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Alert;
import com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Button;
import com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionCell;
import com.eldatix.ez.testapp.snooper.model.uiautomation.CollectionView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Container;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ElementWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Factory for creating the UIAutomation model's elements and data type values
 */
public class UIAutomationFactoryImpl extends EFactoryImpl implements UIAutomationFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static UIAutomationFactory init() {
		// Prefer the factory already registered under the package's namespace URI, so callers of
		// init() and callers going through the registry share one instance.
		try {
			UIAutomationFactory theUIAutomationFactory = (UIAutomationFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.eldatix.com/ez/testapp/snooper/uiautomation"); 
			// A null lookup means nothing is registered for that URI yet, so a fresh factory is
			// built below.
			if (theUIAutomationFactory != null) {
				return theUIAutomationFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup, or a registered factory of another type whose cast fails, is only
			// logged and not rethrown, and a fresh factory is still returned.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UIAutomationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public UIAutomationFactoryImpl() {
		// Public so init() can build a factory when the registry has none.
		super();
	}

	/**
	 * Creates UIAutomation eObjects based on various eClass instances
	 */
	@Override
	public EObject create(EClass eClass) {
		// Case labels are the package's classifier ID constants. Abstract classes (ELEMENT,
		// HIERARCHY_ITEM, ELEMENT_WITH_FINITE_VALUES, PICKER_WHEEL), the SCREEN_ORIENTATION data
		// type and any unknown ID have no case here, fall to the default and throw.
		switch (eClass.getClassifierID()) {
		case UIAutomationPackage.RECT: return createRect();
		case UIAutomationPackage.WINDOW: return createWindow();
		case UIAutomationPackage.LOCATION: return createLocation();
		case UIAutomationPackage.STATUS_BAR: return createStatusBar();
		case UIAutomationPackage.SCROLL_VIEW: return createScrollView();
		case UIAutomationPackage.TAB_BAR: return createTabBar();
		case UIAutomationPackage.IMAGE: return createImage();
		case UIAutomationPackage.BUTTON: return createButton();
		case UIAutomationPackage.STATIC_TEXT: return createStaticText();
		case UIAutomationPackage.TEXT_FIELD: return createTextField();
		case UIAutomationPackage.TEXT_VIEW: return createTextView();
		case UIAutomationPackage.TOOLBAR: return createToolbar();
		case UIAutomationPackage.APPLICATION: return createApplication();
		case UIAutomationPackage.DRAWABLE_ELEMENT: return createDrawableElement();
		case UIAutomationPackage.KEYBOARD: return createKeyboard();
		case UIAutomationPackage.KEY: return createKey();
		case UIAutomationPackage.SECURE_TEXT_FIELD: return createSecureTextField();
		case UIAutomationPackage.ALERT: return createAlert();
		case UIAutomationPackage.TABLE_VIEW: return createTableView();
		case UIAutomationPackage.TABLE_GROUP: return createTableGroup();
		case UIAutomationPackage.TABLE_CELL: return createTableCell();
		case UIAutomationPackage.PICKER: return createPicker();
		case UIAutomationPackage.PICKER_WHEEL_WITH_FINITE_VALUES: return createPickerWheelWithFiniteValues();
		case UIAutomationPackage.SWITCH: return createSwitch();
		case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES: return createElementWithRangedValues();
		case UIAutomationPackage.PICKER_WHEEL_WITH_RANGED_VALUES: return createPickerWheelWithRangedValues();
		case UIAutomationPackage.NAVIGATION_BAR: return createNavigationBar();
		case UIAutomationPackage.SEARCH_BAR: return createSearchBar();
		case UIAutomationPackage.COLLECTION_VIEW: return createCollectionView();
		case UIAutomationPackage.COLLECTION_CELL: return createCollectionCell();
		case UIAutomationPackage.CONTAINER: return createContainer();
		case UIAutomationPackage.HORIZONTAL_SCROLL_VIEW: return createHorizontalScrollView();
		case UIAutomationPackage.PAGER: return createPager();
		case UIAutomationPackage.SPINNER: return createSpinner();
		case UIAutomationPackage.RADIO_BUTTON: return createRadioButton();
		case UIAutomationPackage.RATING_BAR: return createRatingBar();
		case UIAutomationPackage.WEB_VIEW: return createWebView();
		case UIAutomationPackage.LINK: return createLink();
		case UIAutomationPackage.ALERT_BUTTON: return createAlertButton();
		case UIAutomationPackage.NUMBER_PICKER: return createNumberPicker();
		case UIAutomationPackage.HEURISTIC_ELEMENT: return createHeuristicElement();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Creates datatype elements based on a string
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the SCREEN_ORIENTATION data type can be parsed from text, and every other data type
		// ID throws.
		switch (eDataType.getClassifierID()) {
		case UIAutomationPackage.SCREEN_ORIENTATION:
			return createScreenOrientationFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Converts the instance value to a string
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Must accept the same data type IDs as createFromString, or a value that is written
		// cannot be read back.
		switch (eDataType.getClassifierID()) {
		case UIAutomationPackage.SCREEN_ORIENTATION:
			return convertScreenOrientationToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Creates a Rectangle model object
	 */
	@Override
	public Rect createRect() {
		// Each createX method only instantiates its Impl class and sets no feature, so new objects
		// hold whatever their Impl starts with.
		RectImpl rect = new RectImpl();
		return rect;
	}

	/**
	 * Creates a Window model object
	 */
	@Override
	public Window createWindow() {
		WindowImpl window = new WindowImpl();
		return window;
	}

	/**
	 * Creates a Location model object
	 */
	@Override
	public Location createLocation() {
		LocationImpl location = new LocationImpl();
		return location;
	}

	/**
	 * Creates a StatusBar model object
	 */
	@Override
	public StatusBar createStatusBar() {
		StatusBarImpl statusBar = new StatusBarImpl();
		return statusBar;
	}

	/**
	 * Creates a ScrollView model object
	 */
	@Override
	public ScrollView createScrollView() {
		ScrollViewImpl scrollView = new ScrollViewImpl();
		return scrollView;
	}

	/**
	 * Creates a TabBar model object
	 */
	@Override
	public TabBar createTabBar() {
		TabBarImpl tabBar = new TabBarImpl();
		return tabBar;
	}

	/**
	 * Creates an Image model object
	 */
	@Override
	public Image createImage() {
		ImageImpl image = new ImageImpl();
		return image;
	}

	/**
	 * Creates a Button model object
	 */
	@Override
	public Button createButton() {
		ButtonImpl button = new ButtonImpl();
		return button;
	}

	/**
	 * Creates a StaticText model object
	 */
	@Override
	public StaticText createStaticText() {
		StaticTextImpl staticText = new StaticTextImpl();
		return staticText;
	}

	/**
	 * Creates a TextField model object
	 */
	@Override
	public TextField createTextField() {
		TextFieldImpl textField = new TextFieldImpl();
		return textField;
	}

	/**
	 * Creates a TextView model object
	 */
	@Override
	public TextView createTextView() {
		TextViewImpl textView = new TextViewImpl();
		return textView;
	}

	/**
	 * Creates a Toolbar model object
	 */
	@Override
	public Toolbar createToolbar() {
		ToolbarImpl toolbar = new ToolbarImpl();
		return toolbar;
	}

	/**
	 * Creates an Application model object
	 */
	@Override
	public Application createApplication() {
		ApplicationImpl application = new ApplicationImpl();
		return application;
	}

	/**
	 * Creates a DrawableElement model object
	 */
	@Override
	public DrawableElement createDrawableElement() {
		DrawableElementImpl drawableElement = new DrawableElementImpl();
		return drawableElement;
	}

	/**
	 * Creates a Keyboard model object
	 */
	@Override
	public Keyboard createKeyboard() {
		KeyboardImpl keyboard = new KeyboardImpl();
		return keyboard;
	}

	/**
	 * Creates a Key model object
	 */
	@Override
	public Key createKey() {
		KeyImpl key = new KeyImpl();
		return key;
	}

	/**
	 * Creates a SecureTextField model object
	 */
	@Override
	public SecureTextField createSecureTextField() {
		SecureTextFieldImpl secureTextField = new SecureTextFieldImpl();
		return secureTextField;
	}

	/**
	 * Creates an Alert model object
	 */
	@Override
	public Alert createAlert() {
		AlertImpl alert = new AlertImpl();
		return alert;
	}

	/**
	 * Creates a TableView model object
	 */
	@Override
	public TableView createTableView() {
		TableViewImpl tableView = new TableViewImpl();
		return tableView;
	}

	/**
	 * Creates a TableGroup model object
	 */
	@Override
	public TableGroup createTableGroup() {
		TableGroupImpl tableGroup = new TableGroupImpl();
		return tableGroup;
	}

	/**
	 * Creates a TableCell model object
	 */
	@Override
	public TableCell createTableCell() {
		TableCellImpl tableCell = new TableCellImpl();
		return tableCell;
	}

	/**
	 * Creates a Picker model object
	 */
	@Override
	public Picker createPicker() {
		PickerImpl picker = new PickerImpl();
		return picker;
	}

	/**
	 * Creates a PickerWheelWithFiniteValues model object
	 */
	@Override
	public PickerWheelWithFiniteValues createPickerWheelWithFiniteValues() {
		PickerWheelWithFiniteValuesImpl pickerWheelWithFiniteValues = new PickerWheelWithFiniteValuesImpl();
		return pickerWheelWithFiniteValues;
	}

	/**
	 * Creates a Switch model object
	 */
	@Override
	public Switch createSwitch() {
		// The trailing underscore is needed because switch is a Java keyword and cannot name a
		// variable.
		SwitchImpl switch_ = new SwitchImpl();
		return switch_;
	}

	/**
	 * Creates an ElementWithRangedValues model object
	 */
	@Override
	public ElementWithRangedValues createElementWithRangedValues() {
		ElementWithRangedValuesImpl elementWithRangedValues = new ElementWithRangedValuesImpl();
		return elementWithRangedValues;
	}

	/**
	 * Creates a PickerWheelWithRangedValues model object
	 */
	@Override
	public PickerWheelWithRangedValues createPickerWheelWithRangedValues() {
		PickerWheelWithRangedValuesImpl pickerWheelWithRangedValues = new PickerWheelWithRangedValuesImpl();
		return pickerWheelWithRangedValues;
	}

	/**
	 * Creates a NavigationBar model object
	 */
	@Override
	public NavigationBar createNavigationBar() {
		NavigationBarImpl navigationBar = new NavigationBarImpl();
		return navigationBar;
	}
	
	/**
	 * Creates a SearchBar model object
	 */
	@Override
	public SearchBar createSearchBar() {
		SearchBarImpl searchBar = new SearchBarImpl();
		return searchBar;
	}

	/**
	 * Creates a CollectionView model object
	 */
	@Override
	public CollectionView createCollectionView() {
		CollectionViewImpl collectionView = new CollectionViewImpl();
		return collectionView;
	}

	/**
	 * Creates a CollectionCell model object
	 */
	@Override
	public CollectionCell createCollectionCell() {
		CollectionCellImpl collectionCell = new CollectionCellImpl();
		return collectionCell;
	}

	/**
	 * Creates a Container model object
	 */
	@Override
	public com.eldatix.ez.testapp.snooper.model.uiautomation.Container createContainer() {
		ContainerImpl container = new ContainerImpl();
		return container;
	}

	/**
	 * Creates a HorizontalScrollView model object
	 */
	@Override
	public HorizontalScrollView createHorizontalScrollView() {
		HorizontalScrollViewImpl horizontalScrollView = new HorizontalScrollViewImpl();
		return horizontalScrollView;
	}

	/**
	 * Creates a Pager model object
	 */
	@Override
	public Pager createPager() {
		PagerImpl pager = new PagerImpl();
		return pager;
	}

	/**
	 * Creates a Spinner model object
	 */
	@Override
	public Spinner createSpinner() {
		SpinnerImpl spinner = new SpinnerImpl();
		return spinner;
	}

	/**
	 * Creates a RadioButton model object
	 */
	@Override
	public RadioButton createRadioButton() {
		RadioButtonImpl radioButton = new RadioButtonImpl();
		return radioButton;
	}

	/**
	 * Creates a RatingBar model object
	 */
	@Override
	public RatingBar createRatingBar() {
		RatingBarImpl ratingBar = new RatingBarImpl();
		return ratingBar;
	}

	/**
	 * Creates a WebView model object
	 */
	@Override
	public WebView createWebView() {
		WebViewImpl webView = new WebViewImpl();
		return webView;
	}

	/**
	 * Creates a Link model object
	 */
	@Override
	public Link createLink() {
		LinkImpl link = new LinkImpl();
		return link;
	}

	/**
	 * Creates an AlertButton model object
	 */
	@Override
	public AlertButton createAlertButton() {
		AlertButtonImpl alertButton = new AlertButtonImpl();
		return alertButton;
	}

	/**
	 * Creates a NumberPicker model object
	 */
	@Override
	public NumberPicker createNumberPicker() {
		NumberPickerImpl numberPicker = new NumberPickerImpl();
		return numberPicker;
	}

	/**
	 * Creates a HeuristicElement model object
	 */
	@Override
	public HeuristicElement createHeuristicElement() {
		HeuristicElementImpl heuristicElement = new HeuristicElementImpl();
		return heuristicElement;
	}

	/**
	 * Creates an instance of the ScreenOrientation enum based on a string constant
	 */
	public ScreenOrientation createScreenOrientationFromString(EDataType eDataType, String initialValue) {
		// ScreenOrientation.get yields null for text that matches no literal. That null is turned
		// into an IllegalArgumentException naming both the value and the data type, so bad input
		// never becomes a null attribute.
		ScreenOrientation result = ScreenOrientation.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Converts an instance of the ScreenOrientation enum to its string form
	 */
	public String convertScreenOrientationToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null rather than the text "null", which createScreenOrientationFromString
		// would reject. Any other value reads back only if its toString gives text that
		// ScreenOrientation.get accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @return the UIAutomation package
	 */
	@Override
	public UIAutomationPackage getUIAutomationPackage() {
		// The cast holds only while this factory is attached to the UIAutomation package. Attached
		// to any other package, it throws ClassCastException.
		return (UIAutomationPackage) getEPackage();
	}

	/**
	 * Reads the package singleton directly instead of the package this factory instance is
	 * attached to, which getUIAutomationPackage returns.
	 */
	@Deprecated
	public static UIAutomationPackage getPackage() {
		return UIAutomationPackage.eINSTANCE;
	}
}
