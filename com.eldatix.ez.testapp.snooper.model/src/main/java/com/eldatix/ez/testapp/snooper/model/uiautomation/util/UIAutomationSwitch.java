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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage
 */
public class UIAutomationSwitch<T> extends Switch<T>
{
  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  protected static UIAutomationPackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  public UIAutomationSwitch()
  {
    // modelPackage is static, so the first switch of any type parameter caches the package and
    // later instances reuse it.
    if (modelPackage == null)
    {
      // Reading eINSTANCE here loads and initialises the package on first construction. Every case
      // label below assumes this package's classifier numbering.
      modelPackage = UIAutomationPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param ePackage the package in question.
   * @return whether this is a switch for the given package.
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    // This is an identity check against the cached package instance, not an equality test. The
    // inherited doSwitch(EObject) dispatches to the int overload below only when this returns
    // true, so an object whose class is in another package never reaches the typed cases.
    if (ePackage == modelPackage)
    {
      return true;
    }
    return false;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // The case labels are classifier IDs within this package, and each label casts to its model
    // type. If the package ever numbers a class differently, that object is cast to the wrong
    // interface and a ClassCastException is thrown.
    switch (classifierID)
    {
      // Element chains always run Element, then DrawableElement, then HierarchyItem. Subtypes
      // prepend their own cases to this tail.
      case UIAutomationPackage.ELEMENT:
      {
        Element element = (Element)theEObject;
        // Lookup goes from the most specific type to the most general, and the first non-null
        // answer ends it. Overriding caseElement therefore also answers for every subtype whose
        // own case returns null.
        T result = caseElement(element);
        if (result == null) result = caseDrawableElement(element);
        if (result == null) result = caseHierarchyItem(element);
        // defaultCase runs only when every typed case returned null. Because it returns null here
        // too, an unhandled object yields null from doSwitch, and a handler cannot return null as
        // a real result.
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Rect has no supertype case here. Only caseRect and then defaultCase can answer for it.
      case UIAutomationPackage.RECT:
      {
        Rect rect = (Rect)theEObject;
        T result = caseRect(rect);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.WINDOW:
      {
        Window window = (Window)theEObject;
        T result = caseWindow(window);
        if (result == null) result = caseElement(window);
        if (result == null) result = caseDrawableElement(window);
        if (result == null) result = caseHierarchyItem(window);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Location likewise falls straight from caseLocation to defaultCase.
      case UIAutomationPackage.LOCATION:
      {
        Location location = (Location)theEObject;
        T result = caseLocation(location);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.STATUS_BAR:
      {
        StatusBar statusBar = (StatusBar)theEObject;
        T result = caseStatusBar(statusBar);
        if (result == null) result = caseElement(statusBar);
        if (result == null) result = caseDrawableElement(statusBar);
        if (result == null) result = caseHierarchyItem(statusBar);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.SCROLL_VIEW:
      {
        ScrollView scrollView = (ScrollView)theEObject;
        T result = caseScrollView(scrollView);
        if (result == null) result = caseElement(scrollView);
        if (result == null) result = caseDrawableElement(scrollView);
        if (result == null) result = caseHierarchyItem(scrollView);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.TAB_BAR:
      {
        TabBar tabBar = (TabBar)theEObject;
        T result = caseTabBar(tabBar);
        if (result == null) result = caseElement(tabBar);
        if (result == null) result = caseDrawableElement(tabBar);
        if (result == null) result = caseHierarchyItem(tabBar);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.IMAGE:
      {
        Image image = (Image)theEObject;
        T result = caseImage(image);
        if (result == null) result = caseElement(image);
        if (result == null) result = caseDrawableElement(image);
        if (result == null) result = caseHierarchyItem(image);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.BUTTON:
      {
        Button button = (Button)theEObject;
        T result = caseButton(button);
        if (result == null) result = caseElement(button);
        if (result == null) result = caseDrawableElement(button);
        if (result == null) result = caseHierarchyItem(button);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.STATIC_TEXT:
      {
        StaticText staticText = (StaticText)theEObject;
        T result = caseStaticText(staticText);
        if (result == null) result = caseElement(staticText);
        if (result == null) result = caseDrawableElement(staticText);
        if (result == null) result = caseHierarchyItem(staticText);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.TEXT_FIELD:
      {
        TextField textField = (TextField)theEObject;
        T result = caseTextField(textField);
        if (result == null) result = caseElement(textField);
        if (result == null) result = caseDrawableElement(textField);
        if (result == null) result = caseHierarchyItem(textField);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.TEXT_VIEW:
      {
        TextView textView = (TextView)theEObject;
        T result = caseTextView(textView);
        if (result == null) result = caseElement(textView);
        if (result == null) result = caseDrawableElement(textView);
        if (result == null) result = caseHierarchyItem(textView);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.TOOLBAR:
      {
        Toolbar toolbar = (Toolbar)theEObject;
        T result = caseToolbar(toolbar);
        if (result == null) result = caseElement(toolbar);
        if (result == null) result = caseDrawableElement(toolbar);
        if (result == null) result = caseHierarchyItem(toolbar);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Application skips caseElement and goes straight to the drawable chain. Element-level
      // handlers never see it.
      case UIAutomationPackage.APPLICATION:
      {
        Application application = (Application)theEObject;
        T result = caseApplication(application);
        if (result == null) result = caseDrawableElement(application);
        if (result == null) result = caseHierarchyItem(application);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // HierarchyItem is the root of the drawable chain. Every drawable case ends with
      // caseHierarchyItem just before defaultCase.
      case UIAutomationPackage.HIERARCHY_ITEM:
      {
        HierarchyItem hierarchyItem = (HierarchyItem)theEObject;
        T result = caseHierarchyItem(hierarchyItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // DrawableElement objects get caseDrawableElement and then caseHierarchyItem, mirroring the
      // tail of each Element chain.
      case UIAutomationPackage.DRAWABLE_ELEMENT:
      {
        DrawableElement drawableElement = (DrawableElement)theEObject;
        T result = caseDrawableElement(drawableElement);
        if (result == null) result = caseHierarchyItem(drawableElement);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Keyboard, like Application and Picker, is drawable but not an Element, so caseElement is
      // not consulted.
      case UIAutomationPackage.KEYBOARD:
      {
        Keyboard keyboard = (Keyboard)theEObject;
        T result = caseKeyboard(keyboard);
        if (result == null) result = caseDrawableElement(keyboard);
        if (result == null) result = caseHierarchyItem(keyboard);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.KEY:
      {
        Key key = (Key)theEObject;
        T result = caseKey(key);
        if (result == null) result = caseElement(key);
        if (result == null) result = caseDrawableElement(key);
        if (result == null) result = caseHierarchyItem(key);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // A SecureTextField is offered to caseTextField before caseElement, so a TextField handler
      // also covers secure fields unless caseSecureTextField answers first.
      case UIAutomationPackage.SECURE_TEXT_FIELD:
      {
        SecureTextField secureTextField = (SecureTextField)theEObject;
        T result = caseSecureTextField(secureTextField);
        if (result == null) result = caseTextField(secureTextField);
        if (result == null) result = caseElement(secureTextField);
        if (result == null) result = caseDrawableElement(secureTextField);
        if (result == null) result = caseHierarchyItem(secureTextField);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.ALERT:
      {
        Alert alert = (Alert)theEObject;
        T result = caseAlert(alert);
        if (result == null) result = caseElement(alert);
        if (result == null) result = caseDrawableElement(alert);
        if (result == null) result = caseHierarchyItem(alert);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.TABLE_VIEW:
      {
        TableView tableView = (TableView)theEObject;
        T result = caseTableView(tableView);
        if (result == null) result = caseElement(tableView);
        if (result == null) result = caseDrawableElement(tableView);
        if (result == null) result = caseHierarchyItem(tableView);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.TABLE_GROUP:
      {
        TableGroup tableGroup = (TableGroup)theEObject;
        T result = caseTableGroup(tableGroup);
        if (result == null) result = caseElement(tableGroup);
        if (result == null) result = caseDrawableElement(tableGroup);
        if (result == null) result = caseHierarchyItem(tableGroup);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.TABLE_CELL:
      {
        TableCell tableCell = (TableCell)theEObject;
        T result = caseTableCell(tableCell);
        if (result == null) result = caseElement(tableCell);
        if (result == null) result = caseDrawableElement(tableCell);
        if (result == null) result = caseHierarchyItem(tableCell);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Picker goes from casePicker to caseDrawableElement. Handlers for PickerWheel or Element do
      // not apply to it.
      case UIAutomationPackage.PICKER:
      {
        Picker picker = (Picker)theEObject;
        T result = casePicker(picker);
        if (result == null) result = caseDrawableElement(picker);
        if (result == null) result = caseHierarchyItem(picker);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // The type has two parents. caseElementWithFiniteValues is tried before casePickerWheel, so
      // when both are overridden the finite-values handler wins for this type. caseElement is
      // tried once, after both parents, not once for each.
      case UIAutomationPackage.PICKER_WHEEL_WITH_FINITE_VALUES:
      {
        PickerWheelWithFiniteValues pickerWheelWithFiniteValues = (PickerWheelWithFiniteValues)theEObject;
        T result = casePickerWheelWithFiniteValues(pickerWheelWithFiniteValues);
        // If this order is swapped, a subclass that overrides both caseElementWithFiniteValues and
        // casePickerWheel changes which answer it gets for these wheels.
        if (result == null) result = caseElementWithFiniteValues(pickerWheelWithFiniteValues);
        if (result == null) result = casePickerWheel(pickerWheelWithFiniteValues);
        if (result == null) result = caseElement(pickerWheelWithFiniteValues);
        if (result == null) result = caseDrawableElement(pickerWheelWithFiniteValues);
        if (result == null) result = caseHierarchyItem(pickerWheelWithFiniteValues);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.SWITCH:
      {
        // The fully qualified name is needed because the model class named Switch would clash with
        // the imported EMF Switch base class. The trailing underscore avoids the keyword switch.
        com.eldatix.ez.testapp.snooper.model.uiautomation.Switch switch_ = (com.eldatix.ez.testapp.snooper.model.uiautomation.Switch)theEObject;
        // caseSwitch handles the model's Switch element, not this visitor class.
        T result = caseSwitch(switch_);
        if (result == null) result = caseElement(switch_);
        if (result == null) result = caseDrawableElement(switch_);
        if (result == null) result = caseHierarchyItem(switch_);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.ELEMENT_WITH_FINITE_VALUES:
      {
        ElementWithFiniteValues elementWithFiniteValues = (ElementWithFiniteValues)theEObject;
        T result = caseElementWithFiniteValues(elementWithFiniteValues);
        if (result == null) result = caseElement(elementWithFiniteValues);
        if (result == null) result = caseDrawableElement(elementWithFiniteValues);
        if (result == null) result = caseHierarchyItem(elementWithFiniteValues);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.ELEMENT_WITH_RANGED_VALUES:
      {
        ElementWithRangedValues elementWithRangedValues = (ElementWithRangedValues)theEObject;
        T result = caseElementWithRangedValues(elementWithRangedValues);
        if (result == null) result = caseElement(elementWithRangedValues);
        if (result == null) result = caseDrawableElement(elementWithRangedValues);
        if (result == null) result = caseHierarchyItem(elementWithRangedValues);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // This case follows the same two-parent order as PICKER_WHEEL_WITH_FINITE_VALUES. The
      // ranged-values case is tried first, then casePickerWheel, then the shared Element chain.
      case UIAutomationPackage.PICKER_WHEEL_WITH_RANGED_VALUES:
      {
        PickerWheelWithRangedValues pickerWheelWithRangedValues = (PickerWheelWithRangedValues)theEObject;
        T result = casePickerWheelWithRangedValues(pickerWheelWithRangedValues);
        // A ranged-values handler shadows a picker-wheel handler for this type only. A plain
        // PickerWheel (PICKER_WHEEL) never reaches caseElementWithRangedValues.
        if (result == null) result = caseElementWithRangedValues(pickerWheelWithRangedValues);
        if (result == null) result = casePickerWheel(pickerWheelWithRangedValues);
        if (result == null) result = caseElement(pickerWheelWithRangedValues);
        if (result == null) result = caseDrawableElement(pickerWheelWithRangedValues);
        if (result == null) result = caseHierarchyItem(pickerWheelWithRangedValues);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.PICKER_WHEEL:
      {
        PickerWheel pickerWheel = (PickerWheel)theEObject;
        T result = casePickerWheel(pickerWheel);
        if (result == null) result = caseElement(pickerWheel);
        if (result == null) result = caseDrawableElement(pickerWheel);
        if (result == null) result = caseHierarchyItem(pickerWheel);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.NAVIGATION_BAR:
      {
        NavigationBar navigationBar = (NavigationBar)theEObject;
        T result = caseNavigationBar(navigationBar);
        if (result == null) result = caseElement(navigationBar);
        if (result == null) result = caseDrawableElement(navigationBar);
        if (result == null) result = caseHierarchyItem(navigationBar);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // SearchBar also passes through caseTextField. A TextField handler answers for search bars
      // too.
      case UIAutomationPackage.SEARCH_BAR:
      {
        SearchBar searchBar = (SearchBar)theEObject;
        T result = caseSearchBar(searchBar);
        if (result == null) result = caseTextField(searchBar);
        if (result == null) result = caseElement(searchBar);
        if (result == null) result = caseDrawableElement(searchBar);
        if (result == null) result = caseHierarchyItem(searchBar);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.COLLECTION_VIEW:
      {
        CollectionView collectionView = (CollectionView)theEObject;
        T result = caseCollectionView(collectionView);
        if (result == null) result = caseElement(collectionView);
        if (result == null) result = caseDrawableElement(collectionView);
        if (result == null) result = caseHierarchyItem(collectionView);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.COLLECTION_CELL:
      {
        CollectionCell collectionCell = (CollectionCell)theEObject;
        T result = caseCollectionCell(collectionCell);
        if (result == null) result = caseElement(collectionCell);
        if (result == null) result = caseDrawableElement(collectionCell);
        if (result == null) result = caseHierarchyItem(collectionCell);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.CONTAINER:
      {
        Container container = (Container)theEObject;
        T result = caseContainer(container);
        if (result == null) result = caseElement(container);
        if (result == null) result = caseDrawableElement(container);
        if (result == null) result = caseHierarchyItem(container);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // HorizontalScrollView is offered to caseScrollView before caseElement.
      case UIAutomationPackage.HORIZONTAL_SCROLL_VIEW:
      {
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView)theEObject;
        T result = caseHorizontalScrollView(horizontalScrollView);
        if (result == null) result = caseScrollView(horizontalScrollView);
        if (result == null) result = caseElement(horizontalScrollView);
        if (result == null) result = caseDrawableElement(horizontalScrollView);
        if (result == null) result = caseHierarchyItem(horizontalScrollView);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // The chain is three levels deep. For example, with only caseScrollView overridden, a Pager
      // gets null from casePager and from caseHorizontalScrollView, then receives the
      // caseScrollView result.
      case UIAutomationPackage.PAGER:
      {
        Pager pager = (Pager)theEObject;
        T result = casePager(pager);
        // Pager is the only type that reaches caseHorizontalScrollView other than
        // HorizontalScrollView itself.
        if (result == null) result = caseHorizontalScrollView(pager);
        if (result == null) result = caseScrollView(pager);
        if (result == null) result = caseElement(pager);
        if (result == null) result = caseDrawableElement(pager);
        if (result == null) result = caseHierarchyItem(pager);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // Spinner falls back to caseContainer before caseElement.
      case UIAutomationPackage.SPINNER:
      {
        Spinner spinner = (Spinner)theEObject;
        T result = caseSpinner(spinner);
        if (result == null) result = caseContainer(spinner);
        if (result == null) result = caseElement(spinner);
        if (result == null) result = caseDrawableElement(spinner);
        if (result == null) result = caseHierarchyItem(spinner);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // RadioButton falls back to caseButton, so button handling applies unless caseRadioButton
      // answers.
      case UIAutomationPackage.RADIO_BUTTON:
      {
        RadioButton radioButton = (RadioButton)theEObject;
        T result = caseRadioButton(radioButton);
        if (result == null) result = caseButton(radioButton);
        if (result == null) result = caseElement(radioButton);
        if (result == null) result = caseDrawableElement(radioButton);
        if (result == null) result = caseHierarchyItem(radioButton);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // RatingBar falls back to caseStaticText. A StaticText handler receives rating bars unless
      // caseRatingBar answers first.
      case UIAutomationPackage.RATING_BAR:
      {
        RatingBar ratingBar = (RatingBar)theEObject;
        T result = caseRatingBar(ratingBar);
        if (result == null) result = caseStaticText(ratingBar);
        if (result == null) result = caseElement(ratingBar);
        if (result == null) result = caseDrawableElement(ratingBar);
        if (result == null) result = caseHierarchyItem(ratingBar);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // WebView falls back to caseScrollView but not to caseHorizontalScrollView.
      case UIAutomationPackage.WEB_VIEW:
      {
        WebView webView = (WebView)theEObject;
        T result = caseWebView(webView);
        if (result == null) result = caseScrollView(webView);
        if (result == null) result = caseElement(webView);
        if (result == null) result = caseDrawableElement(webView);
        if (result == null) result = caseHierarchyItem(webView);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.LINK:
      {
        Link link = (Link)theEObject;
        T result = caseLink(link);
        if (result == null) result = caseElement(link);
        if (result == null) result = caseDrawableElement(link);
        if (result == null) result = caseHierarchyItem(link);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // AlertButton also falls back to caseButton, not to caseAlert. An Alert handler does not see
      // alert buttons.
      case UIAutomationPackage.ALERT_BUTTON:
      {
        AlertButton alertButton = (AlertButton)theEObject;
        T result = caseAlertButton(alertButton);
        if (result == null) result = caseButton(alertButton);
        if (result == null) result = caseElement(alertButton);
        if (result == null) result = caseDrawableElement(alertButton);
        if (result == null) result = caseHierarchyItem(alertButton);
        if (result == null) result = defaultCase(theEObject);
        // NumberPicker falls back to caseContainer, not to any picker case. casePicker and
        // casePickerWheel never see it.
        return result;
      }
      case UIAutomationPackage.NUMBER_PICKER:
      {
        NumberPicker numberPicker = (NumberPicker)theEObject;
        T result = caseNumberPicker(numberPicker);
        if (result == null) result = caseContainer(numberPicker);
        if (result == null) result = caseElement(numberPicker);
        if (result == null) result = caseDrawableElement(numberPicker);
        if (result == null) result = caseHierarchyItem(numberPicker);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case UIAutomationPackage.HEURISTIC_ELEMENT:
      {
        HeuristicElement heuristicElement = (HeuristicElement)theEObject;
        T result = caseHeuristicElement(heuristicElement);
        if (result == null) result = caseElement(heuristicElement);
        if (result == null) result = caseDrawableElement(heuristicElement);
        if (result == null) result = caseHierarchyItem(heuristicElement);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      // An ID with no case here, such as one added to the package without a matching case, skips
      // every typed handler and gets only defaultCase.
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseElement(Element object)
  {
    // Almost every type reaches this case on its way up. Exceptions are Rect, Location,
    // Application, HierarchyItem, DrawableElement, Keyboard and Picker.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Rect</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Rect</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseRect(Rect object)
  {
    // Only Rect objects reach this case.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Window</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Window</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseWindow(Window object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Location</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Location</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLocation(Location object)
  {
    // Only Location objects reach this case.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Status Bar</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Status Bar</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseStatusBar(StatusBar object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Scroll View</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Scroll View</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseScrollView(ScrollView object)
  {
    // Reached by ScrollView, HorizontalScrollView, Pager and WebView.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Tab Bar</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Tab Bar</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTabBar(TabBar object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Image</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Image</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseImage(Image object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Button</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Button</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseButton(Button object)
  {
    // Reached by Button, RadioButton and AlertButton.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Static Text</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Static Text</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseStaticText(StaticText object)
  {
    // Reached by StaticText and RatingBar.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Text Field</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Text Field</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTextField(TextField object)
  {
    // Reached by TextField, SecureTextField and SearchBar.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Text View</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Text View</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTextView(TextView object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Toolbar</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Toolbar</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseToolbar(Toolbar object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Application</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Application</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseApplication(Application object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Item</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Item</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseHierarchyItem(HierarchyItem object)
  {
    // Reached by every type except Rect and Location. It is the last typed case before
    // defaultCase.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Drawable Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Drawable Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseDrawableElement(DrawableElement object)
  {
    // Reached by every type except Rect, Location and HierarchyItem itself.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Keyboard</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Keyboard</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseKeyboard(Keyboard object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Key</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Key</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseKey(Key object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Secure Text Field</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Secure Text Field</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSecureTextField(SecureTextField object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Alert</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Alert</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAlert(Alert object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table View</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table View</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTableView(TableView object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table Group</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Group</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTableGroup(TableGroup object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table Cell</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Cell</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseTableCell(TableCell object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Picker</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Picker</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T casePicker(Picker object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Picker Wheel With Finite Values</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Picker Wheel With Finite Values</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T casePickerWheelWithFiniteValues(PickerWheelWithFiniteValues object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Switch</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Switch</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSwitch(com.eldatix.ez.testapp.snooper.model.uiautomation.Switch object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Element With Finite Values</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Element With Finite Values</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseElementWithFiniteValues(ElementWithFiniteValues object)
  {
    // Reached by ElementWithFiniteValues and PickerWheelWithFiniteValues. For the latter it runs
    // before casePickerWheel.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Element With Ranged Values</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Element With Ranged Values</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseElementWithRangedValues(ElementWithRangedValues object)
  {
    // Reached by ElementWithRangedValues and PickerWheelWithRangedValues. For the latter it runs
    // before casePickerWheel.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Picker Wheel With Ranged Values</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Picker Wheel With Ranged Values</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T casePickerWheelWithRangedValues(PickerWheelWithRangedValues object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Picker Wheel</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Picker Wheel</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T casePickerWheel(PickerWheel object)
  {
    // Reached by PickerWheel and by both wheel subtypes, after their value-kind case has returned
    // null.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Navigation Bar</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Navigation Bar</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseNavigationBar(NavigationBar object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Search Bar</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Search Bar</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSearchBar(SearchBar object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Collection View</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Collection View</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCollectionView(CollectionView object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Collection Cell</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Collection Cell</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseCollectionCell(CollectionCell object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Container</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Container</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseContainer(Container object)
  {
    // Reached by Container, Spinner and NumberPicker.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Horizontal Scroll View</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Horizontal Scroll View</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseHorizontalScrollView(HorizontalScrollView object)
  {
    // Reached by HorizontalScrollView and Pager.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Pager</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Pager</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T casePager(Pager object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Spinner</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Spinner</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseSpinner(Spinner object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Radio Button</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Radio Button</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseRadioButton(RadioButton object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Rating Bar</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Rating Bar</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseRatingBar(RatingBar object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Web View</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Web View</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseWebView(WebView object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Link</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Link</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseLink(Link object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Alert Button</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Alert Button</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseAlertButton(AlertButton object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Number Picker</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Number Picker</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseNumberPicker(NumberPicker object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Heuristic Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Heuristic Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   */
  public T caseHeuristicElement(HeuristicElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   */
  @Override
  public T defaultCase(EObject object)
  {
    // Returning non-null here gives every unhandled object that value, including ones whose
    // package this switch does not serve.
    return null;
  }

} //UIAutomationSwitch
