package com.eldatix.ez.testapp.snooper.core.model;

import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;

/**
 * Provides the EClasses of the UI automation model package, with optional filtering.
 *
 */
public class UIAutomationModelEClassesProvider {

	/**
	 * Filters remove entries from this collection, so each call narrows the provider for good and
	 * successive filters combine.
	 */
	private final Collection<EClass> eClasses;
	
	public UIAutomationModelEClassesProvider() {
		// The classifiers are read once, when the provider is built.
		this.eClasses = findAllEClasses();
	}
	
	public Collection<EClass> getEClasses() {
		// Returns a copy, so changes made by callers do not affect later filtering.
		return new LinkedList<EClass>(this.eClasses);
	}
	
	/**
	 * Retains the EClasses that are assignable from the parent EClass class, 
	 * i.e. are descendants of that parent. 
	 * @param parentEClass Parent class whose children we're after.
	 * @return this provider
	 */
	public UIAutomationModelEClassesProvider instancesOf(EClass parentEClass) {
		// isAssignableFrom is also true for the same class, so the parent itself is kept.
		Class<?> parentInstanceClass = parentEClass.getInstanceClass();
		for (Iterator<EClass> eclassesIterator = this.eClasses.iterator(); eclassesIterator.hasNext();) {
			EClass currentEClass = eclassesIterator.next();
			Class<?> currentInstanceClass = currentEClass.getInstanceClass();
			if (!parentInstanceClass.isAssignableFrom(currentInstanceClass)) {
				eclassesIterator.remove();
			}
		}
		return this;
	}
	
	/**
	 * Excludes EClasses from the list
	 * @param excludeClasses
	 * @return this provider
	 */
	public UIAutomationModelEClassesProvider excluding(EClass... excludeClasses) {
		// Classes that are not present are ignored.
		this.eClasses.removeAll(Arrays.asList(excludeClasses));
		return this;
	}

	private Collection<EClass> findAllEClasses() {
		Collection<EClass> result = new LinkedList<EClass>();
		// Non-class classifiers, such as data types and enums, are skipped.
		for (EClassifier classifier: UIAutomationPackage.eINSTANCE.getEClassifiers()) {
			if (classifier instanceof EClass) {
				result.add((EClass) classifier);
			}
		}
		return result;
	}
	
}
