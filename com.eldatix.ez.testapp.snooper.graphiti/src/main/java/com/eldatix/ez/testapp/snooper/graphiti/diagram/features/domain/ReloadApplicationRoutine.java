/*
 * Rebuilds the diagram's application model from a captured application state. It first detaches
 * the current Application object from its EMF resource and deletes every shape and pictogram link
 * from the diagram. It then passes the state's XML to the model loader, which creates the new
 * elements through a create-feature executor bound to the snooper registry, and finally refreshes
 * the diagram view. The loading settings combine the snooper preferences with the device's current
 * screen orientation, which is read live from the web driver. Both recycle steps run before
 * loading, so the loader starts from an empty diagram and a resource without the previous
 * Application.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.CreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.ApplicationStateHelper;
import com.eldatix.ez.testapp.snooper.graphiti.registry.AbstractSnooperRegistry;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.openqa.selenium.Rotatable;
import org.openqa.selenium.ScreenOrientation;
import org.openqa.selenium.remote.Augmenter;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * A routine that reloads application model in snooper diagram. The routine recreates EMF model and diagram with the
 * provided XML appState.
 *
 */
public class ReloadApplicationRoutine {

    /**
     * Used to reach the diagram, the editor, the snooper registry and the diagram behavior for
     * refreshing.
     */
    private final IFeatureProvider featureProvider;
    /**
     * Only read for the current screen orientation, through augmentation in getRotatable.
     */
    private final RemoteWebDriver webDriver;
    private final IModelLoader<AppiumXmlObject> modelLoader;

    public ReloadApplicationRoutine(IFeatureProvider fp, RemoteWebDriver webDriver,
            IModelLoader<AppiumXmlObject> modelLoader) {
        this.featureProvider = fp;
        this.webDriver = webDriver;
        this.modelLoader = modelLoader;
    }

    /**
     * The order is: drop the model, drop the shapes, set the editor's current state, load,
     * refresh. If the loader throws AppiumXmlParsingException, the old model and shapes are
     * already gone and no refresh happens.
     */
    public void reloadApplicationModel(ApplicationStateHelper appStateHelper) throws AppiumXmlParsingException {
        recycleEMFModel();
        recycleDiagram();

        AbstractSnooperRegistry registry = new SnooperFeatureProviderWrapper(featureProvider).getSnooperRegistry();
        new SnooperFeatureProviderWrapper(featureProvider).getEditor().setCurrentAppState(
                appStateHelper.getApplicationState());
        modelLoader
                .loadApplication(appStateHelper.getApplicationStateXml(),
                        new CreateFeatureExecutor(featureProvider, registry), getModelLoadingSettings());
        refreshDiagram();
    }

    /**
     * Overridable. Each call queries the device orientation again, so the settings reflect the
     * orientation at load time.
     */
    protected Map<String, Object> getModelLoadingSettings() {
        return getSnooperPreferences().toModelLoadingSettings(getScreenOrientation()).asMap();
    }

    private SnooperPreferences getSnooperPreferences() {
        return new SnooperFeatureProviderWrapper(featureProvider).getGraphitiService().getSnooperPreferences();
    }

    private void refreshDiagram() {
        featureProvider.getDiagramTypeProvider().getDiagramBehavior().refresh();
    }

    private ScreenOrientation getScreenOrientation() {
        return getRotatable().getOrientation();
    }

    /**
     * Requires the diagram's Application to be contained in a resource. Only the Application is
     * removed from the resource contents; the resource itself stays.
     */
    private void recycleEMFModel() {
        Diagram diagram = featureProvider.getDiagramTypeProvider().getDiagram();
        Application app = new ApplicationGetter(getGraphitiService()).getApplication(diagram);
        Resource resource = app.eResource();
        resource.getContents().remove(app);
    }

    private void recycleDiagram() {
        Diagram diagram = featureProvider.getDiagramTypeProvider().getDiagram();
        // A copy is iterated because deleting a pictogram element removes it from
        // diagram.getChildren(), and walking the live list while it shrinks could skip shapes or
        // fail.
        List<Shape> children = copyDiagramChildren(diagram);

        for (Shape shape : children) {
            getGraphitiService().getPeService().deletePictogramElement(shape);
        }
        // Clears whatever links between pictogram elements and business objects remain after the
        // shapes are deleted.
        diagram.getPictogramLinks().clear();
    }

    protected List<Shape> copyDiagramChildren(Diagram diagram) {
        return new ArrayList<>(diagram.getChildren());
    }

    protected IGraphitiService getGraphitiService() {
        return GraphitiServiceProvider.instance().getService();
    }

    /**
     * Augmenter returns a driver that implements extra interfaces, such as Rotatable, according to
     * the remote session's capabilities. If the result does not implement Rotatable, the cast
     * throws ClassCastException.
     */
    protected Rotatable getRotatable() {
        return (Rotatable) new Augmenter().augment(webDriver);
    }
}
