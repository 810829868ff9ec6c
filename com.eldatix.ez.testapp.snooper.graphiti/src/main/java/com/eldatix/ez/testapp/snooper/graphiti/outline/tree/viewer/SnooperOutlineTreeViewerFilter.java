/*
 * Widens the FilteredTree pattern filter so a row can also match on its model. A ControlEditPart
 * that fails the default label match is tested against its EClass name, name and id. A
 * HeuristicElement is tested against the EClass of the class it maps to, not its own EClass, and
 * any other DrawableElement is tested on its EClass name alone.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline.tree.viewer;

import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.ControlEditPart;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.dialogs.PatternFilter;

public class SnooperOutlineTreeViewerFilter extends PatternFilter {
	
	@Override
	protected boolean isLeafMatch(Viewer viewer, Object element) {
		boolean isMatched;
		
		// The default check runs the pattern against the row's label text.
		if (super.isLeafMatch(viewer, element)) {
			isMatched = true;
		}
		
		else if (element instanceof ControlEditPart) {
			isMatched = isSnooperEditPartMatch((ControlEditPart)element);
		}
		
		else {
			isMatched = false;
		}
		return isMatched;
	}

	private boolean isSnooperEditPartMatch(ControlEditPart snooperEditPart) {
		// This cast expects a ControlEditPart's model to be a DrawableElement; any other model
		// type throws ClassCastException here.
		DrawableElement businessObject = (DrawableElement)snooperEditPart.getModel();
		boolean isMatched;
		
		// HeuristicElement is tested before Element, so if a type is both, it takes the heuristic
		// path.
		if (businessObject instanceof HeuristicElement) {
			isMatched = isHeuristicElementMatch((HeuristicElement)businessObject);
		}
		
		else if (businessObject instanceof Element) {
			isMatched = isElementMatch((Element)businessObject);
		}
		
		else {
			isMatched = isDrawableElementMatch(businessObject);
		}
		return isMatched;
	}
	
	private boolean isHeuristicElementMatch(HeuristicElement businessObject) {
		Class<?> mapsToClass = businessObject.getMapsTo();
		EClass mapsToEClass = getEClass(mapsToClass);
		return isElementMatch(mapsToEClass, businessObject.getName(), businessObject.getId());
	}
	
	private boolean isElementMatch(Element businessObject) {
		return isElementMatch(businessObject.eClass(), businessObject.getName(), businessObject.getId());
	}
	
	private boolean isElementMatch(EClass elementEclass, String elementName, String elementId) {
		boolean isMatched;
		// The checks are joined by "or" and stop at the first match. For example, the pattern
		// "butt" matches an element whose EClass is Button even when its name and id are null.
		if (isEClassMatch(elementEclass) ||
				isNameMatch(elementName) ||
				isIdMatch(elementId)) {
			isMatched = true;
		}
		
		else {
			isMatched = false;
		}
		return isMatched;
	}
	
	private boolean isDrawableElementMatch(DrawableElement businessObject) {
		// Name and id are passed as null, and wordMatches returns false for null text, so only the
		// EClass name can match.
		return isElementMatch(businessObject.eClass(), null, null);
	}
	
	private boolean isNameMatch(String elementName) {
		return super.wordMatches(elementName);
	}
	
	private boolean isIdMatch(String elementId) {
		return super.wordMatches(elementId);
	}
	
	private boolean isEClassMatch(EClass eClass) {
		// eClass is null when a HeuristicElement has no mapped class or the class's simple name
		// isn't an EClass; such an element can still match by name or id.
		return eClass == null ? false : super.wordMatches(eClass.getName());
	}
	
	private EClass getEClass(Class<?> clazz) {
		if (clazz == null) {
			return null;
		}
		// The lookup uses the simple class name in UIAutomationPackage, so a mapped class named
		// Button finds the classifier named Button if there is one; a missing name or a non-EClass
		// classifier gives null.
		EClassifier eClassifier = UIAutomationPackage.eINSTANCE.getEClassifier(clazz.getSimpleName());
		return eClassifier instanceof EClass ? (EClass)eClassifier : null;
	}
}
