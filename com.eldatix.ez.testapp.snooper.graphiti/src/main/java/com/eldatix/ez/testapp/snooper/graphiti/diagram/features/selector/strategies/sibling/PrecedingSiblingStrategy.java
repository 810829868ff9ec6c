/*
 * Builds an XPath that reaches an element through an identifiable sibling placed after it, using
 * the preceding-sibling axis. The candidates are the later siblings, nearest first, so the closest
 * acceptable one becomes the anchor. getSelectorValue counts the element's position among the
 * anchor's earlier siblings that share its tag, and NumberPicker elements are excluded.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.sibling;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.IAttributeValueStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.XPathLiteralHelper;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PrecedingSiblingStrategy extends SiblingStrategy {

    public PrecedingSiblingStrategy(IAttributeValueStrategyConfiguration strategyConfiguration) {
        super(strategyConfiguration);
    }

    @Override
    protected List<HierarchyItem> getIdentifiableCandidates(DrawableElement element) {
        HierarchyItem parent = element.getParent();
        if (parent == null) {
            return Collections.emptyList();
        }

        List<HierarchyItem> parentChildren = parent.getChildren();

        List<HierarchyItem> relevantSiblings = new LinkedList<>();

        int elementIndex = parentChildren.indexOf(element);
        // Collected nearest first, so SiblingStrategy prefers the anchor closest to the element.
        for (int i = elementIndex + 1; i < parentChildren.size(); i++) {
            relevantSiblings.add(parentChildren.get(i));
        }
        return relevantSiblings;
    }

    @Override
    protected String getSelectorValue(DrawableElement element) {

        // needs at least one identifiable sibling to start with
        Element identifiableSibling = pickIdentifiableSibling(element);

        List<HierarchyItem> precedingSiblings = getPrecedingSiblings(identifiableSibling);
        List<HierarchyItem> precedingSiblingsBySameType = filterItemsByTagName(precedingSiblings,
                element.getAppiumXmlTagName());
        // Example: the children are [Text A, Button B, Text C, Button D], the element is A, and D
        // is identifiable. D's preceding siblings, nearest first, are C, B and A; the Text ones
        // are C and A. A sits at index 1, giving preceding-sibling::Text[2].
        int sameTypeSiblingIndex = precedingSiblingsBySameType.indexOf(element);
        return String.format("//%s[@%s=%s]/preceding-sibling::%s[%d]", identifiableSibling.getAppiumXmlTagName(),
                getConfiguration().getIdentifiableAttributeName(),
                XPathLiteralHelper.toXPathLiteral(String.valueOf(getConfiguration().getIdentifiableAttributeValue(identifiableSibling))),
                element.getAppiumXmlTagName(),
                sameTypeSiblingIndex + 1);
    }

    private List<HierarchyItem> getPrecedingSiblings(Element element) {
        List<HierarchyItem> allSiblings = element.getParent().getChildren();
        int elementIndex = allSiblings.indexOf(element);
        List<HierarchyItem> precedingSiblings = new LinkedList<>();
        // Walks backwards from the anchor so the list order matches the preceding-sibling axis,
        // which numbers position 1 as the nearest sibling.
        for (int i = elementIndex - 1; i >= 0; i--) {
            precedingSiblings.add(allSiblings.get(i));
        }
        return precedingSiblings;
    }

    @Override
    public boolean isApplicableFor(DrawableElement element) {
        // Elements with exactly this tag never get a preceding-sibling selector; all others fall
        // through to the anchor check.
        if (element.getAppiumXmlTagName().equals("android.widget.NumberPicker")) {
            return false;
        }
        return super.isApplicableFor(element);
    }

}
