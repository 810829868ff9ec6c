/*
 * Builds five custom mouse cursors for the assertion tools from large PNG icons on the classpath,
 * once, when the class is first initialized. Each cursor is created on the same device as the
 * shared GEF hand cursor and uses the same hotspot. The fields are static and final, so every
 * caller shares these instances.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.cursors;

import com.eldatix.ez.testapp.snooper.graphiti.images.SnooperImageProvider;

import org.eclipse.gef.SharedCursors;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.ImageData;

public class EldaTixCustomCursors {
	
	public static final Cursor visibleAssertionCursor;
	public static final Cursor enabledAssertionCursor;
	public static final Cursor valueAssertionCursor;
	public static final Cursor widthAssertionCursor;
	public static final Cursor heightAssertionCursor;
	
	static {
	      // The leading slash resolves the icon from the root of the class loader of
	      // SnooperImageProvider. If the icon is missing, getResourceAsStream yields null,
	      // ImageData rejects it, and initialization of this class fails.
	      ImageData imageData = new ImageData(SnooperImageProvider.class.getResourceAsStream("/icons/eldatix_visible_assertion_large.png")); //$NON-NLS-1$
	      // The device is borrowed from SharedCursors.HAND, so all five cursors belong to that
	      // cursor's display. The hotspot is at x 0, y 16 of the image, and the four cursors below
	      // repeat it.
	      visibleAssertionCursor = new Cursor( SharedCursors.HAND.getDevice(), imageData, 0, 16 );

	      imageData = new ImageData(SnooperImageProvider.class.getResourceAsStream("/icons/eldatix_enabled_assertion_large.png")); //$NON-NLS-1$
	      enabledAssertionCursor = new Cursor( SharedCursors.HAND.getDevice(), imageData, 0, 16 );

	      imageData = new ImageData(SnooperImageProvider.class.getResourceAsStream("/icons/eldatix_value_assertion_large.png")); //$NON-NLS-1$
	      valueAssertionCursor = new Cursor( SharedCursors.HAND.getDevice(), imageData, 0, 16 );

	      imageData = new ImageData(SnooperImageProvider.class.getResourceAsStream("/icons/eldatix_width_assertion_large.png")); //$NON-NLS-1$
	      widthAssertionCursor = new Cursor( SharedCursors.HAND.getDevice(), imageData, 0, 16 );

	      imageData = new ImageData(SnooperImageProvider.class.getResourceAsStream("/icons/eldatix_height_assertion_large.png")); //$NON-NLS-1$
	      heightAssertionCursor = new Cursor( SharedCursors.HAND.getDevice(), imageData, 0, 16 );
	}

}
