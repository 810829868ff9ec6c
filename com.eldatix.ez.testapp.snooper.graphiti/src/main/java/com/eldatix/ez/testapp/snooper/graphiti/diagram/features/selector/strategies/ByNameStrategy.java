/*
 * Produces a NAME selector from an element's NFKC-normalized name. Alert buttons always qualify.
 * Any other item must be an Element with a non-null, ASCII-only name that lies outside a web view
 * and shares its name with no other element. The checks run in that order, so the ASCII test never
 * sees a null name.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.gestures.model.SelectorTypeEnum;
import com.eldatix.ez.testapp.snooper.model.uiautomation.AlertButton;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.regex.Pattern;

public class ByNameStrategy extends AbstractSelectorStrategy {

    /**
     * The star quantifier with matches() requires the whole name to be ASCII; an empty name
     * matches.
     */
    private static final Pattern ASCII_CHARACTERS_ONLY_PATTERN = Pattern.compile("\\p{ASCII}*");

    private final NormalizerHelper normalizer;
    private final HierarchyInspector inspector;

    public ByNameStrategy(NormalizerHelper normalizer) {
        this.normalizer = normalizer;
        this.inspector = createHierarchyInspector();
    }

    @Override
    public boolean isApplicableFor(DrawableElement uiDrawableElement) {
        if (uiDrawableElement instanceof AlertButton) {
            return true;
        }

        if (!(uiDrawableElement instanceof Element)) {
            return false;
        }

        Element element = (Element) uiDrawableElement;
        if (element.getName() == null) {
            return false;
        }

        if (!containsAsciiCharactersOnly(element.getName())) {
            return false;
        }

        if (isInWebView(uiDrawableElement)) {
            return false;
        }

        return !inspector.hasMultipleElementsWithSameName(element);
    }

    private boolean containsAsciiCharactersOnly(String elementName) {
        return ASCII_CHARACTERS_ONLY_PATTERN.matcher(elementName).matches();
    }

    private boolean isInWebView(HierarchyItem element) {
        return inspector.isInWebView(element);
    }

    @Override
    protected String getSelectorValue(DrawableElement uiDrawableElement) {
        // The value comes from the normalizer, which for a nameless UIAStaticText falls back to
        // the element's value.
        return normalizer.normalizedElementName((Element) uiDrawableElement);
    }

    @Override
    protected SelectorTypeEnum getSelectorType() {
        return SelectorTypeEnum.NAME;
    }
}
