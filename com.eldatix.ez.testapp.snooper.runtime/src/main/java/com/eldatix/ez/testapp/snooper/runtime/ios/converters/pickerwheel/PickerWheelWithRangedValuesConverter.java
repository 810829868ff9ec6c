/*
 * Builds a ranged picker wheel model from the generic converter's PickerWheelWithRangedValues
 * element. The start and end are taken from the two values the inspector reads from the XML. The
 * count is checked before any value is set, so a wheel that reports anything other than two values
 * ends the conversion with an exception and is left without a start or end.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters.pickerwheel;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.GenericXML2ElementConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import java.text.MessageFormat;
import java.util.List;

public class PickerWheelWithRangedValuesConverter extends GenericXML2ElementConverter {

    private final PickerWheelXmlInspector pickerWheelXmlInspector;

    PickerWheelWithRangedValuesConverter(
            final PickerWheelXmlInspector pickerWheelXmlInspector) {
        super(UIAutomationPackage.eINSTANCE.getPickerWheelWithRangedValues());
        this.pickerWheelXmlInspector = pickerWheelXmlInspector;
    }

    @Override
    public DrawableElement convert(final AppiumXmlObject sourceModelElement) throws Exception {
        PickerWheelWithRangedValues pickerWheel = (PickerWheelWithRangedValues) super.convert(
                sourceModelElement);
        final List<String> values = getPickerWheelValues(sourceModelElement);
        // Index 0 becomes the start and index 1 the end, with no check of their order; for
        // example, values ["1", "100"] give start "1" and end "100".
        pickerWheel.setStartValue(values.get(0));
        pickerWheel.setEndValue(values.get(1));
        return pickerWheel;
    }

    private List<String> getPickerWheelValues(final AppiumXmlObject pickerWheel) {
        final List<String> values = pickerWheelXmlInspector.getPickerWheelValues(pickerWheel);
        // Zero, one, three or more values all fail; for example, three values give a message
        // ending "returned 3 values instead".
        if (values.size() != 2) {
            throw new IllegalStateException(
                    MessageFormat.format("Ranged picker wheels need start and end values only. "
                            + "This picker wheel returned {0} values instead", values.size()));
        }
        return values;
    }
}
