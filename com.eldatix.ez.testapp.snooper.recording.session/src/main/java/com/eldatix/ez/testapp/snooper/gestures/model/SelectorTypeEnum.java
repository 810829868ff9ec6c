/*
 * Each constant is marshalled under its own name, since no value overrides it.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * How a selector value finds its element: by id, by name or by an XPath expression.
 */
@XmlType(name = "selectorTypeEnum")
@XmlEnum
public enum SelectorTypeEnum {
    ID, NAME, XPATH;
}
