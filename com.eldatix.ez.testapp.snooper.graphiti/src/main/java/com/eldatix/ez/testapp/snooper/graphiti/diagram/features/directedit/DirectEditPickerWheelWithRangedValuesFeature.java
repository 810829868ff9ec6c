/*
 * Enables direct editing of picker wheels with ranged values through a plain single-line text
 * editor. The editor's height follows the zoomed default font, and the typed text is passed to the
 * inherited setValue.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.ElementValueSetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues;

import org.eclipse.graphiti.features.IFeatureProvider;

public class DirectEditPickerWheelWithRangedValuesFeature extends SnooperDirectEditFeature
{

    public DirectEditPickerWheelWithRangedValuesFeature(final IFeatureProvider fp)
    {
        this(fp, new ScaledTextEditorProvider(fp), new ElementValueSetter(fp));
    }

    DirectEditPickerWheelWithRangedValuesFeature(final IFeatureProvider fp,
            final ScaledTextEditorProvider editorProvider, final ElementValueSetter valueSetter)
    {
        super(fp, editorProvider, valueSetter);
    }

    @Override
    protected boolean canEditEnabledElement(final Element element)
    {
        // Only the type is checked here; backend state and enablement were already checked by
        // canDirectEdit.
        return element instanceof PickerWheelWithRangedValues;
    }

}
