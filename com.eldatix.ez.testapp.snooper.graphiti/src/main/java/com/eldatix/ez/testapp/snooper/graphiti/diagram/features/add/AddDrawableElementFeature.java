/*
 * Add feature for any drawable element class. It copies the incoming context into a new AddContext
 * with the same new object and re-applies the original x and y, then lets the base add draw and
 * link the element.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.add;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class AddDrawableElementFeature extends AbstractSnooperAddFeature {

  public AddDrawableElementFeature(IFeatureProvider fp, Class<? extends DrawableElement> objectClass) {
    super(fp, objectClass);
  }
  
  @Override
  public PictogramElement add(IAddContext ctx) {
    AddContext addContext = new AddContext( ctx, ctx.getNewObject() );
    // use initial ctx size and location for element added to app structure
    addContext.setX( ctx.getX() );
    addContext.setY( ctx.getY() );
    return super.add( addContext );
  }
  
}
