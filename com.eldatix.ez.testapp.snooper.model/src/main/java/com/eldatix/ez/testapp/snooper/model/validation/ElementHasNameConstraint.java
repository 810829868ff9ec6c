/*
 * Fails EMF validation for a UI Automation Element whose name is null and succeeds otherwise; an
 * empty name still passes, since only null is tested.
 */
package com.eldatix.ez.testapp.snooper.model.validation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.IValidationContext;

public class ElementHasNameConstraint extends AbstractModelConstraint {

    @Override
    public IStatus validate(IValidationContext ctx) {
        assert ctx.getTarget() instanceof Element;
        Element element = (Element) ctx.getTarget();
        if (element.getName() != null)
            return ctx.createSuccessStatus();
        // Attaches the name feature to the result so the failure is reported against that
        // attribute rather than the whole element.
        ctx.addResult(UIAutomationPackage.eINSTANCE.getElement_Name());
        return ctx.createFailureStatus(new Object[0]);
    }

}
