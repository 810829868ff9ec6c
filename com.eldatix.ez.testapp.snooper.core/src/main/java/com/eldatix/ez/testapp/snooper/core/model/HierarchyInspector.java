package com.eldatix.ez.testapp.snooper.core.model;

import com.eldatix.ez.testapp.snooper.core.walker.HierarchyWalker;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementsByAttributeValueVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementsByIdVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementsByNameVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementsByRawXmlContentDescriptionVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementsByRawXmlResourceIdVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementsByRawXmlTextValueVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindElementsByTagNameVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindFirstChildWithUniqueRawXmlContentDescriptionVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.FindFirstChildWithUniqueRawXmlResourceIdVisitor;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.UniquelyNamedVisitor;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.WebView;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Queries over the UI automation model: ancestor lookup, searches within an Application, and
 * uniqueness checks. Every search walks the whole Application tree.
 */
public class HierarchyInspector {
	
	/**
	 * Checks whether the given element belongs to a web view.
	 * @param element element whose containers are checked
	 * @return true if the element is contained in a web view.
	 */
	public boolean isInWebView(HierarchyItem element) {
		return isInContainer(element, WebView.class);
	}

	/**
	 * Only ancestors count. The element itself never matches, even when it is an instance of
	 * containerClass.
	 */
	public boolean isInContainer(HierarchyItem element, Class<? extends DrawableElement> containerClass) {
		if (getParent(element, containerClass) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Gets upwards of the tree until it finds an item of the specified class/type.
	 * @param element element whose container is sought
	 * @param parentClass
	 * @return first ancestor element of a given parent class
	 */
	@SuppressWarnings("unchecked")
	public <T extends HierarchyItem> T getParent(HierarchyItem element, Class<T> parentClass) {
		// A null element yields null instead of throwing.
		if (element == null) {
			return null;
		}
		HierarchyItem parent = element.getParent();
		if(parent == null) {
			return null;
		} else if (parentClass.isAssignableFrom(parent.getClass())) {
			return (T) parent;
		} else {
			// Recurses once per level, so the depth of the recursion equals the depth of the tree.
			return getParent(element.getParent(), parentClass);
		}
	}

	/**
	 * Returns the nearest Application ancestor; the item itself is not tested. Throws
	 * IllegalArgumentException when the chain ends without one.
	 */
	public Application getApplication(HierarchyItem item) {
		HierarchyItem parent = item.getParent();
		if (parent instanceof Application) {
			return (Application) parent;
		} else if (parent == null) {
			throw new IllegalArgumentException(MessageFormat.format("{0} does not have a parent which indicates inconsistent UIA model", item.eClass().getName()));
		} else {
			return getApplication(parent);
		}
	}

	public Collection<Element> findElementsByName(Application application, String elementName) {
		FindElementsByNameVisitor visitor = new FindElementsByNameVisitor(elementName);
		return findElementsByAttributeValue(application, visitor);
	}

	public List<Element> findElementsByTagName(Application application, String tagName) {
		FindElementsByTagNameVisitor visitor = new FindElementsByTagNameVisitor(tagName);
		return findElementsByAttributeValue(application, visitor);
	}

	/**
	 * The count includes the element itself, so any other match gives a size above 1.
	 */
	public boolean hasMultipleElementsWithSameName(Element uiaElement) {
		Application application = getApplication(uiaElement);
		if (findElementsByName(application, uiaElement.getName()).size() > 1) {
			return true;
		}
		return false;
	}

	/**
	 * An element without a name is never unique. Elements that share the name but have another tag
	 * do not count against uniqueness.
	 */
	public boolean isElementUniqueByNameAndType(Element uiaElement) {
		if (uiaElement.getName() == null) {
			return false;
		}
		Application application = getApplication(uiaElement);
		Collection<Element> sameNameElements = findElementsByName(application, uiaElement.getName());
		return isUniqueTagAmong(uiaElement.getAppiumXmlTagName(), sameNameElements);
	}
	
	public boolean isElementUniqueByRawXmlResourceIdAndType(Element element) {
		if (element.getRawXmlResourceId() == null) {
			return false;
		}
		Application application = getApplication(element);
		Collection<Element> sameIdElements = findElementsByRawXmlResourceId(application, element.getRawXmlResourceId());
		return isUniqueTagAmong(element.getAppiumXmlTagName(), sameIdElements);
	}
	
	public boolean isElementUniqueByRawXmlContentDescriptionAndType(Element element) {
		if (element.getRawXmlContentDescription() == null) {
			return false;
		}
		Application application = getApplication(element);
		Collection<Element> sameContentDescriptionElements = findElementsByRawXmlContentDescription(application, element.getRawXmlContentDescription());
		return isUniqueTagAmong(element.getAppiumXmlTagName(), sameContentDescriptionElements);
	}

	public boolean isElementUniqueByRawTextValueAndType(Element element) {
		if (element.getRawXmlTextValue() == null) {
			return false;
		}
		Application application = getApplication(element);
		Collection<Element> sameTextValueElements = findElementsByRawXmlTextValue(application, element.getRawXmlTextValue());
		return isUniqueTagAmong(element.getAppiumXmlTagName(), sameTextValueElements);
	}
	
	/**
	 * Checks if xmlTag is unique among elements originated from the same source tag
	 * @param xmlTag xml tag to be matched
	 * @param elementsCollection collection of element tags to find matches in
	 * @return true if exactly one match found; false otherwise
	 */
	private boolean isUniqueTagAmong(String xmlTag, Collection<Element> elementsCollection) {
		int count = 0;
		for(Element element : elementsCollection) {
			if(element.getAppiumXmlTagName().equals(xmlTag)) {
				count++;
			}
		}
		if(count == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Walks the hierarchy starting at the given element and checks whether
	 * it contains a uniquely named element.
	 * @param uiDrawableElement element where the walk starts
	 * @return true if a uniquely named element was found
	 */
	public boolean hasUniquelyNamedChild(DrawableElement uiDrawableElement) {
		if (findFirstUniquelyNamedChild(uiDrawableElement) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Walks the hierarchy starting at the given element and returns the
	 * uniquely named element found by the walk.
	 * @param uiDrawableElement element where the walk starts
	 * @return the uniquely named element, or null if none was found
	 */
	public Element findFirstUniquelyNamedChild(DrawableElement uiDrawableElement) {
		// The visitor receives this inspector so it can run uniqueness checks during the walk.
		UniquelyNamedVisitor visitor = new UniquelyNamedVisitor(this);
		new HierarchyWalker().walk(uiDrawableElement, visitor);
		return visitor.getUniquelyNamedElement();
	}

	/**
	 * Compares the ID of the specified element against IDs of all
	 * other elements within the same Application.
	 * @param uiaElement
	 * @return true if more than one element has the same ID
	 */
	public boolean hasMultipleElementsWithSameId(Element uiaElement) {
		// A null ID is passed on to the search unchanged.
		Application application = getApplication(uiaElement);
		if(findElementsById(application, uiaElement.getId()).size() > 1) {
			return true;
		}
		return false;
	}

	public Collection<Element> findElementsById(Application application, String elementId) {
		FindElementsByIdVisitor visitor = new FindElementsByIdVisitor(elementId);
		return findElementsByAttributeValue(application, visitor);
	}

	public Collection<Element> findElementsByRawXmlResourceId(Application application, String rawXmlResourceId) {
		FindElementsByRawXmlResourceIdVisitor visitor = new FindElementsByRawXmlResourceIdVisitor(rawXmlResourceId);
		return findElementsByAttributeValue(application, visitor);
	}

	public Collection<Element> findElementsByRawXmlContentDescription(Application application, String rawXmlContentDescription) {
		FindElementsByRawXmlContentDescriptionVisitor visitor = new FindElementsByRawXmlContentDescriptionVisitor(rawXmlContentDescription);
		return findElementsByAttributeValue(application, visitor);
	}

	public Collection<Element> findElementsByRawXmlTextValue(Application application, String rawXmlTextValue) {
		FindElementsByRawXmlTextValueVisitor visitor = new FindElementsByRawXmlTextValueVisitor(rawXmlTextValue);
		return findElementsByAttributeValue(application, visitor);
	}

	public Element findFirstChildWithUniqueRawXmlResourceId(DrawableElement element) {
		// Only Element instances are searched. Any other DrawableElement returns null without
		// walking.
		if (!(element instanceof Element)) {
			return null;
		}
		FindFirstChildWithUniqueRawXmlResourceIdVisitor visitor = new FindFirstChildWithUniqueRawXmlResourceIdVisitor(this);
		new HierarchyWalker().walk(element, visitor);
		return visitor.getFirstChildWithUniqueId();
	}

	public Element findFirstChildWithUniqueRawXmlContentDescription(DrawableElement element) {
		if (!(element instanceof Element)) {
			return null;
		}
		FindFirstChildWithUniqueRawXmlContentDescriptionVisitor visitor = new FindFirstChildWithUniqueRawXmlContentDescriptionVisitor(this);
		new HierarchyWalker().walk(element, visitor);
		return visitor.getFirstChildWithUniqueId();
	}

	/**
	 * A new walker is used per call, and the visitor's found list is returned as is.
	 */
	private List<Element> findElementsByAttributeValue(Application application, FindElementsByAttributeValueVisitor visitor) {
		new HierarchyWalker().walk(application, visitor);
		return visitor.getFoundElements();
	}

	/**
	 * Returns a new list in input order and leaves the input unchanged. Items that are not
	 * DrawableElements are dropped.
	 */
	public List<HierarchyItem> filterItemsByTagName(List<HierarchyItem> items, String tagName) {
		List<HierarchyItem> result = new LinkedList<>();
		for (HierarchyItem sibling : items) {
			if (hasXmlTag(sibling, tagName)) {
				result.add(sibling);
			}
		}
		return result;
	}
	
	/**
	 * Checks if the item is a DrawableElement whose Appium XML tag name equals tagName.
	 * @param item item to check
	 * @param tagName expected tag name
	 * @return true if the tag names match
	 */
	private boolean hasXmlTag(HierarchyItem item, String tagName) {
		// Compares from tagName, so an item whose tag name is null simply does not match.
		if (item instanceof DrawableElement) {
			return tagName.equals(((DrawableElement) item).getAppiumXmlTagName());
		}
		return false;
	}
	
}
