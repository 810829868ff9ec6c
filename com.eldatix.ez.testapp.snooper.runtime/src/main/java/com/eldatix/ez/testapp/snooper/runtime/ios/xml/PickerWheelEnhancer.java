/*
 * Finds the picker wheel nodes in an Appium XML tree and annotates each one with data read from
 * the device through the driver. For each wheel, it first clips the wheel to its parent picker. It
 * then fetches the wheel's values, decides whether they describe a numeric range, and stores the
 * values and that flag as properties. Wheels with a finite list also get the index of the closest
 * value and their original text, and their value is replaced by that closest entry.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.xml;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.pickerwheel.PickerWheelValuesGetter;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.openqa.selenium.remote.RemoteWebDriver;

public class PickerWheelEnhancer {

  private final PickerWheelValuesGetter pickerWheelValuesGetter;

  private final ElementCollector pickerWheelCollector;

  /**
   * Builds the values getter on the same driver and a collector that selects only UIAPickerWheel
   * tags.
   */
  public PickerWheelEnhancer(RemoteWebDriver driver) {
    this(driver, new PickerWheelValuesGetter(driver), new ElementCollector(
        new PickerWheelXmlInspector()));
  }

  /* package */PickerWheelEnhancer(RemoteWebDriver driver,
      PickerWheelValuesGetter pickerWheelValuesGetter,
      ElementCollector pickerWhellCollector) {
    this.pickerWheelValuesGetter = pickerWheelValuesGetter;
    this.pickerWheelCollector = pickerWhellCollector;
  }

  public void enhancePickerWheels(AppiumXmlObject xmlObject) {
    for (AppiumXmlObject wheel : this.pickerWheelCollector
        .collectElements(xmlObject)) {
      enhanceSinglePickerWheel(wheel);
    }
  }

  private void enhanceSinglePickerWheel(AppiumXmlObject wheel) {
    adjustPickerWheelLocation(wheel);
    List<String> pickerWheelValues = getPickerWheelValues(wheel);
    boolean isRangedValuesPickerWheel = isRangedPickerWheel(wheel,
        pickerWheelValues);
    wheel.setProperty(
        PickerWheelXmlInspector.PICKER_WHEEL_RANGED_VALUES_PROPERTY,
        isRangedValuesPickerWheel);
    wheel.setProperty(PickerWheelXmlInspector.PICKER_WHEEL_VALUES_PROPERTY,
        pickerWheelValues);
    if (!isRangedValuesPickerWheel) {
      enhanceSinglePickerWheelWithFiniteValues(wheel, pickerWheelValues);
    }
  }

  private void adjustPickerWheelLocation(AppiumXmlObject wheel) {
    AppiumXmlNode wheelParent = wheel.getParentNode();
    if (isPicker(wheelParent)) {
      fitPickerWheelIntoPicker(wheel);
    }
  }

  private boolean isPicker(AppiumXmlNode xmlNode) {
    return "UIAPicker".equals(xmlNode.getAppiumXmlTagName());
  }

  /**
   * Only shrinks, never grows. With a picker height of 200 and a wheel height of 250, the delta is
   * -50, so the wheel becomes 200 high and moves to the picker's top. The cast assumes the parent
   * is an AppiumXmlObject.
   */
  private void fitPickerWheelIntoPicker(AppiumXmlObject pickerWheel) {
    AppiumXmlObject picker = (AppiumXmlObject) pickerWheel.getParentNode();
    double heightDelta = picker.getHeight() - pickerWheel.getHeight();
    if (heightDelta >= 0) {
      return;
    }
    pickerWheel.setHeight(pickerWheel.getHeight() + heightDelta);
    pickerWheel.setY(picker.getY());
  }

  private void enhanceSinglePickerWheelWithFiniteValues(
      AppiumXmlObject wheel, List<String> pickerWheelValues) {
    int selectionIndex = determineSelectionIndex(wheel.getValue(),
        pickerWheelValues);
    wheel.setProperty(
        PickerWheelXmlInspector.PICKER_WHEEL_FINITE_VALUES_SELECTION_INDEX_PROPERTY,
        selectionIndex);
    // Stored before setValue below overwrites the value, so the raw XML text stays readable.
    wheel.setProperty(
        PickerWheelXmlInspector.PICKER_WHEEL_FINITE_VALUES_ORIGINAL_VALUE_PROPERTY,
        wheel.getValue());
    if (selectionIndex > -1) {
      wheel.setValue(pickerWheelValues.get(selectionIndex));
    }
  }

  /**
   * Picks the list entry with the smallest edit distance to the XML value; the strict comparison
   * keeps the first entry when there is a tie. A null value or an empty list gives -1. For
   * example, the values January and February with the XML value Januar give distance 1 at index 0.
   */
  private int determineSelectionIndex(String pickerWheelValueFromXml,
      List<String> pickerWheelValues) {
    int index = -1;
    if (pickerWheelValueFromXml == null) {
      return index;
    }

    int levenshteinDistance = Integer.MAX_VALUE;
    for (int i = 0; i < pickerWheelValues.size(); i++) {
      String currentValue = pickerWheelValues.get(i);
      int currentDistance = StringUtils.getLevenshteinDistance(currentValue,
          pickerWheelValueFromXml);
      if (levenshteinDistance > currentDistance) {
        levenshteinDistance = currentDistance;
        index = i;
      }
    }
    return index;
  }

  /**
   * A wheel is ranged when it has exactly two integer entries, taken as bounds, that don't include
   * the current value. The values 0 and 59 with current value 30 count as ranged, but with current
   * value 0 they are treated as a finite list.
   */
  private boolean isRangedPickerWheel(AppiumXmlObject sourceModelElement,
      List<String> pickerWheelValues) {
    if (pickerWheelValues.size() != 2) {
      return false;
    }
    if (!isIntegerValues(pickerWheelValues)) {
      return false;
    }
    String currentValue = sourceModelElement.getValue();
    return !pickerWheelValues.contains(currentValue);
  }

  private List<String> getPickerWheelValues(
      AppiumXmlObject sourceModelElement) {
    return pickerWheelValuesGetter.getPickerWheelValues(sourceModelElement
        .getIndexPath());
  }

  private boolean isIntegerValues(List<String> pickerWheelValues) {
    for (String val : pickerWheelValues) {
      if (!isInteger(val)) {
        return false;
      }
    }
    return true;
  }

  private boolean isInteger(String val) {
    try {
      Integer.parseInt(val);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

}
