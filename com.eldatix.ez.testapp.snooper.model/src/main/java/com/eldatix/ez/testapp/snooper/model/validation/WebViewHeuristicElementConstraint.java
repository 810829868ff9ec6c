/*
 * Rejects a heuristic element that lies anywhere beneath a WebView in the hierarchy and reports
 * the failure against its mapsTo feature; elements with no WebView ancestor pass. Only ancestors
 * are checked, not the element itself.
 */
package com.eldatix.ez.testapp.snooper.model.validation;

import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.WebView;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.validation.AbstractModelConstraint;
import org.eclipse.emf.validation.IValidationContext;

public class WebViewHeuristicElementConstraint extends AbstractModelConstraint {

    @Override
    public IStatus validate(IValidationContext ctx) {
        assert ctx.getTarget() instanceof HeuristicElement;
        HeuristicElement element = (HeuristicElement) ctx.getTarget();
        if (!isInWebView(element))
            return ctx.createSuccessStatus();
        ctx.addResult(UIAutomationPackage.eINSTANCE.getHeuristicElement_MapsTo());
        return ctx.createFailureStatus(new Object[0]);
    }

    /**
     * Climbs from the direct parent toward the root. For element → panel → WebView → window, it
     * returns true at the second step. A top-level element with a null parent returns false at
     * once.
     */
    private boolean isInWebView(HeuristicElement element) {
        HierarchyItem parent = element.getParent();
        while (parent != null) {
            if (parent instanceof WebView)
                return true;
            parent = parent.getParent();
        }
        return false;
    }
}
