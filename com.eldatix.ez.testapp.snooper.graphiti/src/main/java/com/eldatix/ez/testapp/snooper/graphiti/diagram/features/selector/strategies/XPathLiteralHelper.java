/*
 * Wraps a raw attribute value in quotes, or builds a concat() expression from it, so it can be
 * placed inside an XPath predicate.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.strategies;

/**
 * Quotes attribute values for XPath 1.0, which has no escapes in string literals.
 */
public final class XPathLiteralHelper {

    private XPathLiteralHelper() {
    }

    /**
     * A value without a single quote goes in single quotes, one without a double quote in double
     * quotes, and one with both is joined by concat(): Don't gives "Don't".
     */
    public static String toXPathLiteral(String value) {
        if (value.indexOf('\'') < 0) {
            return "'" + value + "'";
        }
        if (value.indexOf('"') < 0) {
            return "\"" + value + "\"";
        }
        // Each single quote becomes its own double-quoted piece, so a'b"c gives concat('a', "'",
        // 'b"c').
        return "concat('" + value.replace("'", "', \"'\", '") + "')";
    }
}
