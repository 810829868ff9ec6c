/*
 * Base Graphiti add feature for drawable model elements of one class. It accepts an object of that
 * class or a subclass when a target container is present. It then creates a container shape with a
 * rectangle at the context's position and size, and links that shape to the model object.
 * Subclasses change the drawing by overriding addPictogramElement or createShape.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.add;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddShapeFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.IGaService;

public abstract class AbstractSnooperAddFeature extends AbstractAddShapeFeature {

  /**
   * Checked in canAdd and used for the casts in add, so it fixes which model objects this feature
   * handles.
   */
  protected final Class<? extends DrawableElement> objectClass;

  public AbstractSnooperAddFeature(IFeatureProvider fp, Class<? extends DrawableElement> objectClass) {
    super(fp);
    this.objectClass = objectClass;
  }

  @Override
  public PictogramElement add(IAddContext ctx) {
    // The cast throws ClassCastException if add is called with an object outside objectClass,
    // which canAdd would have rejected.
    PictogramElement pe = addPictogramElement(objectClass.cast(ctx.getNewObject()), 
        ctx.getTargetContainer(), ctx.getX(), ctx.getY(), ctx.getWidth(), ctx.getHeight());
    
    // Establish connection between Business element and Pictogram
    link(pe, objectClass.cast(ctx.getNewObject()));
    return pe;
  }

  protected PictogramElement addPictogramElement(DrawableElement modelElement, ContainerShape containerShape, 
    int x, int y, int width, int height) {
    IGraphitiService service = GraphitiServiceProvider.instance().getService();
    
    // The true flag makes the new container an active shape, inside the context's target
    // container.
    ContainerShape pe = service.getPeService().createContainerShape( containerShape, true );

    IGaService gaService = service.getGaService();
    GraphicsAlgorithm ga = createShape( pe, gaService, modelElement );
    
    // Position and size are applied after the algorithm is created, and layout runs last, on the
    // finished shape.
    gaService.setLocationAndSize( ga, x, y, width, height);
    layoutPictogramElement( pe );
    
    return pe;
  }

  protected GraphicsAlgorithm createShape(ContainerShape pe, IGaService gaService, DrawableElement modelElement) {
    GraphicsAlgorithm shape;
    // A visible element gets a rectangle with no fill and no outline. A hidden one gets Graphiti's
    // invisible rectangle instead.
    if( modelElement.isVisible() ) {
      shape = gaService.createRectangle( pe );
      shape.setFilled( false );
      shape.setLineVisible( false );
    } else {
      shape = gaService.createInvisibleRectangle( pe );
    }
    return shape;
  }

  @Override
  public boolean canAdd(IAddContext context) {
    // isAssignableFrom also accepts subclasses of objectClass. Both the class check and a non-null
    // target container are required.
    if (objectClass.isAssignableFrom(context.getNewObject().getClass())) {
      ContainerShape targetContainer = context.getTargetContainer();
      if (targetContainer != null) {
        return true;
      }
    }
    return false;
  }


}
