/*
 * Enables direct editing of text views with a multiline, wrapping editor whose bounds cover the
 * figure minus fixed margins.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.ElementValueSetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextView;

import org.eclipse.graphiti.features.IFeatureProvider;

public class DirectEditMultilineFeature extends SnooperDirectEditFeature
{

    public DirectEditMultilineFeature(final IFeatureProvider fp)
    {
        super(fp, new ScaledMultilineEditorProvider(fp), new ElementValueSetter(fp));
    }

    /**
     * Package-private variant that takes the editor provider and value setter as given instead of
     * creating them.
     */
    DirectEditMultilineFeature(final IFeatureProvider fp, final ScaledMultilineEditorProvider editorProvider,
            final ElementValueSetter valueSetter)
    {
        super(fp, editorProvider, valueSetter);
    }

    @Override
    protected boolean canEditEnabledElement(final Element element)
    {
        // Only TextView elements qualify; the superclass checks backend state and enablement
        // first.
        return element instanceof TextView;
    }

}
