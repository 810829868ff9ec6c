/*
 * Outline page that shows the editor's Graphiti diagram as a GEF tree. It shares the editor's edit
 * domain, key handler and selection synchronizer, so selections in the tree and in the diagram
 * stay in step. The constructor collects these from the editor and enables the synchronizer.
 * createControl builds the page book and the viewer control, configures the viewer and registers
 * it with the synchronizer and as an editor property listener, then loads the diagram. dispose
 * undoes both registrations. A SNOOPER_MODEL_RELOADED event from the editor leads to refresh,
 * which resets the viewer contents through a runnable executor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.outline;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.SnooperContextMenuProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.PropertyChangedConstants;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.RunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar.OutlineToolbarActionProvider;

import java.util.Map;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.graphiti.ui.internal.config.ConfigurationProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.part.PageBook;

public class SnooperOutlinePage extends ContentOutlinePage implements IPropertyListener {

  private final EditDomain editDomain;
  private final KeyHandler keyHandler;
  private final SelectionSynchronizer selectionSynchronizer;
  private final IDiagramContainerUI diagramEditor;
  private PageBook pageBook;
  private Control outline;
  private  final OutlineToolbarActionProvider toolbarActionProvider;
  private final EditPartFactory treeEditPartFactory;

  /**
   * The editor must return a SelectionSynchronizer adapter, because it is dereferenced at once to
   * enable it.
   */
  public SnooperOutlinePage(EditPartViewer viewer, SnooperFeatureProviderWrapper fpWrapper, OutlineToolbarActionProvider toolbarActionProvider, EditPartFactory treeEditPartFactory) {
    super(viewer);
    this.treeEditPartFactory = treeEditPartFactory;
    diagramEditor = fpWrapper.getEditor();
    this.toolbarActionProvider = toolbarActionProvider;
    editDomain = diagramEditor.getEditDomain();
    keyHandler = diagramEditor.getAdapter(KeyHandler.class);
    selectionSynchronizer = diagramEditor.getAdapter(SelectionSynchronizer.class);
    selectionSynchronizer.setEnabled(true);
  }

  protected RunnableExecutor createAsyncExecutor() {
    return new AsyncRunnableExecutor();
  }

  /**
   * The edit-part factory must be set before setContents, so the tree edit parts for the diagram
   * are created by it.
   */
  public void initContents() {
    getViewer().setEditPartFactory(treeEditPartFactory);
    getViewer().setContents(getDiagram());
  }

  private Diagram getDiagram() {
    return diagramEditor.getDiagramTypeProvider().getDiagram();
  }

  /**
   * The viewer control must exist before createOutlineViewer, because showPage brings that control
   * to the front of the page book. Contents are loaded last, after the viewer is configured and
   * registered.
   */
  public void createControl(Composite parent) {
    pageBook = createPageBook(parent);
    outline = getViewer().createControl(pageBook);
    createOutlineViewer();
    selectionSynchronizer.addViewer(getViewer());
    diagramEditor.getWorkbenchPart().addPropertyListener(this);
    initContents();
  }

  protected PageBook createPageBook(Composite parent) {
    return new PageBook(parent, SWT.NONE);
  }

  /**
   * Removes the viewer and the property listener registered in createControl before the superclass
   * disposes the page.
   */
  public void dispose() {
    selectionSynchronizer.removeViewer(getViewer());
    diagramEditor.getWorkbenchPart().removePropertyListener(this);
    super.dispose();
  }

  /**
   * The page book, not the tree control, is the page's top-level control.
   */
  public Control getControl() {
    return pageBook;
  }

  /**
   * Only property id SNOOPER_MODEL_RELOADED fired by this page's own diagram editor triggers a
   * refresh. All other events are ignored.
   */
  public void propertyChanged(Object source, int propId) {
    if (source == diagramEditor) {
      if (propId == PropertyChangedConstants.SNOOPER_MODEL_RELOADED) {
        refresh();
      }
    }
  }

  protected void showPage() {
    pageBook.showPage(outline);
  }

  protected void createOutlineViewer() {
    getViewer().setEditDomain(editDomain);
    getViewer().setKeyHandler(keyHandler);
    getViewer().setContextMenu(createContextMenuProvider());
    addToolbarActions();
    showPage();
  }

  /**
   * A separator is added only after the first action. For actions [A, B, C] the toolbar becomes A,
   * separator, B, C; an empty array adds nothing.
   */
  private void addToolbarActions() {
    IToolBarManager tbm = getToolBarManager();
    IAction[] toolbarActions = toolbarActionProvider.getActions();
    for (int i = 0; i < toolbarActions.length; i++) {
      tbm.add(toolbarActions[i]);
      addSeparator(tbm, i == 0);
    }
  }

  private void addSeparator(IToolBarManager tbm, boolean addSeparator) {
    if (addSeparator) tbm.add(new Separator());
  }

  protected IToolBarManager getToolBarManager() {
    return getSite().getActionBars().getToolBarManager();
  }

  /**
   * The context menu uses the editor's graphical viewer, action registry and a configuration
   * provider built from its diagram behavior, so the outline shows the same menu contributions as
   * the diagram.
   */
  private ContextMenuProvider createContextMenuProvider() {
    return new SnooperContextMenuProvider(diagramEditor.getGraphicalViewer(), diagramEditor.getActionRegistry(),
      new ConfigurationProvider(diagramEditor.getDiagramBehavior(), diagramEditor.getDiagramTypeProvider()));
  }

  /**
   * Refresh is skipped when the diagram is null or has no children. Otherwise contents are reset
   * by a runnable handed to a newly created executor.
   */
  void refresh() {
    Diagram diagram = getDiagram();
    if (diagram == null) return;

    if (diagram.getChildren() == null || diagram.getChildren().isEmpty()) return;

    createAsyncExecutor().execute(createRefreshRunnable());
  }

  protected RefreshRunnable createRefreshRunnable() {
    return new RefreshRunnable();
  }

  /**
   * Gives the viewer's registry mapping model objects to their tree edit parts, for example to
   * resolve what to select.
   */
  public Map getEditPartRegistry() {
    return getViewer().getEditPartRegistry();
  }

  public void setSelectionForOutlineView(ISelection selection){
    getViewer().setSelection(selection);
  }

  /**
   * Resetting the contents rebuilds the tree's edit parts from the current diagram through the
   * edit-part factory.
   */
  class RefreshRunnable implements Runnable {
    public void run() {
      getViewer().setContents(getDiagram());
    }
  }

}
