/*
 * Looks up a resource by URI in the editing domain's resource set, creating one there when the set
 * does not yet hold it.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class ResourceGetter {

    private final TransactionalEditingDomain editingDomain;

    public ResourceGetter(TransactionalEditingDomain editingDomain) {
        this.editingDomain = editingDomain;
    }

    public Resource getResource(URI uri, boolean loadOnDemand) {
        Resource resource = editingDomain.getResourceSet().getResource(uri, loadOnDemand);
        // Null when the set has no resource for the URI and none was loaded; createResource then
        // registers a new, empty resource under that URI in the same set.
        if (resource == null) {
            resource = editingDomain.getResourceSet().createResource(uri);
        }
        return resource;
    }
}
