/*
 * Direct editing for text fields with a single-line editor scaled to fill the figure; input
 * containing a newline or tab is rejected.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.ElementValueSetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;

public class DirectEditTextFeature extends SnooperDirectEditFeature
{

	public DirectEditTextFeature(final IFeatureProvider fp)
	{
		this(fp, new ScaledToFillFigureTextEditorProvider(fp), new ElementValueSetter(fp));
	}

	DirectEditTextFeature(final IFeatureProvider fp, final ScaledToFillFigureTextEditorProvider cellEditorProvider,
			final ElementValueSetter valueSetter)
	{
		super(fp, cellEditorProvider, valueSetter);
	}

	@Override
	protected boolean canEditEnabledElement(final Element element)
	{
		return element instanceof TextField;
	}

	@Override
	public String checkValueValid(final String value, final IDirectEditingContext context)
	{
		// Example: "a\tb" gets the message below, while "ab" returns null, which Graphiti treats
		// as a valid value.
		if (value.contains("\n") || value.contains("\t"))
		{
			// Error text returned for any value holding either character.
			return "Text field can't contain newline or tab";
		}
		return null;
	}

}
