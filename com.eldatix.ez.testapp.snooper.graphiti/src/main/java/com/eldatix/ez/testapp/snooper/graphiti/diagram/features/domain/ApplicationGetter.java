/*
 * Finds the Application model object in one of two ways. From a model item, it asks
 * HierarchyInspector. From a diagram, it takes the fixed shape position where the application is
 * drawn and resolves that shape's linked business object through the Graphiti link service. The
 * service comes from GraphitiServiceProvider by default or can be passed in.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.ILinkService;

public class ApplicationGetter {

    private final IGraphitiService graphitiService;

    public ApplicationGetter() {
        this(GraphitiServiceProvider.instance().getService());
    }

    public ApplicationGetter(IGraphitiService graphitiService) {
        this.graphitiService = graphitiService;
    }

    /**
     * A new HierarchyInspector is made per call; no state is kept between calls.
     */
    public Application getApplication(HierarchyItem item) {
        return new HierarchyInspector().getApplication(item);
    }

    public Application getApplication(Diagram diagram) {
        // The cast requires the linked object to be an Application; a different type raises
        // ClassCastException, while null passes through the cast unchanged.
        return (Application)getLinkService().getBusinessObjectForLinkedPictogramElement(getApplicationPictogramElement(diagram));
    }

    // The application shape is the first child of the diagram's first container
    private Shape getApplicationPictogramElement(Diagram diagram) {
        // An empty child list makes get(0) throw IndexOutOfBoundsException, and a first diagram
        // child that is not a ContainerShape gives a ClassCastException.
        return (Shape)((ContainerShape)diagram.getChildren().get(0)).getChildren().get(0);
    }

    private ILinkService getLinkService() {
        return graphitiService.getLinkService();
    }

}
