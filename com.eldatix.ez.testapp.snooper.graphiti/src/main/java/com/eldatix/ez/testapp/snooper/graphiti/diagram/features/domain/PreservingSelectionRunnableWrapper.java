/*
 * Wraps another runnable so the diagram selection is restored after it. Before the delegate runs,
 * the selected element's XPath is read through SnooperFeatureProviderWrapper; afterwards the
 * selection setter reselects by that XPath. Remembering a path rather than the element object lets
 * the selection be matched by path instead of object identity.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperDiagramSelectionSetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Class for saving selection in the diagram between some operations.
 */
public class PreservingSelectionRunnableWrapper implements IRunnableWithProgress {

    private final IRunnableWithProgress runnableDelegate;
    private final IFeatureProvider featureProvider;
    private final IGraphitiService graphitiService;
    private final SnooperDiagramSelectionSetter selectionSetter;

    public PreservingSelectionRunnableWrapper(IRunnableWithProgress runnable
        , IFeatureProvider featureProvider) {
        // The graphiti service and the link service given to the selection setter are both taken
        // from GraphitiServiceProvider's instance.
        this(runnable, featureProvider, GraphitiServiceProvider.instance().getService(),
            new SnooperDiagramSelectionSetter(
                featureProvider, GraphitiServiceProvider.instance().getService().getLinkService()));
    }

    /**
     * Package-private constructor through which the service and selection setter are injected.
     */
    PreservingSelectionRunnableWrapper(IRunnableWithProgress runnable
        , IFeatureProvider featureProvider, IGraphitiService graphitiService
        , SnooperDiagramSelectionSetter selectionSetter) {
        runnableDelegate = runnable;
        this.featureProvider = featureProvider;
        this.graphitiService = graphitiService;
        this.selectionSetter = selectionSetter;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException,
        InterruptedException {
        String selectedElementXpath = getSelectedElementXPath();

        // If the delegate throws, the exception propagates and select is skipped, so no selection
        // is restored.
        runnableDelegate.run(monitor);

        select(selectedElementXpath);
    }

    private String getSelectedElementXPath() {
        Element selectedElement = new SnooperFeatureProviderWrapper(
            featureProvider, graphitiService
        ).getSelectedElement();
        // With nothing selected, null is remembered and later passed unchanged to
        // setSelectedElement.
        return selectedElement == null ? null : selectedElement.getXpath();
    }

    private void select(String selectedElementXpath) {
        selectionSetter.setSelectedElement(selectedElementXpath);
    }

}
