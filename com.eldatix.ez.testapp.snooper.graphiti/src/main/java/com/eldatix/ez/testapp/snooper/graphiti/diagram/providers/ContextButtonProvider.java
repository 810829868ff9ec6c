/*
 * Builds the context-button entries for a diagram shape. Only a container shape whose linked
 * business object is a model Element gets entries. For that shape it wraps the shape in one
 * CustomContext, asks the feature provider for its custom features, and turns each feature into a
 * button entry. A SnooperFeatureContainer becomes a single entry, and its contained features
 * become that entry's menu entries. The parent entry and all its menu entries share the same
 * context object.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.providers;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperContextButtonEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperFeatureContainer;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.tb.ContextButtonEntry;
import org.eclipse.graphiti.tb.IContextButtonEntry;

public class ContextButtonProvider {

    /**
     * Gives access to the link service, which resolves a shape to its business object.
     */
    private final IGraphitiService graphitiService;
    /**
     * Supplies the custom features for a context; SnooperDiagramTypeProvider passes its own
     * feature provider here.
     */
    private final IFeatureProvider featureProvider;

    public ContextButtonProvider(IGraphitiService graphitiService, IFeatureProvider featureProvider) {
        this.graphitiService = graphitiService;
        this.featureProvider = featureProvider;
    }

    /**
     * Returns an empty list, never null, when the shape is not a ContainerShape or its business
     * object is not an Element; a shape with no linked object also gets an empty list, because
     * instanceof is false for null.
     */
    public List<IContextButtonEntry> getContextButtonEntries(PictogramElement pe) {
        List<IContextButtonEntry> contextButtonEntries = new ArrayList<IContextButtonEntry>(2);
        if (pe instanceof ContainerShape) {
            EObject bo = graphitiService.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
            if (bo instanceof Element) {
                contextButtonEntries.addAll(getButtonEntries(pe));
            }
        }
        return contextButtonEntries;
    }

    /**
     * Entries follow the order of the feature array. A null array gives an empty list instead of
     * an exception. The capacity of 2 is only a sizing hint.
     */
    private List<IContextButtonEntry> getButtonEntries(PictogramElement pe) {
        List<IContextButtonEntry> contextButtonEntries = new ArrayList<IContextButtonEntry>(2);
        // A single context holding just this shape; every entry reuses it, so each feature runs
        // against the same selection.
        CustomContext context = new CustomContext(new PictogramElement[] {pe});
        ICustomFeature[] customFeatures = featureProvider.getCustomFeatures(context);
        if (customFeatures == null) {
            return contextButtonEntries;
        }
        for (ICustomFeature feature : customFeatures) {
            // Containers are checked first so that grouped features become one button with a
            // submenu instead of a plain entry.
            if (feature instanceof SnooperFeatureContainer) {
                contextButtonEntries.add(createContainerContextButtonEntry((SnooperFeatureContainer) feature, context));
            } else {
                contextButtonEntries.add(createContextButtonEntry(feature, context));
            }
        }
        return contextButtonEntries;
    }

    /**
     * The container feature is the entry's own feature. Each contained feature gets its entry from
     * createContextButtonEntry, so overriding that method also changes the menu entries.
     */
    private IContextButtonEntry createContainerContextButtonEntry(SnooperFeatureContainer feature, CustomContext context) {
        ContextButtonEntry containerEntry = new ContextButtonEntry(feature, context);
        for (ICustomFeature containedFeature : feature.getContainedFeatures()) {
            containerEntry.addContextButtonMenuEntry(createContextButtonEntry(containedFeature, context));
        }
        return containerEntry;
    }

    /**
     * Protected hook for subclasses: top-level entries and nested menu entries are both created
     * here, as SnooperContextButtonEntry by default.
     */
    protected IContextButtonEntry createContextButtonEntry(ICustomFeature feature, ICustomContext context) {
        return new SnooperContextButtonEntry(feature, context);
    }

}
