/*
 * Supplies the transactional editing domain for a diagram behavior: the behavior's own domain when
 * it has one, otherwise a domain bound to a newly created resource set. The two protected factory
 * methods let a subclass supply another resource set or domain factory.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.platform.IDiagramBehavior;

public class EditingDomainGetter {

    private final IDiagramBehavior diagramBehavior;

    public EditingDomainGetter(IDiagramBehavior diagramBehavior) {
        this.diagramBehavior = diagramBehavior;
    }

    public TransactionalEditingDomain getEditingDomain() {
        TransactionalEditingDomain editingDomain = diagramBehavior.getEditingDomain();
        if (editingDomain != null) {
            return editingDomain;
        }
        // Only reached when the behavior has no domain; each fallback call makes its own set, so
        // two calls get distinct domains unless createNewResourceSet is overridden.
        ResourceSet resourceSet = createNewResourceSet();
        editingDomain = TransactionUtil.getEditingDomain(resourceSet);
        if (editingDomain == null) {
            editingDomain = editingDomainFactory().createEditingDomain(resourceSet);
        }
        return editingDomain;
    }

    protected ResourceSet createNewResourceSet() {
        return new ResourceSetImpl();
    }

    protected TransactionalEditingDomain.Factory editingDomainFactory() {
        return TransactionalEditingDomain.Factory.INSTANCE;
    }
}
