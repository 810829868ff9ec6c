/*
 * Serves as the shared base for selectors that locate an element relative to an identifiable
 * sibling. Subclasses supply the ordered candidate siblings, and the base walks them and asks the
 * configuration which one can serve as the anchor. isApplicableFor uses the same lookup, so when
 * it reports true, the anchor lookup in getSelectorValue succeeds on the same tree. The resulting
 * selectors are XPath.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.sibling;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.AbstractSelectorStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.IAttributeValueStrategy;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies.IAttributeValueStrategyConfiguration;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.List;

public abstract class SiblingStrategy extends AbstractSelectorStrategy implements IAttributeValueStrategy {

    /**
     * Decides which siblings count as identifiable, and which attribute name and value the XPath
     * predicate uses.
     */
    private final IAttributeValueStrategyConfiguration strategyConfiguration;

    protected SiblingStrategy(IAttributeValueStrategyConfiguration strategyConfiguration) {
        this.strategyConfiguration = strategyConfiguration;
    }

    @Override
    public IAttributeValueStrategyConfiguration getConfiguration() {
        return strategyConfiguration;
    }

    @Override
    public boolean isApplicableFor(DrawableElement element) {
        if (pickIdentifiableSibling(element) != null) {
            return true;
        }
        return false;
    }

    @Override
    protected SelectorTypeEnum getSelectorType() {
        return SelectorTypeEnum.XPATH;
    }

    /**
     * Order matters: the first identifiable element in this list becomes the anchor, which is why
     * subclasses return siblings nearest first.
     */
    protected abstract List<HierarchyItem> getIdentifiableCandidates(DrawableElement element);

    protected Element pickIdentifiableSibling(DrawableElement element) {
        List<HierarchyItem> siblingsCandidates = getIdentifiableCandidates(element);
        return pickIdentifiableSiblingAmong(siblingsCandidates);
    }

    private Element pickIdentifiableSiblingAmong(List<HierarchyItem> siblingCandidates) {

        for (HierarchyItem item : siblingCandidates) {

            // Candidates that are not Elements cannot be tested by the configuration, so they are
            // skipped.
            if (!(item instanceof Element)) {
                continue;
            }

            Element candidateElement = (Element) item;

            if (strategyConfiguration.isIdentifiable(candidateElement)) {
                return candidateElement;
            }
        }
        // Returned for an empty list or when no Element passes the check, which makes
        // isApplicableFor false.
        return null;
    }

    protected List<HierarchyItem> filterItemsByTagName(List<HierarchyItem> items, String tagName) {
        // Delegates to a newly created inspector on each call.
        return new HierarchyInspector().filterItemsByTagName(items, tagName);
    }
}
