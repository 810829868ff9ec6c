/*
 * Property section for picker wheels that offer a fixed set of values. Its value area has two
 * parts: a read-only row for the original value, and under it a combo box of choices that commits
 * on Return like the other sections. The presenter fills the combo through setAvailableValues and
 * the original row through setOriginalValue.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.view;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.properties.control.CComboValueControl;
import com.eldatix.ez.testapp.snooper.graphiti.properties.presenter.PickerWheelWithFiniteValuesSectionPresenter;

import java.util.List;

import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;

public class PickerWheelWithFiniteValuesPropertySection extends AbstractElementPropertySection<CComboValueControl> implements IPickerWheelWithFiniteValuesView {

	private final PickerWheelWithFiniteValuesSectionPresenter presenter;
    private StyledText originalValueText;

	public PickerWheelWithFiniteValuesPropertySection() {
		this(new PickerWheelWithFiniteValuesSectionPresenter());
	}
	
	PickerWheelWithFiniteValuesPropertySection(PickerWheelWithFiniteValuesSectionPresenter presenter) {
		this.presenter = presenter;
		this.presenter.setView(this);
	}

    @Override
    protected CComboValueControl createValueControl(Composite parent,
            Control topSiblingControl) {
        // Adds a read-only Original Value row under topSiblingControl, then places the combo under
        // that row; the base class then aligns the value label with the combo and attaches the
        // Visible row beneath it.
        originalValueText = createText(
                getWidgetFactory(),
                parent,
                topSiblingControl,
                false);
        TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
        createLabel(
                factory,
                parent,
                originalValueText,
                SnooperGraphitiMessages.UIAPickerWheelWithFiniteValuesPropertySection_OriginalValueLabel);

        CCombo combo = factory.createCCombo(parent);
        // Uses the same layout as the text rows: 100 px from the left, full width, 4 px below the
        // row above.
        layoutControl(combo, originalValueText);
        return new CComboValueControl(combo);
    }

    @Override
	public void setAvailableValues(List<String> values) {
	    // valueControl only exists after createControls, so this is valid only after the controls
	    // are built.
	    valueControl.setAvailableValues(values);
	}


	@Override
	protected PickerWheelWithFiniteValuesSectionPresenter getPresenter() {
		return presenter;
	}

    @Override
    public void setOriginalValue(String originalValue) {
        // The text is set as given, without the empty-string handling the base class applies to
        // name and value.
        originalValueText.setText(originalValue);
    }

}
