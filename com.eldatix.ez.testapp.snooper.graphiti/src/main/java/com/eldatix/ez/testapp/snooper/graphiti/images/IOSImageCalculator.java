/*
 * Scales iOS screenshots and never crops or rotates them. The scale ratio depends on the simulator
 * name: 0.33 for the iPhone 6 Plus name, 1.0 for the iPad 2 name and 0.5 for any other name. The
 * target size is the original size times the ratio, with the fraction dropped. For example,
 * 1242x2208 at 0.33 becomes 409x728.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import com.eldatix.ez.testapp.capabilities.IMobileDeviceName;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.provider.Provider;

class IOSImageCalculator extends ImageCalculator {
	
	public IOSImageCalculator(Provider<AppiumXmlObject> applicationXmlObjectProvider) {
		super(applicationXmlObjectProvider);
	}
	
	@Override
	public void calculateImageDetails() {
		if(getSimulatorName().equals(IMobileDeviceName.IPHONE_6_PLUS.getName())){
			setScaleRatio(0.33);
		} else if(getSimulatorName().equals(IMobileDeviceName.IPAD_2.getName())){
			setScaleRatio(1.0);
		} else {
			setScaleRatio(0.5);
		}
		setToCrop(false);		
		setToRotate(false);
		// Resizing always happens on a simulator. On a real device it happens only when the image
		// is wider than the screen width.
		setToResize(!isRunningOnRealDevice() || needsResizing());
		setScaledWidth((int)(getOriginalImageWidth() * getScaleRatio()));
		setScaledHeight((int)(getOriginalImageHeight() * getScaleRatio()));
	}
    
    private boolean needsResizing() {
		if (getOriginalImageWidth() > getScreenWidth()) {
			return true;
		}
		return false;
	}
	
	private int getScreenWidth() {
		return (int) Math.floor(applicationXmlObject().getWidth());
	}
}
