/*
 * Counts, per XML tag name, the Appium XML nodes whose tag maps to one of the UI Automation model
 * EClasses, and ignores every other node. A walker drives it by calling visit on each node.
 * Because it never asks to stop, it sees the whole tree. Afterwards, counts are read back for one
 * tag or as a sum over all tags.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.walker;

import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.UIAutomationModelEClassesProvider;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.IHierarchyVisitor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

public class AutomationElementsCountingVisitor implements IHierarchyVisitor<AppiumXmlObject> {

	/**
	 * Filled once, when the class loads, from the model's EClass provider. It is shared by all
	 * instances and only read after that.
	 */
	private static final Set<EClass> supportedElementEClasses = new HashSet<>();

	static {
		for (EClass eClass : new UIAutomationModelEClassesProvider().getEClasses()) {
			supportedElementEClasses.add(eClass);
		}
	}

	/**
	 * Keyed by tag name rather than by EClass, so two tags that map to the same EClass are counted
	 * separately.
	 */
	private final Map<String, Integer> elementsCountMap = new HashMap<>();

	private final IEClassForXmlTagProvider eClassProvider;

	public AutomationElementsCountingVisitor(IEClassForXmlTagProvider eClassProvider) {
		this.eClassProvider = eClassProvider;
	}

	@Override
	public boolean wantsToVisitMore() {
		return true;
	}

	@Override
	public void visit(AppiumXmlObject entry) {
		String xmlTagName = entry.getAppiumXmlTagName();
		if (isSupportedElement(xmlTagName)) {
			recordAutomationElement(xmlTagName);
		}
	}

	/**
	 * A tag that was never recorded gives 0 rather than null.
	 */
	public int getCount(String xmlTagName) {
		Integer count = elementsCountMap.get(xmlTagName);
		return count == null ? 0 : count;
	}

	public int getTotalElementsCount() {
		int count = 0;
		for (Integer v : elementsCountMap.values()) {
			count += v;
		}
		return count;
	}

	private boolean isSupportedElement(String xmlTagName) {
		return supportedElementEClasses.contains(eClassProvider.eClassForXmlTag(xmlTagName));
	}

	/**
	 * The first sighting stores 1, and later ones add 1 to the stored value.
	 */
	private void recordAutomationElement(String xmlTagName) {
		Integer currentValue = elementsCountMap.get(xmlTagName);
		elementsCountMap.put(xmlTagName, currentValue == null ? 1 : currentValue + 1);
	}

}
