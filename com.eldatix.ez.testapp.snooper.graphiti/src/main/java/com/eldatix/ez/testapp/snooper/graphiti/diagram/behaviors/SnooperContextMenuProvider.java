package com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.graphiti.ui.editor.DiagramEditorContextMenuProvider;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.jface.action.IMenuManager;

/**
 * Diagram context menu without the editor's built-in action entries and without the undo/redo
 * group.
 */
public class SnooperContextMenuProvider extends DiagramEditorContextMenuProvider {

    public SnooperContextMenuProvider(GraphicalViewer viewer, ActionRegistry registry,
            IConfigurationProvider configurationProvider) {
        super(viewer, registry, configurationProvider);
    }

    /**
     * Left empty, so none of the standard actions that the superclass looks up by id are added to
     * the context menu.
     */
    @Override
    protected void addActionToMenuIfAvailable(IMenuManager menu, String actionId, String group) {
        // Add nothing, so no "default" actions appear in the menu
    }

    /**
     * Overridden so that no "undo" and "redo" actions are added.
     */
    @Override
    protected void addDefaultMenuGroupUndo(IMenuManager manager) {
    }
}
