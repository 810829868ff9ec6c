/*
 * Picks the model type for a button. Below the IOS_8_VERSION major platform version, or when the
 * element has no name, the result is a plain Button. A named element for which isInAlert holds
 * becomes an AlertButton, and any other named element is a Button.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;
import org.openqa.selenium.remote.RemoteWebDriver;

public class ButtonConverter extends TypePickingConverter{

    public ButtonConverter(RemoteWebDriver driver) {
        super(driver);
    }

    @Override
    protected EClass pickTargetType(AppiumXmlObject sourceModelElement) {
        if(versionParser.getMajorVersion(env.getPlatformVersion()) < IOS_8_VERSION) {
            return UIAutomationPackage.eINSTANCE.getButton();
        }else {
            // A null or empty name skips the alert check entirely.
            String elementName = sourceModelElement.getName();
            if(elementName != null && !elementName.isEmpty()) {
                if (isInAlert(sourceModelElement)) {
                    return UIAutomationPackage.eINSTANCE.getAlertButton();
                } else {
                    return UIAutomationPackage.eINSTANCE.getButton();
                }
            }else {
                return UIAutomationPackage.eINSTANCE.getButton();
            }
        }
    }
}
