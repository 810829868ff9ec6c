package com.eldatix.ez.testapp.snooper.model.validation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import org.eclipse.emf.validation.model.IClientSelector;

/**
 * Limits UI Automation model constraints validation to <em>Elements</em> only.
 *
 */
public class ValidationClientContextSelector implements IClientSelector {

    /**
     * Null and any non-Element object are never selected.
     */
    public boolean selects(Object object) {
        return object instanceof Element;
    }

}
