/*
 * Customises the Graphiti diagram behavior for snooper diagrams by plugging in its own
 * persistency, palette and context-menu behaviors. After viewer setup it fits the zoom, and it
 * refreshes the palette each time the backend starts or stops. It also keeps validation results
 * keyed by the model objects they concern, which callers clear, fill and query per object group.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors;

import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.SnooperPaletteBehavior;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableExecutor;

import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.graphiti.ui.editor.DefaultPaletteBehavior;
import org.eclipse.graphiti.ui.editor.DefaultPersistencyBehavior;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;

public class SnooperDiagramBehavior extends DiagramBehavior implements EldaTixBackendStateListener {

    private final SnooperValidationData validationData;
    /**
     * Assigned only inside createPersistencyBehavior, so getPersistencyBehavior returns null until
     * the superclass has called that factory.
     */
    private SnooperPersistencyBehavior persistencyBehavior;

    public SnooperDiagramBehavior(IDiagramContainerUI diagramContainer) {
        this(diagramContainer, new SnooperValidationData());
    }

    SnooperDiagramBehavior(IDiagramContainerUI diagramContainer, SnooperValidationData validationData) {
        super(diagramContainer);
        this.validationData = validationData;
    }

    @Override
    protected DefaultPersistencyBehavior createPersistencyBehavior() {
        persistencyBehavior = new SnooperPersistencyBehavior(this);
        return persistencyBehavior;
    }

    @Override
    public SnooperPersistencyBehavior getPersistencyBehavior() {
        return persistencyBehavior;
    }

    public void clearValidationData() {
        validationData.clear();
    }

    public void addValidationData(IConstraintStatus validationStatus) {
        // The status's result locus, the objects the constraint flagged, becomes the key, so
        // statuses for the same objects in any order share one entry.
        validationData.add(validationStatus.getResultLocus(), validationStatus);
    }

    public IStatus getValidationStatusForKey(EObject... eObjects) {
        // Matches every stored entry whose key contains all given objects, and yields an OK status
        // with an empty message when nothing matches.
        return validationData.getMostSevereStatusFor(Arrays.asList(eObjects));
    }

    @Override
    protected ContextMenuProvider createContextMenuProvider() {
        return new SnooperContextMenuProvider(getDiagramContainer().getGraphicalViewer(), getDiagramContainer()
                .getActionRegistry(), getConfigurationProvider());
    }

    @Override
    protected DefaultPaletteBehavior createPaletteBehaviour() {
        return new SnooperPaletteBehavior(this);
    }

    @Override
    protected void configureGraphicalViewer() {
        super.configureGraphicalViewer();
        zoomToFit();
    }

    private void zoomToFit() {
        // The zoom manager is fetched now, while the fit-all zoom itself is handed to the executor
        // instead of being applied here.
        final ZoomManager zoomManager = (ZoomManager) getAdapter(ZoomManager.class);
        createAsyncRunnableExecutor().execute(new Runnable() {

            public void run() {
                zoomManager.setZoomAsText(ZoomManager.FIT_ALL);
            }
        });
    }

    /**
     * Creates a new executor on every call; package-private so a subclass in this package can
     * return another RunnableExecutor.
     */
    RunnableExecutor createAsyncRunnableExecutor() {
        return new AsyncRunnableExecutor();
    }

    public void backendStarted() {
        refreshPaletteAsync();
    }

    /**
     * The exit value is ignored; starting and stopping the backend both lead only to a palette
     * refresh.
     */
    public void backendStoppped(int processExitValue) {
        refreshPaletteAsync();
    }

    private void refreshPaletteAsync() {
        // Routes refreshPalette through the same kind of executor that zoomToFit uses.
        createAsyncRunnableExecutor().execute(new Runnable() {

            public void run() {
                refreshPalette();
            }
        });
    }
}
