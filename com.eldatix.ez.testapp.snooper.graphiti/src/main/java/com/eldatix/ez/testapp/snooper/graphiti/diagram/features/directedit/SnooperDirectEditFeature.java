package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.directedit;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.ElementValueSetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;

import org.eclipse.draw2d.IFigure;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.impl.AbstractDirectEditingFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.platform.ICellEditorProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Shared editing rules for UI elements. It is also the cell editor provider itself, passing
 * creation and placement on to the given provider.
 */
public abstract class SnooperDirectEditFeature extends AbstractDirectEditingFeature implements ICellEditorProvider
{

	private final ElementValueSetter valueSetter;
	protected final ICellEditorProvider cellEditorProvider;

	protected SnooperDirectEditFeature(final IFeatureProvider fp, final ICellEditorProvider cellEditorProvider,
			final ElementValueSetter valueSetter)
	{
		super(fp);
		this.valueSetter = valueSetter;
		this.cellEditorProvider = cellEditorProvider;
	}

	/**
	 * Returns the initial value of the direct editor, pulled from the corresponding element in the application.
	 *
	 * @see org.eclipse.graphiti.features.IDirectEditingFeature#getInitialValue(org.eclipse.graphiti.features.context.IDirectEditingContext
	 *      ) .
	 */
	@Override
	public String getInitialValue(final IDirectEditingContext context)
	{
		final Element uiElement = getUIABusinessObject(context);
		return uiElement != null ? uiElement.getValue() : null;
	}

	@Override
	public boolean canDirectEdit(final IDirectEditingContext context)
	{
		// Checked first: nothing is editable while the runtime backend is stopped.
		if (!isRuntimeBackendRunning())
		{
			return false;
		}
		// This filters out non-Element objects and disabled elements, so canEditEnabledElement
		// only ever receives an enabled Element.
		if (!containsEnabledElement(context))
		{
			return false;
		}
		return canEditEnabledElement(getUIABusinessObject(context));
	}

	/**
	 * Sets the value of the direct editor, passing it to the corresponding element in the application.
	 *
	 * @see org.eclipse.graphiti.features.IDirectEditingFeature#setValue(java.lang.String,
	 *      org.eclipse.graphiti.features.context.IDirectEditingContext) .
	 */
	@Override
	public void setValue(final String value, final IDirectEditingContext context)
	{
		final Element uiElement = getUIABusinessObject(context);
		// Without an Element there is nothing to write to, and the value is dropped.
		if (uiElement != null)
		{
			valueSetter.setValueToApp(uiElement, value);
		}
	}

	/**
	 * A business object that is not an Element makes this cast throw; callers that have not passed
	 * canDirectEdit must expect that.
	 */
	protected Element getUIABusinessObject(final IDirectEditingContext context)
	{
		return (Element) getBusinessObject(context);
	}

	private Object getBusinessObject(final IDirectEditingContext context)
	{
		final PictogramElement pictElem = context.getPictogramElement();
		return getBusinessObjectForPictogramElement(pictElem);
	}

	private boolean containsEnabledElement(final IDirectEditingContext context)
	{
		final PictogramElement pe = context.getPictogramElement();
		final Object businessObject = getBusinessObjectForPictogramElement(pe);
		if (!(businessObject instanceof Element))
		{
			return false;
		}
		return ((Element) businessObject).isEnabled();
	}

	/**
	 * Implementations must override this method to define whether the given {@link Element} can be edited, assuming
	 * that it is also enabled.
	 */
	protected abstract boolean canEditEnabledElement(Element element);

	/**
	 * {@inheritDoc}
	 * <p>
	 * Always returns the same editing type; the cell editor comes from {@link #createCellEditor(Composite)}.
	 */
	@Override
	public final int getEditingType()
	{
		return 9;
	}

	@Override
	public CellEditor createCellEditor(Composite parent)
	{
		return cellEditorProvider.createCellEditor(parent);
	}

	@Override
	public void relocate(CellEditor cellEditor, IFigure figure)
	{
		cellEditorProvider.relocate(cellEditor, figure);
	}

	private boolean isRuntimeBackendRunning()
	{
		// A new wrapper is created on every call, so the current runtime state is read each time.
		return new SnooperFeatureProviderWrapper(getFeatureProvider()).getRuntime().isBackendRunning();
	}

}
