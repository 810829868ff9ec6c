package com.eldatix.ez.testapp.snooper.core.walker.visitors;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.LinkedList;
import java.util.List;

/**
 * Collects every Element whose chosen attribute equals the search value, in visit order, never
 * asking the walker to stop; subclasses choose the attribute by implementing getAttributeValue.
 */
public abstract class FindElementsByAttributeValueVisitor implements IHierarchyVisitor<HierarchyItem> {

	private final String attributeValueToSearchFor;
	private final List<Element> foundElements;

	public FindElementsByAttributeValueVisitor(String attributeValueToSearchFor) {
		this.attributeValueToSearchFor = attributeValueToSearchFor;
		this.foundElements = new LinkedList<Element>();

	}

	@Override
	public void visit(HierarchyItem item) {
		if (!(item instanceof Element)) {
			return;
		}
		String attributeValue = getAttributeValue((Element) item);
		// Equals is called on the search value, so a null attribute on an element never matches,
		// while a null search value throws here.
		if (attributeValueToSearchFor.equals(attributeValue)) {
			foundElements.add((Element) item);
		}
	}

	/**
	 * @param element
	 *            a valid element to retrieve some particular attribute from
	 * @return the attribute value from the element
	 */

	protected abstract String getAttributeValue(Element element);

	@Override
	public boolean wantsToVisitMore() {
		return true;
	}

	/**
	 * Returns the internal list itself, so further visits keep appending to what callers hold.
	 */
	public List<Element> getFoundElements() {
		return foundElements;
	}

}
