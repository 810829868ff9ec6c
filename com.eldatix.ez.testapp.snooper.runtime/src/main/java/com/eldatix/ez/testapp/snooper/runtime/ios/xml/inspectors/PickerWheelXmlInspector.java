/*
 * Recognises UIAPickerWheel nodes and reads back the properties that PickerWheelEnhancer writes
 * onto them; the public keys here are shared by that writer and this reader. The reads rely on the
 * enhancer having already run on the tree.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

import java.text.MessageFormat;
import java.util.List;

public class PickerWheelXmlInspector extends XmlInspector {

  public static final String PICKER_WHEEL_RANGED_VALUES_PROPERTY = "com.eldatix.ez.testapp.snooper.runtime.ios.xml.pickerwheel.rangedvalues";

  public static final String PICKER_WHEEL_VALUES_PROPERTY = "com.eldatix.ez.testapp.snooper.runtime.ios.xml.pickerwheel.values";

  public static final String PICKER_WHEEL_FINITE_VALUES_SELECTION_INDEX_PROPERTY = "com.eldatix.ez.testapp.snooper.runtime.ios.xml.pickerwheel.finitevalues.selectionindex";
  public static final String PICKER_WHEEL_FINITE_VALUES_ORIGINAL_VALUE_PROPERTY = "com.eldatix.ez.testapp.snooper.runtime.ios.xml.pickerwheel.finitevalues.originalvalue";

  public PickerWheelXmlInspector() {
    super("UIAPickerWheel");
  }

  /**
   * A node that is not a picker wheel answers false instead of having the flag read.
   */
  public boolean isRangedValuesPickerWheel(AppiumXmlObject xmlObject) {

    if (!isPickerWheel(xmlObject)) {
      return false;
    }

    return xmlObject.getBooleanPropertyValue(PICKER_WHEEL_RANGED_VALUES_PROPERTY);
  }

  public boolean isPickerWheel(AppiumXmlObject xmlObject) {
    return isApplicable(xmlObject);
  }

  /**
   * Throws IllegalArgumentException, naming the tag, when the node is not a picker wheel.
   */
  public List<String> getPickerWheelValues(AppiumXmlObject xmlObject) {
    if (!isPickerWheel(xmlObject)) {
      throw new IllegalArgumentException(MessageFormat.format(
          "{0} is not a picker wheel", xmlObject.getAppiumXmlTagName()));
    }
    return xmlObject
        .getStringListPropertyValue(PICKER_WHEEL_VALUES_PROPERTY);
  }

  /**
   * Only ranged wheels are rejected. A node that is not a picker wheel passes the check, because
   * isRangedValuesPickerWheel returns false for it, and the property is then read as is.
   */
  public String getPickerWheelWithFiniteValuesOriginalValue(AppiumXmlObject pickerWheel) {
    if (isRangedValuesPickerWheel(pickerWheel)) {
      throw new IllegalArgumentException("Picker wheels with ranged values do not have original value");
    }
    return pickerWheel
        .getStringPropertyValue(PICKER_WHEEL_FINITE_VALUES_ORIGINAL_VALUE_PROPERTY);
  }

}
