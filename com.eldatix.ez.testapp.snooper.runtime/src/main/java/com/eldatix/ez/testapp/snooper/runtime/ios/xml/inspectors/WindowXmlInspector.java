/*
 * Decides whether a window node is an input window: its tag must map to the Window EClass, and its
 * single child must map to the Keyboard or Picker EClass. Every type check goes through the
 * injected tag-to-EClass provider, so the result depends on that provider's mapping.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors;

import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class WindowXmlInspector
{

  public static final String IS_MAIN_APPLICATION_WINDOW_PROPERTY = "com.eldatix.ez.testapp.snooper.runtime.ios.xml.mainAppWindow";

  private final IEClassForXmlTagProvider eclassForXmlTagProvider;

  public WindowXmlInspector(IEClassForXmlTagProvider eclassForXmlTagProvider)
  {
    this.eclassForXmlTagProvider = eclassForXmlTagProvider;
  }

  /**
   * A window with zero children or with several children is never an input window, even if one of
   * them is a keyboard.
   */
  public boolean isInputWindow(AppiumXmlObject window)
  {
    if (!isWindow(window))
    {
      return false;
    }

    List<AppiumXmlObject> windowChildren = window.getChildren();
    if (windowChildren.size() != 1)
    {
      return false;
    }

    return isInputControl(windowChildren.get(0));
  }

  private boolean isWindow(AppiumXmlObject xmlObject)
  {
    return UIAutomationPackage.eINSTANCE.getWindow().equals(getEClass(xmlObject));
  }

  private boolean isInputControl(AppiumXmlObject xmlObject)
  {
    return inputControlsTypes().contains(getEClass(xmlObject));
  }

  /**
   * Built anew on each call. The EClasses listed here decide what counts as an input control.
   */
  private Collection<EClass> inputControlsTypes()
  {
    return Arrays.asList(UIAutomationPackage.eINSTANCE.getKeyboard(),
        UIAutomationPackage.eINSTANCE.getPicker());
  }

  private EClass getEClass(AppiumXmlObject xmlObject)
  {
    return eclassForXmlTagProvider.eClassForXmlTag(xmlObject.getAppiumXmlTagName());
  }

}
