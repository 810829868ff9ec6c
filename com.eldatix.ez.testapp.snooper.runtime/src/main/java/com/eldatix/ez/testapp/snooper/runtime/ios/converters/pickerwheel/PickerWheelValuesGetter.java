/*
 * Fetches the list of values of a picker wheel by running a script in the remote driver session,
 * which looks the wheel up by its index path and calls values() on it.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters.pickerwheel;

import java.util.List;

import org.openqa.selenium.remote.RemoteWebDriver;

public class PickerWheelValuesGetter {

    private final RemoteWebDriver driver;

    public PickerWheelValuesGetter(final RemoteWebDriver driver) {
        this.driver = driver;
    }

    public List<String> getPickerWheelValues(final String pickerWheelElementIndexPath) {
        // The unchecked cast does not verify element types at runtime, so a non-string entry fails
        // only later, when it is read as a String.
        return (List<String>) driver.executeScript(getValuesScript(pickerWheelElementIndexPath));
    }

    private String getValuesScript(final String pickerWheelElementIndexPath) {
        final String scriptSnippet = "au.getElementByIndexPath('%s').values()";
        return String.format(scriptSnippet, pickerWheelElementIndexPath);
    }
}
