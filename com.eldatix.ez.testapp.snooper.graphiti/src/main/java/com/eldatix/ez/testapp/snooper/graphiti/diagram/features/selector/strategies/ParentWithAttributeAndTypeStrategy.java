/*
 * Builds an XPath that starts at the nearest ancestor, or the element itself, that the
 * configuration can identify by attribute, then steps down to the target by tag and 1-based
 * position among same-tag siblings. The path is collected bottom-up by recursion from the element
 * toward the root, then reversed so it reads from the anchor down. If the walk first reaches a
 * window, a non-Element or a parentless item, an UnidentifiableEntry ends up at the head of the
 * reversed list and the strategy is not applicable.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ParentWithAttributeAndTypeStrategy extends AbstractSelectorStrategy implements IAttributeValueStrategy {

    private final IAttributeValueStrategyConfiguration configuration;

    public ParentWithAttributeAndTypeStrategy(IAttributeValueStrategyConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public IAttributeValueStrategyConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public boolean isApplicableFor(DrawableElement uiDrawableElement) {
        List<PathEntry> path = findPathFromChildToIdentifiableParent(uiDrawableElement);
        // After the reversal the first entry is the anchor, so a marker there means no
        // identifiable ancestor was found.
        return !(path.get(0) instanceof UnidentifiableEntry);
    }

    @Override
    protected String getSelectorValue(DrawableElement uiDrawableElement) {
        List<PathEntry> path = findPathFromChildToIdentifiableParent(uiDrawableElement);
        Iterator<PathEntry> pathIterator = path.iterator();

        StringBuilder xpathBuilder = new StringBuilder();
        // Assumes isApplicableFor returned true, since a marker entry has a null element and would
        // fail in identifiableParentPath.
        xpathBuilder.append(identifiableParentPath(pathIterator.next()));

        while (pathIterator.hasNext()) {
            PathEntry pathEntry = pathIterator.next();
            // Example: after the anchor, an entry for Text with sibling index 1 appends /Text[2].
            xpathBuilder.append(String.format("/%s[%d]", pathEntry.element.getAppiumXmlTagName(), pathEntry.siblingIndex + 1));
        }

        return xpathBuilder.toString();
    }

    private String identifiableParentPath(PathEntry identifiableEntry) {
        return String.format("//%s[@%s=%s]", identifiableEntry.element.getAppiumXmlTagName(),
                configuration.getIdentifiableAttributeName(),
                XPathLiteralHelper.toXPathLiteral(String.valueOf(configuration.getIdentifiableAttributeValue((Element) identifiableEntry.element))));
    }

    @Override
    protected SelectorTypeEnum getSelectorType() {
        return SelectorTypeEnum.XPATH;
    }

    private List<PathEntry> findPathFromChildToIdentifiableParent(HierarchyItem hierarchyItem) {
        List<PathEntry> path = findPathToIdentifiableParent(hierarchyItem);
        Collections.reverse(path);
        return path;
    }

    private List<PathEntry> findPathToIdentifiableParent(HierarchyItem hierarchyItem) {
        if (isTerminalHierarchyItem(hierarchyItem)) {
            // Arrays.asList gives a fixed-size list; callers only read it, copy it with addAll or
            // reverse it, and reversing only sets elements, which such a list allows.
            return Arrays.asList((PathEntry)new UnidentifiableEntry());
        }

        Element element = (Element) hierarchyItem;
        List<PathEntry> result = new LinkedList<>();
        // The index counts only siblings with the same tag, so adding one matches XPath's tag[n]
        // positioning.
        result.add(new PathEntry(element, filterChildrenByTagName(element.getParent(), element.getAppiumXmlTagName()).indexOf(element)));
        // Recursion stops at the first identifiable element, which becomes the last entry here and
        // the first after reversal.
        if (!configuration.isIdentifiable(element)) {
            result.addAll(findPathToIdentifiableParent(element.getParent()));
        }

        return result;
    }

    private List<HierarchyItem> filterChildrenByTagName(HierarchyItem parent, String tagName) {
        return new HierarchyInspector().filterItemsByTagName(parent.getChildren(), tagName);
    }

    /**
     * Any of these cases ends the walk without an anchor; a window is never used as an anchor,
     * because this check runs before isIdentifiable.
     */
    private boolean isTerminalHierarchyItem(HierarchyItem element) {
        if (!(element instanceof Element)) {
            return true;
        }
        if (element instanceof Window) {
            return true;
        }
        if (element.getParent() == null) {
            return true;
        }

        return false;
    }

    private static class PathEntry {

        final DrawableElement element;
        /**
         * The 0-based index among the parent's children that share the element's tag.
         */
        final int siblingIndex;

        PathEntry(DrawableElement element, int siblingIndex) {
            this.element = element;
            this.siblingIndex = siblingIndex;
        }
    }

    // Marks a path that reached the top of the hierarchy without an identifiable parent.
    private static class UnidentifiableEntry extends PathEntry {

        UnidentifiableEntry() {
            // The null element and Integer.MIN_VALUE make the marker unusable as a real step;
            // callers detect it only by its type.
            super(null, Integer.MIN_VALUE);
        }
    }
}
