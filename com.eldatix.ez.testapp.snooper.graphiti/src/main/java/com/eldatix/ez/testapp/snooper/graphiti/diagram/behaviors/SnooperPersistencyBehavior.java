/*
 * Replaces diagram loading so that opening a URI builds a new, empty snooper diagram in the
 * editing domain instead of reading file contents. loadDiagram runs createDiagram inside a
 * recording command on the domain's command stack, then returns the first root object of the
 * resource at that URI.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IPeCreateService;
import org.eclipse.graphiti.ui.editor.DefaultPersistencyBehavior;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

public class SnooperPersistencyBehavior extends DefaultPersistencyBehavior {

    public SnooperPersistencyBehavior(DiagramBehavior diagramBehavior) {
        super(diagramBehavior);
    }

    @Override
    public Diagram loadDiagram(final URI uri) {
        // A null URI yields a null diagram without touching the editing domain.
        if (uri == null) {
            return null;
        }
        final TransactionalEditingDomain editingDomain = editingDomainGetter().getEditingDomain();
        editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

            @Override
            protected void doExecute() {
                // A transactional domain permits resource changes only inside a write transaction,
                // which the recording command supplies.
                createDiagram(uri, editingDomain);
            }

        });
        // If the resource already had contents, the new diagram is appended after them and this
        // returns the earlier first object.
        return (Diagram) resourceGetter(editingDomain).getResource(uri, false).getContents().get(0);
    }

    void createDiagram(final URI uri, final TransactionalEditingDomain editingDomain) {
        Resource resource = resourceGetter(editingDomain).getResource(uri, false);
        String uriAsString = uri.toPlatformString(true);
        // Keeps the last path segment, so /proj/diagrams/run.diagram gives run.diagram; the URI
        // must be a platform resource URI for toPlatformString to yield a path.
        String diagramName = uriAsString.substring(uriAsString.lastIndexOf("/") + 1);
        Diagram diagram = peCreateService().createDiagram(
                "com.eldatix.ez.testapp.snooper.graphiti.diagram.snooperDiagramType", diagramName, true);
        resource.getContents().add(diagram);
    }

    protected IPeCreateService peCreateService() {
        return Graphiti.getPeCreateService();
    }

    protected EditingDomainGetter editingDomainGetter() {
        return new EditingDomainGetter(diagramBehavior);
    }

    protected ResourceGetter resourceGetter(TransactionalEditingDomain editingDomain) {
        return new ResourceGetter(editingDomain);
    }
}
