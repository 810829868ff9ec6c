/*
 * Proposes names for new tap and swipe gestures that no existing gesture file already uses. Each
 * element contributes its own name when it is an Element with a non-null name of at most 15
 * characters that passes file-name validation; otherwise it contributes its model class name.
 * These parts fill the tapOn, swipeIn or swipeFrom/To template, and uniquify then adds numeric
 * suffixes until GestureInspector finds no matching file.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gestures;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import java.text.MessageFormat;

public class GestureNameProposer {
	
	private final static int ELEMENT_NAME_LENGTH_THRESHOLD = 15;  // Some sanity limit on a gesture name
	private static final String TAP_GESTURE_NAME_TEMPLATE = "tapOn{0}";
	private static final String SWIPE_IN_SAME_ELEMENT_GESTURE_NAME_TEMPLATE = "swipeIn{0}";
	private static final String SWIPE_BETWEEN_DIFFERENR_ELEMENTS_GESTURE_NAME_TEMPLATE = "swipeFrom{0}To{1}";
	private final GestureInspector gestureInspector; 
	
	public GestureNameProposer(GestureInspector gestureInspector) {
		this.gestureInspector = gestureInspector;
	}
	
	public String proposeTapGestureName(DrawableElement tappedElement) {
		return uniquify(tapGestureName(getNameParticipant(tappedElement)));
	}

	public String proposeSwipeGestureName(DrawableElement sourceElement, DrawableElement targetElement) {
		
		// Identity, not equals, decides whether the swipe counts as staying inside one element.
		if (sourceElement == targetElement) {
			return proposeSwipeInsideSingleElementGestureName(sourceElement);
		}
		else {
			return proposeSwipeInDifferentElementsGestureName(sourceElement, targetElement);
		}
	}
	
	private String proposeSwipeInsideSingleElementGestureName(DrawableElement element) {
		return uniquify(swipeInSingleElementsGestureName(getNameParticipant(element)));
	}
	
	private String proposeSwipeInDifferentElementsGestureName(DrawableElement sourceElement, DrawableElement targetElement) {
		return uniquify(
				swipeAcrossDifferentElementsGestureName(getNameParticipant(sourceElement), getNameParticipant(targetElement)));
	}
	
	private String tapGestureName(String nameParticipant) {
		return MessageFormat.format(TAP_GESTURE_NAME_TEMPLATE, nameParticipant);
	}

	private String swipeInSingleElementsGestureName(String nameParticipant) {
		return MessageFormat.format(SWIPE_IN_SAME_ELEMENT_GESTURE_NAME_TEMPLATE, nameParticipant);
	}
	
	private String swipeAcrossDifferentElementsGestureName(String sourceNameParticipant, String targetNameParticipant) {
		return MessageFormat.format(SWIPE_BETWEEN_DIFFERENR_ELEMENTS_GESTURE_NAME_TEMPLATE, sourceNameParticipant, targetNameParticipant);
	}
	
	
	private boolean isNamedElement(DrawableElement element) {
		if (!(element instanceof Element)) {
			return false;
		}
		if (((Element) element).getName() != null) {
			return true;
		}
		else {
			return false;
		}
	}
	
	private String getNameParticipant(DrawableElement drawableElement) {
		// TODO - verify that the generated name is a valid name
		if (isNamedElement(drawableElement)) {
			final Element uiaElement = (Element)drawableElement;
			// For example, an Element named Login yields tapOnLogin, while a name longer than 15
			// characters falls back to the class name.
			return isOKToUseElementName(uiaElement) ? uiaElement.getName() : getElementClassName(drawableElement);
		}
		else {
			return getElementClassName(drawableElement);
		}
	}
	
	private boolean isOKToUseElementName(Element element) {
		final String elementName = element.getName();
		// Length is tested first, so the workspace validation runs only for short names.
		return (elementName.length() <= ELEMENT_NAME_LENGTH_THRESHOLD) && gestureInspector.isValidGestureName(elementName);
	}
	private String getElementClassName(DrawableElement element) {
		return element.eClass().getName();
	}

	private String uniquify(String gestureName) {
		String currentGestureName = gestureName;
		int i = 1;
		
		while(gestureInspector.isGestureExist(currentGestureName)) {
			// Each suffix is added to the base name rather than the previous candidate, giving
			// tapOnLogin, tapOnLogin-1, tapOnLogin-2 and so on.
			currentGestureName = gestureName + "-" + i;
			i++;
		}
	
		return currentGestureName;
	}
}
