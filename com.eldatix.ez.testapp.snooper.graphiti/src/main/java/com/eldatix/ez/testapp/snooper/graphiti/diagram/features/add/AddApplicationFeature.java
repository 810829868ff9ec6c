/*
 * Draws an application as a phone-like frame: a black rounded outer rectangle, an inner container
 * holding the "bkg" image, and a round home button. DeviceFrameCalculator sizes all three from the
 * add context's rectangle and the application's screen orientation. The method returns the inner
 * shape, not the outer one, so the base add links the Application to the container that holds the
 * image.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.add;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.DeviceFrameCalculator;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.algorithms.Ellipse;
import org.eclipse.graphiti.mm.algorithms.Image;
import org.eclipse.graphiti.mm.algorithms.RoundedRectangle;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.IPeService;
import org.eclipse.graphiti.util.IColorConstant;

public class AddApplicationFeature extends AbstractSnooperAddFeature {

  public AddApplicationFeature(IFeatureProvider fp) {
    super(fp, Application.class);
  }

  @Override
  protected PictogramElement addPictogramElement( DrawableElement modelElement, ContainerShape containerShape, 
      int x, int y, int width, int height) {
    
    // The calculator reads the diagram's width to place the outer frame horizontally.
    DeviceFrameCalculator calc = new DeviceFrameCalculator( this.getDiagram() );
    /// create outer recangle
    ContainerShape outerShape = getPeService().createContainerShape( containerShape, true );
    
    ScreenOrientation orientation = getOrientation( modelElement );
    
    // Only the width and height of this rect feed the calculations; the frame's x comes from the
    // diagram width, and its y is the fixed top band.
    DeviceFrameCalculator.RectData applicationRectData = calc.createRectData(x, y, width, height);
    
    DeviceFrameCalculator.RectData outerRectData = calc.computeOuterRectData( applicationRectData, orientation );
    
    // The outer frame is drawn at the computed position, directly in the context's container.
    createRoundedRectangle( outerShape, outerRectData );
    
    /// create inner rect with app
    ContainerShape innerShape = getPeService().createContainerShape( outerShape, true );
    
    DeviceFrameCalculator.RectData innerRectData = 
        calc.computeInnerRectData( outerRectData, applicationRectData, orientation );
    
    createImage(innerShape, innerRectData);
    
    /// create home button
    Shape buttonShape = getPeService().createShape( outerShape, true );
    
    // The outer rect is passed in, so the button is placed against the frame's size. For example,
    // a 400x710 portrait frame puts it at x 182, y 667.
    DeviceFrameCalculator.RectData buttonRectData =
        calc.computeButtonRectData( outerRectData, orientation );
    
    createEllipse( buttonShape, buttonRectData );
    
    // Layout runs once on the outer shape, after all three children exist.
    layoutPictogramElement( outerShape );
    
    return innerShape;
  }

  private ScreenOrientation getOrientation( DrawableElement modelElement ) {
    // The cast holds because canAdd only accepts Application objects for this feature.
    return ( (Application)modelElement ).getScreenOrientation();
  }
  
  protected IPeService getPeService() {
    return GraphitiServiceProvider.instance().getService().getPeService();
  }

  protected IGaService getGaService() {
    return GraphitiServiceProvider.instance().getService().getGaService();
  }
  
  private Image createImage( Shape shape, DeviceFrameCalculator.RectData rectData ) {

    // The image is referenced by the id "bkg", which Graphiti resolves through the diagram type's
    // image providers.
    Image imageGa = getGaService().createImage( shape, "bkg");
    imageGa.setLineVisible(false);
    
    getGaService().setLocationAndSize( imageGa, rectData.x, rectData.y, rectData.width, rectData.height);
    
    return imageGa;
  }

  private RoundedRectangle createRoundedRectangle( ContainerShape container, DeviceFrameCalculator.RectData rectData ) {
    IGaService gaService = getGaService();
    
    // Both corners are rounded with a 20 by 20 arc.
    RoundedRectangle rect = gaService.createRoundedRectangle(container, 20, 20);
    // manageColor keeps the colors in the diagram, with a white outline of width 2 on a black
    // fill.
    rect.setBackground( manageColor(IColorConstant.BLACK) );
    rect.setForeground(manageColor(IColorConstant.WHITE));
    rect.setLineWidth(2);
    
    gaService.setLocationAndSize(rect, 
        rectData.x, rectData.y, rectData.width, rectData.height );
    return rect;
  }
  
  private Ellipse createEllipse( Shape container, DeviceFrameCalculator.RectData rectData ) {
    IGaService gaService = getGaService();
    Ellipse ellipse = gaService.createEllipse(container);
    ellipse.setForeground(manageColor(IColorConstant.WHITE));
    ellipse.setBackground(manageColor(IColorConstant.BLACK));
    // A white outline of width 4 on a black fill draws the button as a ring.
    ellipse.setLineWidth(4);
    
    gaService.setLocationAndSize(ellipse, 
        rectData.x, rectData.y, rectData.width, rectData.height);
    return ellipse;
  }
}
