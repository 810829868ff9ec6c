package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import java.text.MessageFormat;

import org.eclipse.jface.resource.ImageRegistry;

public class AndroidOutlineTreeLabelProvider extends OutlineTreeLabelProvider {

	public AndroidOutlineTreeLabelProvider(ImageRegistry imageRegistry) {
		super(imageRegistry);
	}

	/**
	 * The element is cast to Element unconditionally, so callers must pass one. The id wins over
	 * the name. For example, with text "Button", a non-empty id uses the id template and a null or
	 * empty id with a non-empty name uses the name template. If both are empty, "Button" is
	 * returned unchanged.
	 */
	@Override
	protected String getFormattedText(DrawableElement element, String text) {
		String elementName = ((Element) element).getName();
		String elementId = ((Element) element).getId();
		
		// for android, the id is preferred; if it is empty, fall back to the name
		if ((elementId != null) && !elementId.isEmpty()) {
			text = MessageFormat.format(SnooperGraphitiMessages.BaseSnooperEditPart_ElementIdTemplate, text, elementId);
		} else if ((elementName != null) && !elementName.isEmpty()) {
			/*
			 * Only consider the name if it is not empty 
			 */
			text = MessageFormat.format(SnooperGraphitiMessages.BaseSnooperEditPart_ElementNameTemplate, text, elementName);
		}
		return text;
	}

}
