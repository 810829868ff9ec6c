package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;
import org.openqa.selenium.remote.RemoteWebDriver;

public class TableCellConverter extends TypePickingConverter {

	public TableCellConverter(RemoteWebDriver driver) {
		super(driver);
	}

	/**
	 * Method that picks the final EClass type for the {@link Element} to be
	 * created
	 * 
	 * @param sourceModelElement
	 * @return EClass to use as the new {@link Element} type
	 */
	@Override
	protected EClass pickTargetType(AppiumXmlObject sourceModelElement) {
		// Versions 8 and above always give a table cell. Below 8, a cell with a non-empty name
		// becomes an alert button when it or an ancestor is a UIAAlert. For example, major version
		// 7 with name "OK" under a UIAAlert gives an alert button.
		int osMajorVersion = versionParser.getMajorVersion(env
				.getPlatformVersion());
		if (osMajorVersion >= IOS_8_VERSION) {
			return UIAutomationPackage.eINSTANCE.getTableCell();
		} else { // for versions below iOS 8
			String tableCellName = sourceModelElement.getName();
			if (tableCellName == null || tableCellName.isEmpty()) {
				/*
				 * If table cell name is null or empty, it means it is not an
				 * alert button.
				 */
				return UIAutomationPackage.eINSTANCE.getTableCell();
			} else if (isInAlert(sourceModelElement)) { // for alert buttons
				return UIAutomationPackage.eINSTANCE.getAlertButton();
	
			} else { // for all non-alert buttons
				return UIAutomationPackage.eINSTANCE.getTableCell();
			}
		}
	}

}
