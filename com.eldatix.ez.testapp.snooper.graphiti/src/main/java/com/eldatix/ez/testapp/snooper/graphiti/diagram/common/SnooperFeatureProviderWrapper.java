/*
 * Gives Snooper features typed access to the editor, diagram, driver and platform-specific
 * services behind a Graphiti feature provider. Most getters walk from featureProvider to its
 * diagram type provider and cast the diagram container to SnooperEditor. They therefore only work
 * while the provider belongs to a SnooperEditor. Platform-dependent objects such as the
 * environment, the registry and the XML tag provider are not cached: each call builds a new one
 * from the editor's current driver.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.SnooperDiagramBehavior;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.providers.SnooperFeatureProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.providers.SnooperToolBehaviourProvider;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.graphiti.registry.AbstractSnooperRegistry;
import com.eldatix.ez.testapp.snooper.graphiti.registry.AndroidSnooperRegistry;
import com.eldatix.ez.testapp.snooper.graphiti.registry.EClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.graphiti.registry.IOSSnooperRegistry;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.resource.ResourceManager;
import org.openqa.selenium.remote.RemoteWebDriver;

public class SnooperFeatureProviderWrapper {

    private final IFeatureProvider featureProvider;
    private final IGraphitiService graphitiService;

    public SnooperFeatureProviderWrapper(IFeatureProvider featureProvider) {
        this(featureProvider, GraphitiServiceProvider.instance().getService());
    }

    /**
     * The assertion checks the provider type only when the JVM runs with assertions enabled;
     * otherwise any provider is accepted here.
     */
    public SnooperFeatureProviderWrapper(IFeatureProvider featureProvider, IGraphitiService graphitiService) {
        assert featureProvider instanceof SnooperFeatureProvider;

        this.featureProvider = featureProvider;
        this.graphitiService = graphitiService;
    }

    public IFeatureProvider getFeatureProvider() {
        return featureProvider;
    }

    /**
     * Throws ClassCastException if the diagram container is not a SnooperEditor. The recording
     * session, driver, resource, resource manager, runtime and selection getters all go through
     * here.
     */
    public SnooperEditor getEditor() {
        return (SnooperEditor) featureProvider.getDiagramTypeProvider().getDiagramBehavior().getDiagramContainer();
    }

    public SnooperRecordingSession getRecordingSession() {
        return getEditor().getRecordingSession();
    }

    public RemoteWebDriver getDriver() {
        return getEditor().getDriver();
    }

    public Diagram getDiagram() {
        return featureProvider.getDiagramTypeProvider().getDiagram();
    }

    public Element getSelectedElement() {
        // Only the first selected pictogram element is used. An empty selection returns null, and
        // so does a first element whose business object is not an Element.
        PictogramElement peSelection[] = getEditor().getSelectedPictogramElements();

        if (peSelection.length == 0) {
            return null;
        }

        EObject selectedBusinessObject = graphitiService.getLinkService().getBusinessObjectForLinkedPictogramElement(
                peSelection[0]);

        return selectedBusinessObject instanceof Element ? (Element) selectedBusinessObject : null;
    }

    public TransactionalEditingDomain getEditingDomain() {
        return getDiagramBehavior().getEditingDomain();
    }

    public IGraphitiService getGraphitiService() {
        return graphitiService;
    }

    public IResource getAppResource() {
        return getEditor().getApplicationResource();
    }

    public SnooperDiagramBehavior getDiagramBehavior() {
        return (SnooperDiagramBehavior) featureProvider.getDiagramTypeProvider().getDiagramBehavior();
    }

    /**
     * Compares by identity, so only the editor's own graphical viewer instance matches.
     */
    public boolean isSnooperEditor(EditPartViewer editPartViewer) {
        if (getEditor().getGraphicalViewer() == editPartViewer) {
            return true;
        }
        return false;
    }

    public SnooperToolBehaviourProvider getSnooperToolBehaviorProvider() {
        return (SnooperToolBehaviourProvider) getDiagramBehavior().getDiagramTypeProvider()
                .getCurrentToolBehaviorProvider();
    }

    /**
     * iOS is checked before Android. If the environment reports neither, the method throws, and
     * getEClassForXmlTagProvider throws with it. Each call creates a new registry and one to three
     * new TestAppEnvironment instances.
     */
    public AbstractSnooperRegistry getSnooperRegistry() {
        if (getEnvironment().isIOSApplication()) {
            return new IOSSnooperRegistry(getDriver());
        } else if (getEnvironment().isAndroidApplication()) {
            return new AndroidSnooperRegistry(getDriver());
        } else {
            throw new IllegalArgumentException("Unsupported platform: " + getEnvironment().getPlatformName());
        }
    }

    public IEClassForXmlTagProvider getEClassForXmlTagProvider() {
        return new EClassForXmlTagProvider(getSnooperRegistry());
    }

    /**
     * A new environment is created from the current driver on every call, so it reflects whichever
     * driver the editor holds at that moment.
     */
    public TestAppEnvironment getEnvironment() {
        return new TestAppEnvironment(getDriver());
    }

    public ResourceManager getResourceManager() {
        return getEditor().getResourceManager();
    }

    /**
     * Looks up the Application for the current diagram through this wrapper's graphitiService, so
     * an injected service is used here too.
     */
    public Application getApplication() {
        return new ApplicationGetter(graphitiService).getApplication(getDiagram());
    }
    
    
    public AbstractSnooperTestingRuntimeManager getRuntime() {
        return getEditor().getRuntime();
    }
}
