/*
 * Builds an XPath that reaches an element through an identifiable sibling placed before it, using
 * the following-sibling axis. The candidates are the earlier siblings, nearest first, so
 * SiblingStrategy picks the closest one the configuration accepts. getSelectorValue then counts
 * the element's position among the anchor's later siblings that share its tag.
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

public class FollowingSiblingStrategy extends SiblingStrategy {

    public FollowingSiblingStrategy(IAttributeValueStrategyConfiguration strategyConfiguration) {
        super(strategyConfiguration);
    }

    @Override
    protected String getSelectorValue(DrawableElement element) {

        // needs at least one identifiable sibling to start with
        Element identifiableSibling = pickIdentifiableSibling(element);

        // If no candidate is identifiable, the anchor is null and reading its parent fails here.
        // This relies on isApplicableFor having found an anchor through the same lookup.
        List<HierarchyItem> followingSiblings = getFollowingSiblings(identifiableSibling);
        List<HierarchyItem> followingSiblingsBySameType = filterItemsByTagName(followingSiblings,
                element.getAppiumXmlTagName());
        // Example: the children are [Button A, Text B, Button C, Text D], the element is D, and
        // only A is identifiable. A's following siblings are B, C and D; the Text ones are B and
        // D. D sits at index 1, so the step is following-sibling::Text[2].
        int sameTypeSiblingIndex = followingSiblingsBySameType.indexOf(element);
        return String.format("//%s[@%s=%s]/following-sibling::%s[%d]", identifiableSibling.getAppiumXmlTagName(),
                getConfiguration().getIdentifiableAttributeName(),
                XPathLiteralHelper.toXPathLiteral(String.valueOf(getConfiguration().getIdentifiableAttributeValue(identifiableSibling))),
                element.getAppiumXmlTagName(),
                sameTypeSiblingIndex + 1);
    }

    @Override
    protected List<HierarchyItem> getIdentifiableCandidates(DrawableElement element) {
        HierarchyItem parent = element.getParent();
        if (parent == null) {
            return Collections.emptyList();
        }

        List<HierarchyItem> relevantSiblings = new LinkedList<>();

        List<HierarchyItem> parentChildren = parent.getChildren();
        int elementIndex = parentChildren.indexOf(element);

        // An index of 0 means the element is the first child and has no earlier siblings; -1 means
        // it is not among its parent's children.
        if (elementIndex < 1) {
            return Collections.emptyList();
        }

        // Walks backwards from the element, so the nearest earlier sibling is tested first as an
        // anchor.
        for (int i = elementIndex - 1; i >= 0; i--) {
            relevantSiblings.add(parentChildren.get(i));
        }
        return relevantSiblings;
    }

    private List<HierarchyItem> getFollowingSiblings(DrawableElement element) {
        List<HierarchyItem> allSiblings = element.getParent().getChildren();
        int elementIndex = allSiblings.indexOf(element);
        List<HierarchyItem> followingSiblings = new LinkedList<>();
        for (int i = elementIndex + 1; i < allSiblings.size(); i++) {
            followingSiblings.add(allSiblings.get(i));
        }
        return followingSiblings;
    }
}
