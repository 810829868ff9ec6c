/*
 * Paints or clears a selection highlight on the graphics algorithm of a Graphiti pictogram
 * element, as a layout feature. canLayout rejects the diagram itself, drawable elements that are
 * not visible, elements without a graphics algorithm, and rounded rectangles, ellipses and images.
 * layout styles the element, then walks down the first-child chain of containers doing the same,
 * and asks the feature provider to update each element it visits. Every style change runs as a
 * RecordingCommand on the command stack of the diagram's transactional editing domain.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selection;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.EditingDomainGetter;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.ShapeConstants;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.impl.LayoutContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.impl.AbstractLayoutFeature;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class SetSelectedPictogramElementFeature extends AbstractLayoutFeature {

  /**
   * Chooses the mode for the whole life of the instance: true paints the highlight, false clears
   * it.
   */
  private final boolean isNewSelection;

  public SetSelectedPictogramElementFeature(IFeatureProvider fp,
                                            boolean isNewSelection) {
    super(fp);
    this.isNewSelection = isNewSelection;
  }

  @Override
  public boolean canLayout(ILayoutContext context) {
    PictogramElement pe = context.getPictogramElement();
    // A null element and the diagram root both end in the final return false.
    if (pe != null && !(pe instanceof Diagram)) {
      EObject bo = getGraphitiService().getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
      //Only layout visible drawable elements
      if (bo != null) {
        // An element with no business object, or one that is not a DrawableElement, passes this
        // check; only a DrawableElement whose isVisible is false is rejected here.
        if (bo instanceof DrawableElement) {
          if (!((DrawableElement) bo).isVisible()) {
            return false;
          }
        }
      }

      GraphicsAlgorithm ga = pe.getGraphicsAlgorithm();
      if (ga == null) {
        return false;
      }

      // Any other non-null algorithm type is accepted.
      if (ga instanceof RoundedRectangle || ga instanceof Ellipse || ga instanceof Image) {
        return false;
      }

      return true;
    }
    return false;
  }

  /**
   * Reports this styling as not undoable.
   */
  public boolean canUndo(IContext context) {
    return false;
  }

  @Override
  public boolean layout(ILayoutContext context) {
    PictogramElement pe = context.getPictogramElement();
    // The element's own styling comes first, then the descent into its children, and the update
    // request comes last, after the whole subtree is styled.
    boolean isSelectionLaidOut = layoutSelection(pe);
    boolean areChildrenLaidOut = layoutChildren(pe);
    this.getFeatureProvider().updateIfPossible(
        new UpdateContext(pe));
    // layoutSelection always returns true, so this branch is never taken and layout returns true
    // whenever it finishes without an exception.
    if (!isSelectionLaidOut && !areChildrenLaidOut) {
      return false;
    }
    return true;
  }

  /**
   * Only the first child is passed on, and because it goes to layout, that child's own first child
   * follows, and so on until a non-container or an empty container. For a container with children
   * A and B, A and A's first descendants are styled, but B is not.
   */
  private boolean layoutChildren(PictogramElement pe) {
    if (pe instanceof ContainerShape) {
      ContainerShape container = (ContainerShape) pe;
      final List<Shape> children = container.getChildren();
      if (children.isEmpty()) {
        return false;
      }
      // Calling layout directly means the child is not filtered by canLayout.
      return layout(new LayoutContext(children.get(0)));
    }
    return false;
  }

  private boolean layoutSelection(PictogramElement pe) {
    final Diagram diagram = getDiagram();
    final GraphicsAlgorithm ga = pe.getGraphicsAlgorithm();

    if (isNewSelection) {
      setNewSelectionAlgorithm(diagram, ga);
    } else {
      setDeselectedAlgorithm(ga);
    }
    return true;
  }

  /**
   * Hides outline and fill but leaves the colours and transparency set by a previous selection in
   * place.
   */
  private void setDeselectedAlgorithm(final GraphicsAlgorithm ga) {
    executeAsCommand(new Runnable() {
      @Override
      public void run() {
        ga.setLineVisible(false);
        ga.setFilled(false);
      }
    });
  }

  private void setNewSelectionAlgorithm(final Diagram diagram,
                                        final GraphicsAlgorithm ga) {
    // The fill and outline are switched on, then both colours come from the diagram, and the
    // transparency is set.
    executeAsCommand(new Runnable() {
      @Override
      public void run() {
        ga.setFilled(true);
        ga.setLineVisible(true);
        ga.setBackground(getSelectionBackgroundColor(diagram));
        ga.setForeground(getSelectionForegroundColor(diagram));
        ga.setTransparency(85.0);
      }
    });
  }

  /**
   * EMF transactional editing domains require changes to their objects to happen inside a write
   * transaction, which executing a RecordingCommand on the domain's command stack provides.
   * Protected so subclasses can change how the runnable is run.
   */
  protected void executeAsCommand(final Runnable runnable) {
    final TransactionalEditingDomain editingDomain = getEditingDomain();
    editingDomain.getCommandStack().execute(
        new RecordingCommand(editingDomain) {
          protected void doExecute() {
            runnable.run();
          }
        }
    );
  }

  /**
   * Resolves the shared selection colour constant against the given diagram; protected so
   * subclasses can pick another colour.
   */
  protected Color getSelectionForegroundColor(Diagram diagram) {
    return ShapeConstants.PE_SELECTED_FOREGROUND.toColor(diagram);
  }

  protected Color getSelectionBackgroundColor(Diagram diagram) {
    return ShapeConstants.PE_SELECTED_BACKGROUND.toColor(diagram);
  }

  /**
   * Comes from the shared GraphitiServiceProvider instance on every call.
   */
  protected IGraphitiService getGraphitiService() {
    return GraphitiServiceProvider.instance().getService();
  }

  /**
   * A new EditingDomainGetter is built from the current diagram behavior on each call.
   */
  private TransactionalEditingDomain getEditingDomain() {
    return (new EditingDomainGetter(getDiagramBehavior())).getEditingDomain();
  }
}
