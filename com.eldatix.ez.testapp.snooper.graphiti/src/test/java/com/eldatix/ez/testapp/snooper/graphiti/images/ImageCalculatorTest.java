/*
 * Checks the crop, rotate, scale and resize decisions of AndroidImageCalculator and
 * IOSImageCalculator for given screenshot sizes, then runs SnooperBackgroundImageProcessor on a
 * real PNG file. All calculators read the same screen object through a supplier, so whatever a
 * helper sets on it stays until it is changed.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

public class ImageCalculatorTest {

	private final AppiumXmlObject screen = new AppiumXmlObject("hierarchy");

	/**
	 * The original sizes must be set before calculateImageDetails, which derives every getter
	 * value from them.
	 */
	private ImageCalculator calculate(ImageCalculator calc, int imageWidth, int imageHeight) {
		calc.setOriginalImageWidth(imageWidth);
		calc.setoriginalImageHeight(imageHeight);
		calc.calculateImageDetails();
		return calc;
	}

	private ImageCalculator android(String orientation, double width, double height) {
		screen.setScreenOrientation(orientation);
		screen.setWidth(width).setHeight(height);
		return new AndroidImageCalculator(() -> screen);
	}

	/**
	 * Sets only the width; the orientation and height left by an earlier android call remain on
	 * the screen object.
	 */
	private ImageCalculator ios(String simulator, boolean realDevice) {
		screen.setWidth(414);
		ImageCalculator calc = new IOSImageCalculator(() -> screen);
		calc.setSimulatorName(simulator);
		calc.setRunningOnRealDevice(realDevice);
		return calc;
	}

	@Test
	public void androidPortraitCropsTheTopScreenAreaWithoutRotatingOrResizing() {
		// The 2040-pixel image is taller than the 1920-pixel screen, so the top 1920 rows are
		// kept; an image that matches the screen needs no crop.
		ImageCalculator calc = calculate(android("UIA_DEVICE_ORIENTATION_PORTRAIT", 1080, 1920), 1080, 2040);
		assertTrue(calc.toCrop());
		assertEquals(0, calc.getCroppedY());
		assertEquals(1080, calc.getCroppedWidth());
		assertEquals(1920, calc.getCroppedHeight());
		assertFalse(calc.toRotate());
		assertFalse(calc.toResize());
		assertFalse(calculate(android("UIA_DEVICE_ORIENTATION_PORTRAIT", 1080, 1920), 1080, 1920).toCrop());
	}

	@Test
	public void androidLandscapeKeepsTheBottomAndRotates() {
		ImageCalculator calc = calculate(android("UIA_DEVICE_ORIENTATION_LANDSCAPELEFT", 1080, 1920), 1080, 1920);
		// 840 is the image height 1920 minus the landscape screen height 1080, so the kept band is
		// the bottom of the image, 1920 wide and 1080 tall.
		assertEquals(840, calc.getCroppedY());
		assertEquals(1920, calc.getCroppedWidth());
		assertEquals(1080, calc.getCroppedHeight());
		// Left landscape turns by -90 degrees and right landscape by 90.
		assertEquals(-90, calc.getRotationAngle());
		assertEquals(90, calculate(android("UIA_DEVICE_ORIENTATION_LANDSCAPERIGHT", 1080, 1920), 1080, 1920).getRotationAngle());
	}

	@Test
	public void iosScalesBySimulatorAndResizesRealDevicesOnlyWhenWider() {
		ImageCalculator calc = calculate(ios("iPhone 6 Plus", false), 1242, 2208);
		assertTrue(calc.toResize());
		assertEquals(409, calc.getScaledWidth());
		assertEquals(728, calc.getScaledHeight());
		assertEquals(320, calculate(ios("iPhone 5s", false), 640, 1136).getScaledWidth());
		assertEquals(1.0, calculate(ios("iPad 2", false), 768, 1024).getScaleRatio(), 0);
		// On a real device, a 414-wide image equals the screen width and is left alone; at 828 it
		// is wider and gets resized.
		assertFalse(calculate(ios("iPhone 5s", true), 414, 736).toResize());
		assertTrue(calculate(ios("iPhone 5s", true), 828, 1472).toResize());
	}

	@Test
	public void processorCropsRotatesAndResizesTheFileInPlace() throws Exception {
		// The same file is rewritten in place, so each step starts from the previous result:
		// 60x120, then 60x100, 100x60 and 50x30.
		File file = File.createTempFile("screen", ".png");
		file.deleteOnExit();
		ImageIO.write(new BufferedImage(60, 120, BufferedImage.TYPE_INT_RGB), "png", file);
		assertSize(file, 60, 100, android("UIA_DEVICE_ORIENTATION_PORTRAIT", 60, 100));
		assertSize(file, 100, 60, android("UIA_DEVICE_ORIENTATION_LANDSCAPELEFT", 100, 60));
		assertSize(file, 50, 30, ios("iPhone 5s", false));
	}

	private void assertSize(File file, int width, int height, ImageCalculator calc) throws Exception {
		new SnooperBackgroundImageProcessor(calc, new ImageUtils()).processImage(file);
		BufferedImage result = ImageIO.read(file);
		assertEquals(width, result.getWidth());
		assertEquals(height, result.getHeight());
	}
}
