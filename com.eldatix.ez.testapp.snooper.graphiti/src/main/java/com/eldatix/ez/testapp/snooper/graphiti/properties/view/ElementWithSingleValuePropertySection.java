/*
 * Property section for elements that hold a single free-text value: the value row is an editable,
 * bordered text field, and the label comes from the base class default. Its presenter is either
 * created by the public constructor or passed in by package code, and it receives this section as
 * its view.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.view;

import com.eldatix.ez.testapp.snooper.graphiti.properties.control.TextValueControl;
import com.eldatix.ez.testapp.snooper.graphiti.properties.presenter.ElementWithSingleValueSectionPresenter;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ElementWithSingleValuePropertySection extends AbstractElementPropertySection<TextValueControl> implements IElementPropertiesView {

	private final ElementWithSingleValueSectionPresenter presenter;
	
	public ElementWithSingleValuePropertySection() {
		this(new ElementWithSingleValueSectionPresenter());
	}
	
	ElementWithSingleValuePropertySection(ElementWithSingleValueSectionPresenter presenter) {
		this.presenter = presenter;
		this.presenter.setView(this);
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
	protected ElementWithSingleValueSectionPresenter getPresenter() {
		return presenter;
	}

}
