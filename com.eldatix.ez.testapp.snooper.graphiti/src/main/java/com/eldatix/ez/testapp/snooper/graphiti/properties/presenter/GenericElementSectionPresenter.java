/*
 * Fills an element properties view from the business object behind a pictogram element, and writes
 * edited values back through Graphiti's direct editing feature. setFeatureProvider must come
 * before refresh, setValue or dispose, since each of these reaches the feature provider. It also
 * registers the presenter with the Snooper runtime, so backend starts and stops queue an
 * asynchronous view refresh, and dispose removes that registration. Subclasses override
 * refreshElement to push extra fields, calling the base version for the shared ones.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.presenter;

import com.eldatix.ez.testapp.runtime.process.EldaTixBackendStateListener;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.SnooperDiagramBehavior;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.properties.view.IElementPropertiesView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheel;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class GenericElementSectionPresenter<V extends IElementPropertiesView> implements IElementPropertySectionPresenter<V>,
		EldaTixBackendStateListener {

	protected V view;
	private IFeatureProvider featureProvider;

	private final IGraphitiService graphitiService;

	/**
	 * Takes the shared Graphiti service, while the other constructor accepts any service, such as
	 * a stub.
	 */
	public GenericElementSectionPresenter() {
		this(GraphitiServiceProvider.instance().getService());
	}

	public GenericElementSectionPresenter(IGraphitiService graphitiService) {
		this.graphitiService = graphitiService;
	}

	@Override
	public void setView(V view) {
		this.view = view;
	}

	@Override
	public void setFeatureProvider(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
		// Registration needs the feature provider to find the runtime, which is why it happens
		// here and not in the constructor.
		getRuntime().addBackendStateListener(this);
	}
	
	@Override
	public void dispose() {
		getRuntime().removeBackendStateListener(this);
	}

	@Override
	public void setValue(PictogramElement pe, String value) throws ExecutionException {

		IDirectEditingContext editingContext = new DirectEditingContext(pe, pe.getGraphicsAlgorithm());
		// Assumes a direct editing feature exists for this context, the same condition refresh
		// reports to the view as the value being editable.
		IDirectEditingFeature editingFeature = featureProvider.getDirectEditingFeature(editingContext);

		editingFeature.setValue(value, editingContext);
	}

	@Override
	public void refresh(PictogramElement pe) {

		// The cast assumes the linked business object is an Element. A pictogram with no business
		// object leaves the view unchanged.
		Element uiElement = (Element) graphitiService.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
		if (uiElement == null) {
			return;
		}
		refreshElement(uiElement, pe);
	}

	protected void refreshElement(Element uiElement, PictogramElement pe) {
		
		// Editability means that a direct editing feature exists for the pictogram and accepts it.
		view.setElementValueEditable(determineIsValueEditable(pe));
		view.setElementName(determineElementName(uiElement));
		// The status comes from the Snooper diagram behavior's validation results for the Element
		// name attribute, so the view can mark an invalid name.
		view.setElementNameStatus(getNameValidationStatus(uiElement));
		view.setElementValue(determineElementValue(uiElement));
		view.setElementVisible(uiElement.isVisible());
		view.setElementEnabled(uiElement.isEnabled());
		view.setElementValid(uiElement.isValid());
		view.setElementSize(uiElement.getRect().getWidth(), uiElement.getRect().getHeight());
		view.setElementLocation(uiElement.getLocation().getX(), uiElement.getLocation().getY());
		view.setElementXPath(uiElement.getXpath());
	}

	private boolean determineIsValueEditable(PictogramElement pe) {
		IDirectEditingContext editingContext = new DirectEditingContext(pe, pe.getGraphicsAlgorithm());
		IDirectEditingFeature editingFeature = featureProvider.getDirectEditingFeature(editingContext);
		
		if(editingFeature!=null && editingFeature.canDirectEdit(editingContext)) {
			return true;
		}
		
		return false;
	}
	
	private IStatus getNameValidationStatus(Element uiElement) {
		return
				getSnooperBehavior().
				getValidationStatusForKey(
						uiElement,
						UIAutomationPackage.eINSTANCE.getElement_Name());
	}
	
	private SnooperDiagramBehavior getSnooperBehavior() {
		
		// The cast assumes the diagram type provider's behavior is a SnooperDiagramBehavior; any
		// other behavior throws ClassCastException here.
		return (SnooperDiagramBehavior)featureProvider.getDiagramTypeProvider().getDiagramBehavior();
	}
	
	private String determineElementName(Element uiElement) {
		if (uiElement instanceof Window) {
			return determineWindowElementName((Window) uiElement);
		}
		return uiElement.getName();
	}

	private String determineWindowElementName(Window uiWindow) {
		// Windows show a fixed localized name instead of their own: one text for the main app
		// window and another for any other window.
		return uiWindow.isMainAppWindow() ? SnooperGraphitiMessages.GenericUIAElementSection_MainAppWindowArtificialName
				: SnooperGraphitiMessages.GenericUIAElementSection_ActiveWindowArtificialName;
	}

	private String determineElementValue(Element uiElement) {
		// Only text fields, text views and picker wheels show a value; every other element shows
		// an empty string.
		return (isTextControl(uiElement)) ? uiElement.getValue() : "";
	}

	private boolean isTextControl(Element uiElement) {
		return (uiElement instanceof TextField) || (uiElement instanceof TextView) 
				|| (uiElement instanceof PickerWheel);
	}
	
	@Override
	public void backendStarted() {
		// Backend start and stop lead to the same full view refresh, queued through the executor
		// instead of run inline.
		refreshViewAsync();
	}

	@Override
	public void backendStoppped(int processExitValue) {
		refreshViewAsync();
	}
	
	private AbstractSnooperTestingRuntimeManager getRuntime() {
		// A new wrapper is built on each call from the current feature provider, so
		// setFeatureProvider must have run first.
		return new SnooperFeatureProviderWrapper(featureProvider).getRuntime();
	}
	
	/**
	 * Overridable so that subclasses can supply another executor, for example one that runs the
	 * refresh at once.
	 */
	protected RunnableExecutor createAsyncRunnableExecutor() {
		return new AsyncRunnableExecutor();
	}
	
	private void refreshViewAsync() {
		createAsyncRunnableExecutor().execute(new Runnable() {
			
			@Override
			public void run() {
				// The view field is read when the runnable runs, not when it is queued.
				view.refresh();
			}
		});
	}
	
}
