/*
 * Turns an Appium XML element carried by a SnooperCreateContext into a HierarchyItem model
 * element. canCreate looks up the registry entry for the element's XML tag name and accepts when
 * that entry's EMF class is a supertype of, or the same as, the feature's target class. create
 * then converts the element with the entry's converter, draws only Application results, records
 * the XML-to-model link in the editor's current app state and keeps the element as the result.
 * Subclasses change the converter, the add context or the acceptance test.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.SnooperCreateContext;
import com.eldatix.ez.testapp.snooper.graphiti.registry.SnooperRegistryEntry;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.impl.AbstractCreateFeature;

/**
 * General feature creating hierarchy items from XML automation elements.
 *
 */
public class CreateHierarchyItemFeature extends AbstractCreateFeature {

	/**
	 * EMF class this feature produces, compared with the registry entry's class in canCreate.
	 */
	private final EClass targetElementClass;
	/**
	 * Element created by the last {@link #create(ICreateContext)} call.
	 */
	private HierarchyItem result;

	public CreateHierarchyItemFeature(final EClass targetElementClass, final IFeatureProvider fp, final String name) {
		super(fp, name, ""); //$NON-NLS-1$
		this.targetElementClass = targetElementClass;
	}

	@Override
	public boolean canCreate(final ICreateContext context) {
		// The casts and lookups below need a SnooperCreateContext, so any other context is
		// rejected first.
		if (!(context instanceof SnooperCreateContext)) {
			return false;
		}
		final SnooperRegistryEntry registryEntry = getRegistryEntry((SnooperCreateContext) context);
		// No entry is registered for this tag name, so there is no converter to use.
		if (registryEntry == null) {
			return false;
		}
		if (registryEntry.getEmfClass().isSuperTypeOf(targetElementClass)) {
			return true;
		}
		return false;
	}

	@Override
	public Object[] create(final ICreateContext context) {
		// Unchecked cast: create expects canCreate to have accepted the same context.
		final SnooperCreateContext createContext = (SnooperCreateContext) context;
		final AppiumXmlObject uiAutomationElement = createContext.getAutomationElement();
		final HierarchyItem modelElement = convertToModelElement(createContext, uiAutomationElement);
		// Only an Application gets a shape here; other items are converted and linked without
		// being drawn by this feature.
		if (modelElement instanceof Application) {
			addGraphicalRepresentation(createAddContext(createContext, modelElement), modelElement);
		}
		// Stores the link from the XML element to the new item in the editor's current app state,
		// after conversion and any drawing.
		new SnooperFeatureProviderWrapper(getFeatureProvider()).getEditor().getCurrentAppState()
				.getLinkBetweenXmlAndHierarchyItem().put(uiAutomationElement, modelElement);
		setResult(modelElement);
		return new Object[] { modelElement };
	}

	private HierarchyItem convertToModelElement(final SnooperCreateContext createContext, final AppiumXmlObject automationElement) {
		final IModelConverter<AppiumXmlObject, ?> xml2emfConverter = getXML2EMFConverter(createContext);
		try {
			return (HierarchyItem) xml2emfConverter.convert(automationElement);
		} catch (final Exception e) {
			throw new IllegalStateException(
					"Cannot convert from XML to EMF. See nested exception for more details.", e); //$NON-NLS-1$
		}
	}

	/**
	 * Sets the result of creating an element. In normal scenario this value is
	 * set internally, when invoking {@link #create(ICreateContext)} method.
	 */
	protected void setResult(final HierarchyItem result) {
		this.result = result;
	}

	/**
	 * Returns the result of creating underlying model element.
	 *
	 * @see #setResult(HierarchyItem)
	 */
	public HierarchyItem getResult() {
		return result;
	}

	/**
	 * Returns converter of XML elements to EMF.
	 *
	 * @param createContext
	 *            context, which might be used to determine, which converter to
	 *            use
	 */
	public IModelConverter<AppiumXmlObject, ?> getXML2EMFConverter(final SnooperCreateContext createContext) {
		// Relies on canCreate having found an entry for the tag name; the registry lookup is
		// repeated on every call.
		return getRegistryEntry(createContext).getXML2EMFConverter();
	}

	protected IAddContext createAddContext(final SnooperCreateContext createContext, final HierarchyItem modelElement) {
		return createContext.toAddContext(modelElement);
	}

	private SnooperRegistryEntry getRegistryEntry(final SnooperCreateContext createContext) {
		return createContext.getSnooperRegistry().getRegistryEntry(
				createContext.getAutomationElement().getAppiumXmlTagName());
	}
}
