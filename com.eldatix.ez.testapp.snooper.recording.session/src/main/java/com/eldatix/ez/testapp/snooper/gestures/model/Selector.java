/*
 * A pair of elements, type then value, that JAXB reads and writes through the fields. Both are
 * marked required in the schema. Unlike most gesture types it has getters, so code can read a
 * selector back.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies one element of the application: a locator type and its value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selector", propOrder = { "type", "value" })
public class Selector {

    @XmlElement(required = true)
    protected SelectorTypeEnum type;
    @XmlElement(required = true)
    protected String value;

    public SelectorTypeEnum getType() {
        return type;
    }

    public void setType(SelectorTypeEnum value) {
        this.type = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
