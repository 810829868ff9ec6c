/*
 * Edits the text field inside a number picker but writes the value to the enclosing picker rather
 * than to the field. canEditEnabledElement accepts a TextField only when HierarchyInspector finds
 * a NumberPicker container. setValue then looks up the picker's first pictogram element and builds
 * a fresh editing context for it. It hands that context to the inherited setValue, so the
 * ElementValueSetter receives the NumberPicker.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.ElementValueSetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.impl.DirectEditingContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class DirectEditNumberPickerFeature extends SnooperDirectEditFeature
{

    public DirectEditNumberPickerFeature(IFeatureProvider fp)
    {
        super(fp, new ScaledToFillFigureTextEditorProvider(fp), new ElementValueSetter(fp));
    }

    @Override
    protected boolean canEditEnabledElement(Element element)
    {
        if (element instanceof TextField)
        {
            // A new inspector is created for each call, so no state is kept between checks.
            HierarchyInspector hierarchyInspector = new HierarchyInspector();
            return hierarchyInspector.isInContainer(element, NumberPicker.class);
        }
        else
        {
            return false;
        }
    }

    @Override
    public void setValue(String value, IDirectEditingContext context)
    {
        // The cast holds because canDirectEdit admitted only TextField business objects for this
        // feature.
        TextField textField = (TextField) getBusinessObjectForPictogramElement(context.getPictogramElement());
        PictogramElement pickerPictogramElement = getPickerPictogramElement(textField);
        // The new context carries the picker's own graphics algorithm, so the superclass resolves
        // the picker as the business object.
        DirectEditingContext pickerContext = new DirectEditingContext(pickerPictogramElement,
                pickerPictogramElement.getGraphicsAlgorithm());
        super.setValue(value, pickerContext);
    }

    private PictogramElement getPickerPictogramElement(TextField textField)
    {
        HierarchyInspector hierarchyInspector = new HierarchyInspector();
        NumberPicker picker = hierarchyInspector.getParent(textField, NumberPicker.class);
        // Takes the first linked pictogram element. The picker must appear on the diagram at least
        // once, or indexing the empty array throws.
        return getFeatureProvider().getAllPictogramElementsForBusinessObject(picker)[0];
    }

}
