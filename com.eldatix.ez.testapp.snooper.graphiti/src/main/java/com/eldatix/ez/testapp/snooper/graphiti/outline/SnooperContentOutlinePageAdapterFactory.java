/*
 * Eclipse adapter factory that turns a Graphiti diagram editor into a content outline page.
 * getAdapter returns null unless an IContentOutlinePage is asked for, the object is an
 * IDiagramContainerUI and that editor has a diagram type provider. Otherwise it wraps the editor's
 * feature provider and picks a label provider for the driver's platform. One tree helper is built
 * from the snooper preferences and an ApplicationGetter. These feed the edit-part factory, the
 * tree viewer and the toolbar action provider, and all of them go into a new SnooperOutlinePage.
 * The protected factory methods let subclasses replace the wrapper, the viewer or the toolbar
 * provider.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.graphiti.load.HierarchyItemVisualisationHelper;
import com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar.OutlineToolbarActionProvider;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.AndroidOutlineTreeLabelProvider;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.OutlineTreeHelper;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.OutlineTreeLabelProvider;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.SnooperEditPartFactory;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.viewer.SnooperFilteredOutlineTreeViewer;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

public class SnooperContentOutlinePageAdapterFactory implements IAdapterFactory {

  /**
   * The only adapter type this factory reports through getAdapterList.
   */
  private static final Class<?>[] ADAPTERS = {
      IContentOutlinePage.class
  };

  private final ImageRegistry imageRegistry;

  public SnooperContentOutlinePageAdapterFactory(ImageRegistry imageRegistry) {
    this.imageRegistry = imageRegistry;
  }

  @Override
  public Object getAdapter(Object adaptableObject, Class adapterType) {
    // A null return tells the adapter framework that this factory cannot supply the requested
    // adapter.
    if (!IContentOutlinePage.class.equals(adapterType)) {
      return null;
    }
    if (!(adaptableObject instanceof IDiagramContainerUI)) {
      return null;
    }
    IDiagramContainerUI diagramEditor = (IDiagramContainerUI) adaptableObject;
    // getFeatureProviderWrapper dereferences the diagram type provider, so an editor without one
    // is rejected here.
    if (diagramEditor.getDiagramTypeProvider() == null) {
      return null;
    }
    SnooperFeatureProviderWrapper fpWrapper = getFeatureProviderWrapper(diagramEditor);
    OutlineTreeLabelProvider labelProvider = getLabelProvider(fpWrapper);
    // The label provider and this single helper instance are given to both the edit-part factory
    // and the viewer, so both work from the same objects.
    OutlineTreeHelper outlineTreeHelper = createOutlineTreeHelper();
    EditPartFactory treeEditPartFactory = new SnooperEditPartFactory(labelProvider, outlineTreeHelper);
    return new SnooperOutlinePage(createViewer(labelProvider, outlineTreeHelper), fpWrapper, createToolbarActionProvider(fpWrapper), treeEditPartFactory);
  }

  private OutlineTreeHelper createOutlineTreeHelper() {
    return new OutlineTreeHelper(createHierarchyItemVisualizationHelper());
  }

  private HierarchyItemVisualisationHelper createHierarchyItemVisualizationHelper() {
    return new HierarchyItemVisualisationHelper(getSnooperPreferences(), new ApplicationGetter());
  }

  private SnooperPreferences getSnooperPreferences() {
    // Preferences come from the singleton service each time a helper is created, so a new outline
    // page uses the preferences current at that moment.
    return GraphitiServiceProvider.instance().getService().getSnooperPreferences();
  }

  protected SnooperFeatureProviderWrapper getFeatureProviderWrapper(IDiagramContainerUI diagramEditor) {
    return new SnooperFeatureProviderWrapper(diagramEditor.getDiagramTypeProvider().getFeatureProvider());
  }

  protected TreeViewer createViewer(OutlineTreeLabelProvider labelProvider, OutlineTreeHelper outlineTreeHelper) {
    return new SnooperFilteredOutlineTreeViewer(labelProvider, outlineTreeHelper);
  }

  protected OutlineToolbarActionProvider createToolbarActionProvider(SnooperFeatureProviderWrapper fpWrapper) {
    return new OutlineToolbarActionProvider(fpWrapper);
  }

  @Override
  public Class[] getAdapterList() {
    return ADAPTERS;
  }

  /**
   * The platform is decided by a TestAppEnvironment built from the wrapper's driver. Android
   * applications get the Android-specific label provider, and every other platform gets the
   * general one.
   */
  private OutlineTreeLabelProvider getLabelProvider(SnooperFeatureProviderWrapper fpWrapper) {
    TestAppEnvironment env = new TestAppEnvironment(fpWrapper.getDriver());
    if (env.isAndroidApplication()) {
      return new AndroidOutlineTreeLabelProvider(imageRegistry);
    } else {
      return new OutlineTreeLabelProvider(imageRegistry);
    }
  }

}
