/*
 * Applies Unicode NFKC normalization to element names through a shared normalizer instance; a
 * package-private constructor lets another normalizer be injected.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

import com.eldatix.ez.testapp.snooper.core.normallizer.UnicodeNFKCNormalizer;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

public class NormalizerHelper {

    private UnicodeNFKCNormalizer unicodeNFKCNormalizer;

    public NormalizerHelper() {
        this(UnicodeNFKCNormalizer.instance());
    }

    NormalizerHelper(UnicodeNFKCNormalizer unicodeNFKCNormalizer) {
        this.unicodeNFKCNormalizer = unicodeNFKCNormalizer;
    }

    public String normalizedElementName(Element uiaElement) {
        // A UIAStaticText with no name is named by its value instead; any other element with a
        // null name passes null to the normalizer.
        if (uiaElement.getAppiumXmlTagName().equals("UIAStaticText") && uiaElement.getName() == null) {
            return normalizedString(uiaElement.getValue());
        }
        return normalizedString(uiaElement.getName());
    }

    public String normalizedString(String string) {
        return unicodeNFKCNormalizer.toNFKCNormalizedString(string);
    }
}
