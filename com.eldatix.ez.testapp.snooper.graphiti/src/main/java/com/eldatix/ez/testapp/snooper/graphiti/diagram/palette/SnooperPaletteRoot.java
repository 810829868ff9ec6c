/*
 * Converts the Graphiti palette compartments from the current tool behavior provider into GEF
 * drawers and tool entries, and rebuilds the whole palette on each updatePaletteEntries call. Each
 * compartment becomes a drawer. Separators, executable entries, stacks and snooper tool entries
 * each map to their own GEF type, and other entry types are dropped. Snooper tools carry their
 * tool class and the feature provider as a tool property, and icons are resolved by id through the
 * Graphiti image service.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.IExecutableToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.ISnooperToolEntry;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.palette.PaletteStack;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.palette.ICreationToolEntry;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IPaletteSeparatorEntry;
import org.eclipse.graphiti.palette.IStackToolEntry;
import org.eclipse.graphiti.palette.IToolEntry;
import org.eclipse.jface.resource.ImageDescriptor;

public class SnooperPaletteRoot extends PaletteRoot {

    /**
     * Key of the tool property that holds the diagram's feature provider on each snooper tool.
     */
    public static final String FEATURE_PROVIDER_PROPERTY = "com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.featureprovider";

    private final IDiagramTypeProvider diagramTypeProvider;
    private final IGraphitiService graphitiService;

    public SnooperPaletteRoot(IDiagramTypeProvider diagramTypeProvider) {
        this(diagramTypeProvider, GraphitiServiceProvider.instance().getService());
    }

    /**
     * Takes the Graphiti service directly instead of fetching it from the global provider as the
     * public constructor does.
     */
    SnooperPaletteRoot(IDiagramTypeProvider diagramTypeProvider, IGraphitiService graphitiService) {
        this.diagramTypeProvider = diagramTypeProvider;
        this.graphitiService = graphitiService;
    }

    public void updatePaletteEntries() {
        // The default entry is cleared first so it does not point at an entry removed just below.
        setDefaultEntry(null);
        clearPalette();

        IPaletteCompartmentEntry[] paletteCompartments =
                diagramTypeProvider.getCurrentToolBehaviorProvider().getPalette();
        for (IPaletteCompartmentEntry compartmentEntry : paletteCompartments) {
            PaletteDrawer drawer = createPaletteDrawer(compartmentEntry);

            List<IToolEntry> toolEntries = compartmentEntry.getToolEntries();
            for (IToolEntry toolEntry : toolEntries) {
                PaletteEntry paletteTool = createGefToolEntry(toolEntry);
                // Unhandled entry types come back null and are skipped, so a drawer can end up
                // empty.
                if (paletteTool != null) {
                    drawer.add(paletteTool);
                }
            }
        }
    }

    private PaletteEntry createGefToolEntry(IToolEntry toolEntry) {
        // The order of checks decides the result: an entry implementing several of these
        // interfaces takes the first branch that matches it.
        if (toolEntry instanceof IPaletteSeparatorEntry) {
            return new PaletteSeparator();
        }
        if (toolEntry instanceof IExecutableToolEntry) {
            IExecutableToolEntry executableToolEntry = (IExecutableToolEntry) toolEntry;
            return new ExecutablePaletteEntry(
                    executableToolEntry,
                    getImageDescriptor(executableToolEntry.getIconId()),
                    getImageDescriptor(executableToolEntry.getLargeIconId()));
        } else if (toolEntry instanceof IStackToolEntry) {
            IStackToolEntry stackToolEntry = (IStackToolEntry) toolEntry;
            PaletteStack stack = new PaletteStack(stackToolEntry.getLabel(), stackToolEntry.getDescription(),
                    getImageDescriptor(toolEntry.getIconId()));
            stack.addAll(createSnooperGefToolEntries(stackToolEntry));
            return stack;
        } else if (toolEntry instanceof ISnooperToolEntry) {
            return createSnooperGefTool((ISnooperToolEntry) toolEntry);
        }
        return null;
    }

    private List<ToolEntry> createSnooperGefToolEntries(IStackToolEntry stackToolEntry) {
        List<ToolEntry> entries = new LinkedList<>();
        for (ICreationToolEntry creationEntry : stackToolEntry.getCreationToolEntries()) {
            // Checked only with assertions enabled; without them, any other creation entry fails
            // at the cast with ClassCastException.
            assert creationEntry instanceof ISnooperToolEntry;
            entries.add(createSnooperGefTool((ISnooperToolEntry) creationEntry));
        }
        return entries;
    }

    private ToolEntry createSnooperGefTool(ISnooperToolEntry snooperToolEntry) {
        // An empty anonymous subclass is needed because GEF's ToolEntry is abstract.
        ToolEntry gefToolEntry = new ToolEntry(snooperToolEntry.getLabel(),
                snooperToolEntry.getDescription(),
                getImageDescriptor(snooperToolEntry.getIconId()),
                getImageDescriptor(snooperToolEntry.getLargeIconId())) {
        };
        gefToolEntry.setToolClass(snooperToolEntry.getToolClass());
        // The feature provider is read at build time, so each refresh attaches the current one.
        gefToolEntry.setToolProperty(FEATURE_PROVIDER_PROPERTY, diagramTypeProvider.getFeatureProvider());
        return gefToolEntry;
    }

    private PaletteDrawer createPaletteDrawer(IPaletteCompartmentEntry compartmentEntry) {
        PaletteDrawer drawer = new PaletteDrawer(compartmentEntry.getLabel(),
                getImageDescriptor(compartmentEntry.getIconId()));

        if (!compartmentEntry.isInitiallyOpen()) {
            drawer.setInitialState(PaletteDrawer.INITIAL_STATE_CLOSED);
        }

        // Drawers are added to the root as they are made, so drawer order follows compartment
        // order.
        add(drawer);
        return drawer;
    }

    private ImageDescriptor getImageDescriptor(String iconId) {
        return graphitiService.getImageService().getImageDescriptorForId(
                diagramTypeProvider.getProviderId(), iconId);
    }

    private void clearPalette() {
        // The children are copied first because remove changes the live child list while it is
        // being iterated.
        List<PaletteEntry> allEntries = new ArrayList<>(getChildren());
        for (PaletteEntry e : allEntries) {
            remove(e);
        }
    }
}
