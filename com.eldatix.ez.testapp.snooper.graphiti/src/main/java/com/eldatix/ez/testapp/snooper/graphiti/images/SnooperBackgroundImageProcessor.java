/*
 * Rewrites an image file in place. It loads the image, passes its size to the calculator, then
 * crops, rotates and resizes according to the calculator's flags, and saves the result over the
 * same file. Each step returns the image unchanged when its flag is off. The order matters because
 * the crop rectangle refers to the image as loaded. The scaled size is computed from the original
 * dimensions, not from the cropped ones.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class SnooperBackgroundImageProcessor {

	private ImageCalculator calc;
    private ImageUtils imageUtils;
    
	public SnooperBackgroundImageProcessor(ImageCalculator calc,
			ImageUtils imageUtils) {
		this.calc = calc;
        this.imageUtils = imageUtils;
    }
    
    public void processImage(File file) throws IOException {
    			
        BufferedImage processedImage = imageUtils.loadImage(file);        
        // Must come before the transforms, which read flags and sizes computed here.
        calculateProcessedImageDetails(processedImage);
        processedImage = cropImage(processedImage);
        processedImage = rotateImage(processedImage);
        processedImage = resizeImage(processedImage);
        // Overwrites the input file, so the original image is not kept.
        imageUtils.saveImage(processedImage, file);
    }
    
	private void calculateProcessedImageDetails(BufferedImage processedImage) {
		calc.setOriginalImageWidth(processedImage.getWidth());
		calc.setoriginalImageHeight(processedImage.getHeight());
		calc.calculateImageDetails();
	}

	private BufferedImage resizeImage(BufferedImage processedImage) {
		return calc.toResize() ? imageUtils.resize(processedImage, calc.getScaledWidth(), calc.getScaledHeight(), true) : processedImage;
	}

	private BufferedImage rotateImage(BufferedImage processedImage) {
		return calc.toRotate() ? imageUtils.rotate(processedImage, calc.getRotationAngle()) : processedImage;
	}

	private BufferedImage cropImage(BufferedImage processedImage) {
		return calc.toCrop() ? imageUtils.cropImage(processedImage, calc.getCroppedX(), calc.getCroppedY(), calc.getCroppedWidth(), calc.getCroppedHeight()) : processedImage;
	}
}
