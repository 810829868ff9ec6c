/*
 * Works out how to crop and rotate an Android screenshot so that it fits the screen described by
 * the provider's AppiumXmlObject, with no scaling. calculateImageDetails fixes the scale at 1.0,
 * sets the crop from the image height and the screen size, sets the rotation from the screen
 * orientation, and turns resizing off. The results go into the base-class fields that
 * SnooperBackgroundImageProcessor reads.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import com.eldatix.ez.testapp.snooper.core.converter.ScreenOrientationConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;

class AndroidImageCalculator extends ImageCalculator {
	
	public AndroidImageCalculator(Provider<AppiumXmlObject> applicationXmlObjectProvider) {
		super(applicationXmlObjectProvider);
	}
	
	@Override
	public void calculateImageDetails() {
		
		setScaleRatio(1.0);		
		// The crop rectangle is in the coordinates of the image as loaded, because the processor
		// crops before it rotates.
		calculateCroppingDetails();		
		calculateRotationDetails();
		setToResize(false);
	}
	
    private void calculateCroppingDetails() {
    	// When the heights match, every crop field keeps its earlier value, so toCrop stays false
    	// on a new calculator.
    	if(dimensionsMatch()) return;
	
		setToCrop(true);
		setCroppedX(0);
		int originalImageHeight = getOriginalImageHeight();
		int screenHeight = getScreenHeight();
		int screenWidth = getScreenWidth();
		
		// Example in landscape: screen width 1080, screen height 1920, image height 1200. Since
		// 1080 < 1200, the crop is 1920 wide by 1080 high at y = 120, which removes the top 120
		// rows.
		if (isLandscapeScreenOrientation()) {
			int rotatedScreenHeight = screenWidth;
			if(rotatedScreenHeight < originalImageHeight) {
				setCroppedWidth(screenHeight);
				setCroppedHeight(rotatedScreenHeight);
				setCroppedY(Math.abs(originalImageHeight - rotatedScreenHeight));
			} else {
				// The image is no taller than the screen width, so nothing is cut.
				setToCrop(false);
			}
		} else {
			// In portrait the crop is a screen-sized rectangle at the top-left corner. For
			// example, an image 2000 high on a 1080x1920 screen gives (0, 0, 1080, 1920).
			setCroppedY(0);
			setCroppedHeight(screenHeight);
			setCroppedWidth(screenWidth);
		}
	}
	
	/**
	 * Only heights are compared, and in landscape the screen width stands in for the height.
	 */
	private boolean dimensionsMatch() {
		int originalImageHeight;
		int screenHeight;
		if (isLandscapeScreenOrientation()) {
			originalImageHeight = getOriginalImageHeight();
			screenHeight = getScreenWidth();
		} else {
			originalImageHeight = getOriginalImageHeight();
			screenHeight = getScreenHeight();
		}
		if (originalImageHeight == screenHeight)
			return true;
		return false;
	}
	
    private void calculateRotationDetails() {
		int rotationAngle = calculateRotationAngle();
		// An angle of 0 leaves toRotate and rotationAngle as they were.
		if (rotationAngle != 0) {
			setToRotate(true);
			setRotationAngle(rotationAngle);
		}
	}
    
    private int calculateRotationAngle() {
    	ScreenOrientation screenOrientation = ScreenOrientation.getByName(applicationXmlObject().getScreenOrientation());
    	
    	// The angle is in degrees: upside-down portrait gives 180, landscape-left gives -90 and
    	// landscape-right gives 90. Every other orientation gives 0.
    	switch (screenOrientation) {
		case UIA_DEVICE_ORIENTATION_PORTRAIT_UPSIDEDOWN:
			return 180;
		case UIA_DEVICE_ORIENTATION_LANDSCAPELEFT:
			return -90;
		case UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT:
			return 90;
		case UIA_DEVICE_ORIENTATION_FACEUP:
		case UIA_DEVICE_ORIENTATION_FACEDOWN:
		case UIA_DEVICE_ORIENTATION_PORTRAIT:
		default:
			break;
		}
    	return 0;
    }
	
	protected boolean isLandscapeScreenOrientation() {
		return new ScreenOrientationConverter().isLandscape(ScreenOrientation.getByName(applicationXmlObject().getScreenOrientation()));
	}
	
	private int getScreenWidth() {
		// The floor drops any fraction, e.g. a width of 1079.6 becomes 1079.
		return (int) Math.floor(applicationXmlObject().getWidth());
	}
	
	
	private int getScreenHeight() {
		return (int) Math.floor(applicationXmlObject().getHeight());
	};
}
