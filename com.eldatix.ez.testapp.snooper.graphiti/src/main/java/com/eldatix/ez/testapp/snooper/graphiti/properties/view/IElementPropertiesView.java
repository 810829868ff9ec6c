/*
 * Setters a presenter calls to fill one element's name, value, flags, size, location and XPath
 * into a view.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.view;

import org.eclipse.core.runtime.IStatus;

public interface IElementPropertiesView {

	public abstract void refresh();

	public abstract void setElementValueEditable(boolean editable);
	
	public abstract void setElementName(String name);

	public abstract void setElementValue(String value);

	public abstract void setElementVisible(boolean visible);

	public abstract void setElementEnabled(boolean enabled);

	public abstract void setElementValid(boolean valid);

	public abstract void setElementSize(int width, int height);

	public abstract void setElementLocation(int x, int y);

	public abstract void setElementXPath(String xPath);

    /**
     * Shows a status, such as a validation result, on the name field.
     */
    void setElementNameStatus(IStatus nameStatus);

}
