/*
 * Converts an Appium XML picker-wheel object into a DrawableElement. It first enriches the XML
 * through the driver held by the superclass, then hands the object to the inherited convert, while
 * getDelegateConverter picks the delegate for each element. The inspector decides whether the
 * wheel holds a start/end range or a finite list of values, and both delegates share that same
 * inspector.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters.pickerwheel;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.DelegatingConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.PickerWheelEnhancer;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import org.openqa.selenium.remote.RemoteWebDriver;

public class PickerWheelConverter extends DelegatingConverter<AppiumXmlObject, DrawableElement> {

    private final PickerWheelXmlInspector pickerWheelXmlInspector;

    public PickerWheelConverter(final PickerWheelXmlInspector pickerWheelXmlInspector,
            RemoteWebDriver driver) {
        super(driver);
        this.pickerWheelXmlInspector = pickerWheelXmlInspector;
    }

    @Override
    public DrawableElement convert(final AppiumXmlObject sourceModelElement) throws Exception {
        // A new enhancer is built on every call. Enhancement runs before super.convert so that the
        // conversion sees the object after it has been enhanced.
        final PickerWheelEnhancer pickerWheelEnhancer = new PickerWheelEnhancer(driver);
        pickerWheelEnhancer.enhancePickerWheels(sourceModelElement);
        return super.convert(sourceModelElement);
    }

    @Override
    protected IModelConverter<AppiumXmlObject, DrawableElement> getDelegateConverter(final AppiumXmlObject sourceModelElement) {

        final IModelConverter<AppiumXmlObject, DrawableElement> delegateConverter;
        // Any element the inspector does not report as ranged goes to the finite-values converter.
        if (pickerWheelXmlInspector.isRangedValuesPickerWheel(sourceModelElement)) {
            delegateConverter = createConverterForRangedValuesPickerWheel();
        } else {
            delegateConverter = createConverterForFiniteValuesPickerWheel();
        }

        return delegateConverter;
    }

    /**
     * These package-private factory methods create a new delegate on each call rather than caching
     * one.
     */
    PickerWheelWithFiniteValuesConverter createConverterForFiniteValuesPickerWheel() {
        return new PickerWheelWithFiniteValuesConverter(pickerWheelXmlInspector);
    }

    PickerWheelWithRangedValuesConverter createConverterForRangedValuesPickerWheel() {
        return new PickerWheelWithRangedValuesConverter(pickerWheelXmlInspector);
    }

}
