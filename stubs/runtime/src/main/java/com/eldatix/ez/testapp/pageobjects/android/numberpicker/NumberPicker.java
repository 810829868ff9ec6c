// Stands in for the outside runtime library (served by no registry): an Android number picker, set through its text input.
package com.eldatix.ez.testapp.pageobjects.android.numberpicker;

import com.eldatix.ez.testapp.pageobjects.UIControl;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.RemoteWebDriver;

public class NumberPicker extends UIControl {

	public NumberPicker(RemoteWebDriver driver, By locator) {
		super(driver, locator);
	}

	/**
	 * Types the value into the picker's input and reads it back; a picker outside its range keeps
	 * another value, which throws NumberPickerValueCouldNotBeSetException.
	 */
	@Override
	public void setValue(String value) {
		final WebElement input = element().findElement(By.className("android.widget.EditText"));
		input.clear();
		input.sendKeys(value);
		final String shown = input.getText();
		if (!value.equals(shown)) {
			throw new NumberPickerValueCouldNotBeSetException(
					"The number picker shows \"" + shown + "\" instead of \"" + value + "\"");
		}
	}
}
