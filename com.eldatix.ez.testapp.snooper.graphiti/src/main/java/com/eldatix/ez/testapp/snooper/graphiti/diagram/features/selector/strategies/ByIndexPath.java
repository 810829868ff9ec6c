/*
 * Builds an XPath that selects an element by its 1-based position among all elements of the same
 * tag in its application, such as (//Button)[3]. It applies only when every one of those same-tag
 * elements sits under a single window, found by collecting their window ancestors into a set. One
 * hierarchy inspector, created at construction, serves both the check and the value.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ByIndexPath extends AbstractSelectorStrategy {

    private final HierarchyInspector inspector;

    public ByIndexPath() {
        this.inspector = createHierarchyInspector();
    }

    @Override
    public boolean isApplicableFor(DrawableElement uiDrawableElement) {
        if (!(uiDrawableElement instanceof Element)) {
            return false;
        }
        return elementsWithSameTagBelongToSameWindow((Element) uiDrawableElement);
    }

    /**
     * A set of size one means all matches share one window; no matches gives an empty set and
     * returns false.
     */
    private boolean elementsWithSameTagBelongToSameWindow(Element element) {
        Collection<Element> elementsWithSameTag =
                inspector.findElementsByTagName(inspector.getApplication(element), element.getAppiumXmlTagName());

        Set<Window> containingWindows = new HashSet<>();
        for (Element e : elementsWithSameTag) {
            containingWindows.add(inspector.getParent(e, Window.class));
        }
        if (containingWindows.size() == 1) {
            return true;
        }
        return false;
    }

    @Override
    protected String getSelectorValue(DrawableElement uiDrawableElement) {
        String tagName = ((Element) uiDrawableElement).getAppiumXmlTagName();
        List<Element> elementsWithSameTagName
                = inspector.findElementsByTagName(inspector.getApplication(uiDrawableElement), tagName);
        // indexOf is 0-based while XPath positions are 1-based, so the third match (index 2)
        // yields [3]; an element missing from the list would give 0.
        int index = elementsWithSameTagName.indexOf(uiDrawableElement) + 1;

        return String.format("(//%s)[%d]", tagName, index);
    }

    @Override
    protected SelectorTypeEnum getSelectorType() {
        return SelectorTypeEnum.XPATH;
    }
}
