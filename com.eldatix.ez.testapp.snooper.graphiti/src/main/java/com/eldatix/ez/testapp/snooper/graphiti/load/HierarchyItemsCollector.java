package com.eldatix.ez.testapp.snooper.graphiti.load;

import com.eldatix.ez.testapp.snooper.core.walker.HierarchyInSnooperDiagramWalker;
import com.eldatix.ez.testapp.snooper.core.walker.visitors.CollectAllHierarchyItemsVisitor;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import java.util.Collection;

import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.services.ILinkService;

/**
 * Walker which collects all of the current {@link HierarchyItem} for a given {@link Diagram}
 */
public class HierarchyItemsCollector {
    private final ILinkService linkService;

    /**
     * 
     * @param linkService {@link ILinkService}
     */
    public HierarchyItemsCollector(final ILinkService linkService) {
        this.linkService = linkService;
    }

    /**
     * 
     * @param diagram {@link Diagram}
     * @return a collection of all of the {@link HierarchyItem}
     */
    public Collection<HierarchyItem> collectHierarchyItems(final Diagram diagram) {
        final CollectAllHierarchyItemsVisitor visitor = new CollectAllHierarchyItemsVisitor();
        // Items are gathered by walking the diagram through the link service, not the XML model.
        // The result therefore covers only what the diagram currently links to.
        new HierarchyInSnooperDiagramWalker(linkService).walk(diagram, visitor);
        return visitor.getItems();
    }
}
