/*
 * Base for interactions that act on the one diagram element the user selected. The constructor
 * stores the recording session, driver and Graphiti service for subclasses. initialize rejects a
 * null context and passes it to doInitialize. canInteract maps the selected pictogram element to
 * its business object through the Graphiti link service, checks that object's type against
 * appliesToBusinessObjectTypes, and only then asks canInteractInternal.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.openqa.selenium.remote.RemoteWebDriver;

public abstract class AbstractAppInteractionWithContext extends AbstractInteraction {

	private final SnooperRecordingSession recordingSession;
	private final IGraphitiService graphitiService;
	protected final RemoteWebDriver driver;
	
	public AbstractAppInteractionWithContext(SnooperRecordingSession recordingSession,
			RemoteWebDriver driver, IGraphitiService graphitiService) {
		this.recordingSession = recordingSession;
		this.driver = driver;
		this.graphitiService = graphitiService;
	}
	
	/**
	 * @return Collection of business object types to which the action applies.
	 */
	protected EClass[] appliesToBusinessObjectTypes() {
		// The default list holds only DrawableElement, which canInteract treats as matching any
		// type, so by default every linked business object is accepted.
		return new EClass[] {
			UIAutomationPackage.eINSTANCE.getDrawableElement()
		};
	}
	
	/**
	 * Must be implemented by subclasses to perform their own initialization
	 * tasks.
	 */
	protected abstract void doInitialize(ICustomContext context);
	
	protected SnooperRecordingSession getRecordingSession() {
		return recordingSession;
	}
	
	protected IGraphitiService getGraphitiService() {
		return graphitiService;
	}
	
	@Override
	public void initialize(ICustomContext context) {
		if (context == null) {
			throw new IllegalArgumentException("Custom domain feature context cannot be null."); //$NON-NLS-1$
		}
		doInitialize(context);
	}

	/**
	 * Returns whether this feature can be used for the given context
	 */
	@Override
	public boolean canInteract(ICustomContext context) {
		if (context == null) {
			return false;
		}
		
		if (context.getPictogramElements() == null) {
			return false;
		}
		
		// Zero or several selected elements disable the interaction; only a single selection is
		// handled.
		if (context.getPictogramElements().length != 1) {
			return false;
		}
		
		PictogramElement pe = context.getPictogramElements()[0];
		if (pe == null) {
			return false;
		}
		
		EObject bo = getBusinessObject(pe);
		if (bo == null) {
			return false;
		}
		EClass boType = bo.eClass();
		if (boType == null) {
			return false;
		}
		EClass[] types = appliesToBusinessObjectTypes();
		for (EClass type : types) {
			// The comparison uses exact EClass equality, not a subtype test, and a list entry
			// equal to DrawableElement matches any type. For example, a TableView object passes
			// the scroll list on its first entry, while an object of another class passes the
			// default list only through its DrawableElement entry.
			if (boType.equals(type) || type.equals(UIAutomationPackage.eINSTANCE.getDrawableElement())) {
				return canInteractInternal(context);
			}
		}
		
		return false;
	}

	/**
	 * Runs only after the selection and type checks pass; subclasses can override it to add
	 * conditions, and the default accepts.
	 */
	protected boolean canInteractInternal(ICustomContext context) {
		return true;
	};
	
	protected EObject getBusinessObject(PictogramElement pe) {
		return getGraphitiService().getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
	}
	
	@Override
	public String getIconId() {
		return ""; //$NON-NLS-1$
	}
	
	protected RemoteWebDriver getDriver() {
		return driver;
	}

}
