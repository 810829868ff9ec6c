/*
 * Property section for elements whose value lies within a range. It uses an editable, bordered
 * text field for the value, keeps a reference to the value label, and rewrites that label with the
 * range bounds when setValueRange is called. The constructor registers this section as the
 * presenter's view.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.view;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.properties.control.TextValueControl;
import com.eldatix.ez.testapp.snooper.graphiti.properties.presenter.ElementWithRangedValuesSectionPresenter;
import com.eldatix.ez.testapp.snooper.graphiti.properties.presenter.IElementPropertySectionPresenter;

import java.text.MessageFormat;

import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;

public class ElementWithRangedValuesPropertySection
        extends AbstractElementPropertySection<TextValueControl>
        implements IElementWithRangedValuesView {

    private final ElementWithRangedValuesSectionPresenter presenter;
    /**
     * Null until createControls runs, so setValueRange must not be called earlier.
     */
    private CLabel valueLabel;

    public ElementWithRangedValuesPropertySection() {
        this(new ElementWithRangedValuesSectionPresenter());
    }

    /**
     * Package-private so code in the same package can supply its own presenter; the public
     * constructor creates a new one.
     */
    ElementWithRangedValuesPropertySection(
            ElementWithRangedValuesSectionPresenter presenter) {
        this.presenter = presenter;
        this.presenter.setView(this);
    }

    @Override
    protected IElementPropertySectionPresenter<? extends IElementPropertiesView> getPresenter() {
        return presenter;
    }

    @Override
    protected TextValueControl createValueControl(Composite parent,
            Control topSiblingControl) {
        StyledText text = createText(
                getWidgetFactory(),
                parent,
                topSiblingControl,
                true);
        return new TextValueControl(text);
    }

    @Override
    protected void createValueLabel(TabbedPropertySheetWidgetFactory factory,
            Composite parent, Control controlToRight) {
        // Replaces the default label only so that this reference can be kept.
        valueLabel = createLabel(factory,
                parent,
                controlToRight,
                SnooperGraphitiMessages.GenericUIAElementSection_ValueLabel);
    }

    @Override
    public void setValueRange(String startValue, String endValue) {
        // The start and end values fill format arguments 0 and 1 of the ranged label message,
        // which replaces the plain value label text.
        valueLabel.setText(MessageFormat.format(
                SnooperGraphitiMessages.UIAElementWithRangedValuesPropertySection_ValueLabel,
                startValue,
                endValue));
    }

}
