/*
 * Builds a finite-values picker wheel model. The generic converter creates the element for the
 * PickerWheelWithFiniteValues type given in the constructor. This class then copies in the
 * available values and the original value, both read from the XML by the inspector. The values are
 * added before the original value, each through its own helper.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters.pickerwheel;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.GenericXML2ElementConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import java.util.List;

public class PickerWheelWithFiniteValuesConverter extends GenericXML2ElementConverter {

    private final PickerWheelXmlInspector pickerWheelXmlInspector;

    /**
     * The constructor is package-private, so instances can only be made from this package, as
     * PickerWheelConverter does.
     */
    PickerWheelWithFiniteValuesConverter(
            final PickerWheelXmlInspector pickerWheelXmlInspector) {
        super(UIAutomationPackage.eINSTANCE.getPickerWheelWithFiniteValues());
        this.pickerWheelXmlInspector = pickerWheelXmlInspector;
    }

    @Override
    public DrawableElement convert(final AppiumXmlObject sourceModelElement) throws Exception {
        // The cast holds only while the generic converter builds an instance of the type passed to
        // super in the constructor.
        PickerWheelWithFiniteValues pickerWheel =
                (PickerWheelWithFiniteValues) super.convert(sourceModelElement);
        addPickerWheelValues(sourceModelElement, pickerWheel);
        addOriginalValue(sourceModelElement, pickerWheel);
        return pickerWheel;
    }

    private void addOriginalValue(AppiumXmlObject sourceModelElement,
            PickerWheelWithFiniteValues pickerWheel) {
        pickerWheel.setOriginalValue(
                pickerWheelXmlInspector.getPickerWheelWithFiniteValuesOriginalValue(sourceModelElement));
    }

    private void addPickerWheelValues(final AppiumXmlObject sourceModelElement,
            PickerWheelWithFiniteValues pickerWheel) {
        List<String> availableValues = pickerWheelXmlInspector.getPickerWheelValues(sourceModelElement);
        // Values are appended to the element's list in the order the inspector returns them.
        pickerWheel.getAvailableValues().addAll(availableValues);
    }
}
