/*
 * Creates the root Application model element from an Appium XML element and draws it at the
 * top-left of the diagram. It reuses the base create flow and changes only two steps. The add
 * context is used by create because the converted element is an Application. The converter gets
 * the UI automation model resource as its parent element before conversion.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.ResourceGetter;
import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.SnooperCreateContext;
import com.eldatix.ez.testapp.snooper.model.ModelConstants;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.impl.AddContext;

public class CreateApplicationFeature extends CreateHierarchyItemFeature {

	public static final String SNOOPER_MODEL_ELEMENT_ROOT = "snooper.modelElement.root";

	public CreateApplicationFeature(final IFeatureProvider fp) {
		super(UIAutomationPackage.eINSTANCE.getApplication(), fp, "Create model for tested app");
	}

	@Override
	protected IAddContext createAddContext(final SnooperCreateContext createContext, final HierarchyItem modelElement) {
		final Application application = (Application) modelElement;
		final AddContext addContext = new AddContext();
		addContext.setNewObject(application);
		addContext.setTargetContainer(getDiagram());
		addContext.setWidth(application.getRect().getWidth());
		addContext.setHeight(application.getRect().getHeight());
		addContext.setX(0);
		addContext.setY(0);
		return addContext;
	}

	private Resource getResource() {
		return resourceGetter().getResource(ModelConstants.UIAUTOMATION_MODEL_URI, false);
	}

	/**
	 * Builds a new getter on every call, around the editing domain of the current diagram
	 * behavior.
	 */
	protected ResourceGetter resourceGetter() {
		return new ResourceGetter(getDiagramBehavior().getEditingDomain());
	}

	@Override
	public IModelConverter<AppiumXmlObject, ?> getXML2EMFConverter(final SnooperCreateContext createContext) {
		final IModelConverter<AppiumXmlObject, ?> converter = super.getXML2EMFConverter(createContext);
		// Sets the parent on the converter returned by the registry entry; convertToModelElement
		// converts right after calling this method, so the parent is in place before conversion
		// starts.
		converter.setParentElement(getResource());
		return converter;
	}

}
