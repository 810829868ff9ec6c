/*
 * Allows direct editing of a heuristic element only when it maps to the text field model class and
 * the hierarchy inspector places it inside a web view. Editing, value writing and editor placement
 * are inherited from SnooperDirectEditFeature, which calls canEditEnabledElement only after
 * checking that the backend runs and the element is enabled. The editor is a text box scaled to
 * fill the figure.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.core.model.HierarchyInspector;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.ElementValueSetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HeuristicElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.ui.platform.ICellEditorProvider;

public class DirectEditHeuristicElementFeature extends SnooperDirectEditFeature
{

    /**
     * Fully qualified name of TextField, compared with the name of the element's mapping target.
     */
    private final static String TEXT_FIELD_CLASS_NAME = TextField.class.getName();

    private final HierarchyInspector inspector;

    public DirectEditHeuristicElementFeature(final IFeatureProvider fp, final HeuristicElement businessObject)
    {
        // Builds the default editor provider, value setter and inspector, then delegates to the
        // package-private constructor, which accepts them explicitly.
        this(fp, new ScaledToFillFigureTextEditorProvider(fp), new ElementValueSetter(fp), new HierarchyInspector());
    }

    DirectEditHeuristicElementFeature(final IFeatureProvider fp, final ICellEditorProvider cellEditorProvider,
            final ElementValueSetter valueSetter, HierarchyInspector inspector)
    {
        super(fp, cellEditorProvider, valueSetter);
        this.inspector = inspector;
    }

    @Override
    protected boolean canEditEnabledElement(final Element element)
    {
        if (element instanceof HeuristicElement)
        {
            HeuristicElement heuristicElement = (HeuristicElement) element;
            // Both conditions must hold. The name check runs first, so the hierarchy lookup
            // happens only for text-field mappings.
            return isMappedToTextField(heuristicElement) && inspector.isInWebView(element);
        }
        else
        {
            // This feature never edits elements of any other type.
            return false;
        }
    }

    private boolean isMappedToTextField(final HeuristicElement element)
    {
        return TEXT_FIELD_CLASS_NAME.equals(element.getMapsTo().getName());
    }

}
