/*
 * Turns one Appium XML object into a diagram hierarchy item by running the Graphiti create feature
 * that the registry ties to the object's tag name. The registry entry supplies a context builder,
 * which makes a create context for the current diagram. The feature provider helper then resolves
 * the create feature for that context. The parent is set on the feature's converter, the helper
 * executes the feature, and the created item is read back from it. The parent must be set before
 * execution, because the feature only runs afterwards.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features;

import com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.create.CreateHierarchyItemFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.providers.helpers.FeatureProviderHelper;
import com.eldatix.ez.testapp.snooper.graphiti.provider.contexts.SnooperCreateContext;
import com.eldatix.ez.testapp.snooper.graphiti.registry.AbstractSnooperRegistry;
import com.eldatix.ez.testapp.snooper.graphiti.registry.SnooperRegistryEntry;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;

public class CreateFeatureExecutor implements ICreateFeatureExecutor {

  private final FeatureProviderHelper fpHelper;
  private final AbstractSnooperRegistry registry;

  /**
   * The helper wraps the given feature provider and is used both to look up the create feature and
   * to execute it.
   */
  public CreateFeatureExecutor(IFeatureProvider fp, AbstractSnooperRegistry registry) {
    this.registry = registry;
    this.fpHelper = new FeatureProviderHelper(fp);
  }

  /**
   * Executes {@link CreateHierarchyItemFeature} for model element (EMF Object) under parentModelElement
   * 
   * @param parentModelElement The parent of the element for Create. If null the element will be
   *          created under Diagram
   * @param emfObject element for create feature
   */
  @Override
  public HierarchyItem executeCreateFeature(HierarchyItem parentModelElement,
      AppiumXmlObject emfObject) {
    if (emfObject == null)
      throw new IllegalArgumentException("Model element shall never be null.");

    SnooperRegistryEntry registryEntry =
        registry.getRegistryEntry(emfObject.getAppiumXmlTagName());

    // A tag name with no registry entry is not an error: nothing is created and null is returned,
    // so callers must handle a null result.
    if (registryEntry == null) {
      return null;
    }

    SnooperCreateContext createContext = buildCreateContext(parentModelElement, emfObject, registryEntry);

    CreateHierarchyItemFeature createFeature =
        getCreateFeatureForCreateContext(parentModelElement, createContext);

    return executeFeature(createContext, createFeature);
  }

  private SnooperCreateContext buildCreateContext(HierarchyItem parentModelElement,
      AppiumXmlObject emfObject, SnooperRegistryEntry regObject) {

    // The context is built against whichever diagram the feature provider's diagram type provider
    // currently holds.
    Diagram diagram = this.fpHelper.getFeatureProvider().getDiagramTypeProvider().getDiagram();
    return regObject.getCreateContextBuilder().buildCreateContext(registry, diagram, emfObject);
  }

  private CreateHierarchyItemFeature getCreateFeatureForCreateContext(
      HierarchyItem parentModelElement, SnooperCreateContext createContext) {
    // The cast assumes the provider resolves every snooper create context to a
    // CreateHierarchyItemFeature; any other feature type throws ClassCastException here.
    CreateHierarchyItemFeature createFeature =
        (CreateHierarchyItemFeature) this.fpHelper.getCreateFeature(createContext);

    createFeature.getXML2EMFConverter(createContext).setParentElement(parentModelElement);
    return createFeature;
  }

  private HierarchyItem executeFeature(SnooperCreateContext createContext,
      CreateHierarchyItemFeature createFeature) {
    // The result is read from the feature only after execute returns, so it is whatever the
    // feature stored while running with this context.
    fpHelper.execute(createFeature, createContext);
    return createFeature.getResult();
  }

}
