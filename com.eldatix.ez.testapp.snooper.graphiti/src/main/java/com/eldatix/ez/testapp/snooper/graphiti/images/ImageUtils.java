/*
 * Stateless image helpers: load and save go through ImageIO, while crop, rotate and resize each
 * draw the source onto a fresh ARGB image through Graphics2D and dispose of the graphics
 * afterwards.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * java.awt helpers that read, crop, rotate, resize and write the screenshot behind a Snooper
 * diagram. Every operation returns a new image and leaves its argument unchanged.
 */
public class ImageUtils {

	public BufferedImage loadImage(File file) throws IOException {
		BufferedImage image = ImageIO.read(file);
		// ImageIO.read returns null when no reader recognises the file, so this becomes an
		// IOException instead of a null image.
		if (image == null) {
			throw new IOException("Not a readable image: " + file);
		}
		return image;
	}

	/**
	 * Writes the image as PNG, replacing the file.
	 */
	public void saveImage(BufferedImage image, File file) throws IOException {
		// ImageIO.write returns false when no writer handles the format.
		if (!ImageIO.write(image, "png", file)) {
			throw new IOException("No PNG writer available for " + file);
		}
	}

	/**
	 * The region is clipped to the image, so a crop reaching past an edge keeps what is there.
	 */
	public BufferedImage cropImage(BufferedImage image, int x, int y, int width, int height) {
		// Example: a 100x50 image cropped at x 80, y -10 with size 40x30 gives left 80, top 0,
		// width min(40, 20) = 20 and height 30. The floor of 1 keeps BufferedImage from getting a
		// zero size, so an origin past the edge yields a 1-pixel transparent strip.
		int left = Math.max(0, Math.min(x, image.getWidth()));
		int top = Math.max(0, Math.min(y, image.getHeight()));
		int w = Math.max(1, Math.min(width, image.getWidth() - left));
		int h = Math.max(1, Math.min(height, image.getHeight() - top));
		BufferedImage cropped = newImage(w, h);
		Graphics2D g = cropped.createGraphics();
		// Drawing at the negative offset moves the wanted region to the new image's origin; the
		// rest falls outside it.
		g.drawImage(image, -left, -top, null);
		g.dispose();
		return cropped;
	}

	/**
	 * Rotates clockwise by the angle in degrees. Quarter turns swap width and height; the result
	 * is always large enough to hold the whole rotated image.
	 */
	public BufferedImage rotate(BufferedImage image, int angle) {
		double radians = Math.toRadians(angle);
		double sin = Math.abs(Math.sin(radians));
		double cos = Math.abs(Math.cos(radians));
		int w = image.getWidth();
		int h = image.getHeight();
		// These are the bounds of the turned rectangle: 60x120 at 90 degrees gives 120x60, and
		// 100x100 at 45 degrees gives 141x141.
		int newWidth = (int) Math.round(w * cos + h * sin);
		int newHeight = (int) Math.round(h * cos + w * sin);
		BufferedImage rotated = newImage(newWidth, newHeight);
		Graphics2D g = rotated.createGraphics();
		AffineTransform transform = new AffineTransform();
		// The transforms apply to the image in reverse order: move the image's center to the
		// origin, rotate, then move it to the center of the new canvas. With y pointing down,
		// positive angles turn clockwise.
		transform.translate(newWidth / 2.0, newHeight / 2.0);
		transform.rotate(radians);
		transform.translate(-w / 2.0, -h / 2.0);
		g.drawImage(image, transform, null);
		g.dispose();
		return rotated;
	}

	/**
	 * @param highQuality bilinear interpolation with quality rendering when true, nearest
	 *            neighbour otherwise
	 */
	public BufferedImage resize(BufferedImage image, int width, int height, boolean highQuality) {
		// Sizes below 1 are raised to 1, and the source is stretched to fill the target without
		// keeping its aspect ratio.
		BufferedImage resized = newImage(Math.max(1, width), Math.max(1, height));
		Graphics2D g = resized.createGraphics();
		if (highQuality) {
			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		g.drawImage(image, 0, 0, resized.getWidth(), resized.getHeight(), null);
		g.dispose();
		return resized;
	}

	private BufferedImage newImage(int width, int height) {
		// ARGB, so pixels that are never drawn, such as the corners left by a rotation, stay
		// transparent.
		return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
}
