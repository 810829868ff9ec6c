/*
 * Computes the rectangles that draw a device frame around an application screen: the outer frame,
 * the inner screen area and a round home button. The methods are plain integer arithmetic on
 * RectData plus the diagram's width. Orientation decides where the wide 50-pixel band goes: below
 * the screen in portrait, along the width in landscape. Callers build the application rect first
 * and derive the outer rect from it. They then pass the outer rect to the inner and button
 * computations.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features;

import com.eldatix.ez.testapp.snooper.core.converter.ScreenOrientationConverter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;

import org.eclipse.graphiti.mm.pictograms.Diagram;

public  class DeviceFrameCalculator {
	/**
	 * Specify top bottom side and width of device frame.
	 */
	private static final int DEVICE_FRAME_WIDTH_TOP = 20;
	private static final int DEVICE_FRAME_WIDTH_BOTTOM = 50;
	private static final int DEVICE_FRAME_WIDTH_SIDE = 20;
	/**
	 * The button is a circle 36 pixels across, set 7 pixels in from the frame edge that carries
	 * the wide band.
	 */
	private static final int BUTTON_TOP_BOTTOM_PADDING = 7;
    private static final int BUTTON_SIDE_PADDING = 7;
    private static final int BUTTON_RADIUS = 18;

    
    
    private Diagram diagram;
    
    /**
     * A plain mutable holder with no validation, so negative or zero sizes pass through unchanged.
     */
    public static class RectData {
          public int x;
          public int y;
          public int width;
          public int height;
    }
    
    public DeviceFrameCalculator(Diagram diagram) {
      this.diagram = diagram;
    }
    
    protected Diagram getDiagram() {
      return diagram;
    }
    
    public RectData createRectData(int x, int y, int width, int height) {
      RectData result = new RectData();
      result.x = x;
      result.y = y;
      result.width = width;
      result.height = height;
      return result;
    }
    
    public RectData computeInnerRectData( RectData outerRectData, RectData applicationRectData, ScreenOrientation orientation ) {
      RectData result = new RectData();
      // The screen is centred horizontally in the frame. Portrait example: outer 400 and app 360
      // give x 20. Landscape: outer 710 and app 640 give 35, then 15 after the shift below.
      result.x = (outerRectData.width - applicationRectData.width) / 2;
      result.y = DEVICE_FRAME_WIDTH_TOP; 
      result.width = applicationRectData.width;
      result.height = applicationRectData.height;
      
      if ( isLandscapeOrientation( orientation )  ) {
        result.x -= DEVICE_FRAME_WIDTH_SIDE;
      }
      return result;
    }
    
    public RectData computeOuterRectData( RectData applicationRectData, ScreenOrientation orientation ) {
      /// outer rectangle data
      RectData result = new RectData();
      
      // Math.abs keeps x non-negative. With a diagram width of 1000, an app width of 360 gives x
      // 140, and an app width of 600 gives 100.
      result.x = Math.abs( getDiagram().getGraphicsAlgorithm().getWidth()/2 - applicationRectData.width );
      result.y = DEVICE_FRAME_WIDTH_TOP;
      
      if ( isLandscapeOrientation( orientation ) ) {
        // Landscape example: an app of 640x360 gives a 710x400 frame, because the side and bottom
        // bands both go into the width.
        result.width = applicationRectData.width + DEVICE_FRAME_WIDTH_SIDE + DEVICE_FRAME_WIDTH_BOTTOM;
        result.height = applicationRectData.height + 2*DEVICE_FRAME_WIDTH_TOP;
      } else {
        // Portrait example: an app of 360x640 gives a 400x710 frame, with 20 on each side, 20
        // above and 50 below.
        result.width = applicationRectData.width + 2*DEVICE_FRAME_WIDTH_SIDE;
        result.height = applicationRectData.height + DEVICE_FRAME_WIDTH_TOP + DEVICE_FRAME_WIDTH_BOTTOM;
      }
      return result;
    }
    
    public RectData computeButtonRectData( RectData applicationRectData, ScreenOrientation orientation ) {
      RectData result = new RectData();

      if ( isLandscapeOrientation( orientation ) ) {
        // In landscape the button sits near the right edge, vertically centred. With a frame of
        // 710x400 it lands at x 667, y 182.
        result.x = applicationRectData.width - 2*BUTTON_RADIUS - BUTTON_SIDE_PADDING;
        result.y = applicationRectData.height/2 - BUTTON_RADIUS;
      } else {
        // In portrait the button is centred horizontally near the bottom. With a frame of 400x710
        // it lands at x 182, y 667.
        result.x = applicationRectData.width/2 - BUTTON_RADIUS;
        result.y = applicationRectData.height - 2*BUTTON_RADIUS - BUTTON_TOP_BOTTOM_PADDING;
      }
      result.width = 2*BUTTON_RADIUS;
      result.height = 2*BUTTON_RADIUS;
      
      return result;
    }
    
    private boolean isLandscapeOrientation(ScreenOrientation orientation) {
      // A new converter is created on every call, so no converter state carries over between
      // calculations.
      return  new ScreenOrientationConverter().isLandscape( orientation );
    }
}
