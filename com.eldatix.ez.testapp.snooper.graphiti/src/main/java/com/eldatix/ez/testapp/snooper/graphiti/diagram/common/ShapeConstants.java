/*
 * Shared colour definitions for pictogram elements: black foreground and text, a white background,
 * and two RGB shades for the selected state.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.common;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.color.ColorConstantDefinition;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.color.IColorDefinition;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.color.RGBColorDefinition;

import org.eclipse.graphiti.util.IColorConstant;

public final class ShapeConstants {

	/**
	 * The constants are static and final, so every shape that uses them shares the same definition
	 * objects.
	 */
	public static final IColorDefinition PE_FOREGROUND = new ColorConstantDefinition(IColorConstant.BLACK);
	public static final IColorDefinition PE_SELECTED_BACKGROUND = new RGBColorDefinition(140, 171, 203);
	public static final IColorDefinition PE_SELECTED_FOREGROUND = new RGBColorDefinition(64, 115, 169);
	public static final IColorDefinition PE_BACKGROUND = new ColorConstantDefinition(IColorConstant.WHITE);
	public static final IColorDefinition PE_TEXT_FOREGROUND = new ColorConstantDefinition(IColorConstant.BLACK);

	
	/**
	 * The private constructor keeps this a constants-only holder that cannot be instantiated.
	 */
	private ShapeConstants() {
	}
}
