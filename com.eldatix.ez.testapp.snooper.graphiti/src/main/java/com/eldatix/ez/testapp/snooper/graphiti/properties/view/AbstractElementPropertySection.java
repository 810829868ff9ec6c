/*
 * Builds a tabbed property section that shows one selected UI element as a column of rows: name,
 * value, visible, enabled, valid, width, height, x, y and XPath, each with a label on its left.
 * Subclasses choose the presenter and the widget used for the value. The section implements the
 * view setters that fill these rows. On each setInput the presenter gets the diagram's feature
 * provider, and on refresh it gets the pictogram element resolved from the selection. Pressing
 * Return in the value control sends the edited value to the presenter's setValue for the current
 * selection.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.view;

import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.graphiti.properties.control.IValueControl;
import com.eldatix.ez.testapp.snooper.graphiti.properties.impl.ValidationAwareTextDecorator;
import com.eldatix.ez.testapp.snooper.graphiti.properties.presenter.IElementPropertySectionPresenter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.platform.GFPropertySection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertyConstants;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;

abstract public class AbstractElementPropertySection <T extends IValueControl<? extends Control>>
        extends GFPropertySection
	implements ITabbedPropertyConstants, IElementPropertiesView {

	/**
	 * Shared by every section instance; used only to record failures when an edited value is sent
	 * to the application.
	 */
	protected static final ILog logger = SnooperGraphitiPlugin.getDefault().getLog();

    /**
     * Wraps the name text so setElementNameStatus can attach a status to it; stays null until
     * createControls runs.
     */
    private ValidationAwareTextDecorator nameText;
    /**
     * Built by the subclass in createControls, so any setter that uses it throws
     * NullPointerException if called before the controls exist.
     */
    protected T valueControl;
    private StyledText widthText;
    private StyledText heightText;
    private StyledText xText;
    private StyledText yText;
    private StyledText visibleText;
    private StyledText enabledText;
    private StyledText validText;
    private StyledText xpathText;

    /**
     * Called on every setInput, refresh, dispose and value commit, so all of these act on whatever
     * presenter the subclass returns.
     */
    abstract protected IElementPropertySectionPresenter<? extends IElementPropertiesView> getPresenter();

    @Override
    public void createControls(Composite parent,
            TabbedPropertySheetPage tabbedPropertySheetPage) {
        // getWidgetFactory reads the factory from the page that the superclass call stores, so
        // this call has to come first.
        super.createControls(parent, tabbedPropertySheetPage);
        TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
        Composite composite = factory.createFlatFormComposite(parent);

        // The name row has no control above it, so layoutControl attaches it 4 px below the top of
        // the composite.
        StyledText nameTextControl = createText(factory, composite, false);
        nameText = new ValidationAwareTextDecorator(nameTextControl);
        createLabel(factory,
                composite,
                nameTextControl,
                SnooperGraphitiMessages.GenericUIAElementSection_NameLabel);
        
        // The subclass places its value widget under the name row; its getControl() becomes the
        // anchor for the value label and for the Visible row below.
        valueControl = createValueControl(composite, nameTextControl);
        // Installed here for every subclass, so each kind of value widget commits on Return in the
        // same way.
        valueControl.installValueChangeListener(new ElementValueChangeListener());
        // Goes through an overridable hook so a subclass can keep the label and change its text
        // later.
        createValueLabel(factory, composite, valueControl.getControl());
        
        // Each row attaches 4 px below the row before it, so creation order sets the vertical
        // order; a new row must be chained into that sequence, and the row after it re-anchored.
        visibleText = createText(
                factory,
                composite,
                valueControl.getControl(),
                false);
        createLabel(factory,
                composite,
                visibleText,
                SnooperGraphitiMessages.GenericUIAElementSection_VisibleLabel);
        
        enabledText = createText(factory, composite, visibleText, false);
        createLabel(factory,
                composite,
                enabledText,
                SnooperGraphitiMessages.GenericUIAElementSection_EnabledLabel);
        
        validText = createText(factory, composite, enabledText, false);
        createLabel(factory,
                composite,
                validText,
                SnooperGraphitiMessages.GenericUIAElementSection_ValidLabel);
        
        widthText = createText(factory, composite, validText, false);
        createLabel(factory,
                composite,
                widthText,
                SnooperGraphitiMessages.GenericUIAElementSection_WidthLabel);
        
        heightText = createText(factory, composite, widthText, false);
        createLabel(factory,
                composite,
                heightText,
                SnooperGraphitiMessages.GenericUIAElementSection_HeightLabel);
        
        xText = createText(factory, composite, heightText, false);
        createLabel(factory,
                composite,
                xText,
                SnooperGraphitiMessages.GenericUIAElementSection_HorizontalOffsetLabel);
        
        yText = createText(factory, composite, xText, false);
        createLabel(factory,
                composite,
                yText,
                SnooperGraphitiMessages.GenericUIAElementSection_VerticalOffsetLabel);
        
        xpathText = createText(factory, composite, yText, false);
        createLabel(factory,
                composite,
                xpathText,
                SnooperGraphitiMessages.GenericUIAElementSection_XPathLabel);
    }

    /**
     * Default value label; override it to keep a reference or to use different text.
     */
    protected void createValueLabel(TabbedPropertySheetWidgetFactory factory,
            Composite parent, Control controlToRight) {
        createLabel(factory, parent, controlToRight, SnooperGraphitiMessages.GenericUIAElementSection_ValueLabel);
    }

    /**
     * The returned control must be laid out below topSiblingControl, because the rows built after
     * it attach beneath its getControl().
     */
    abstract protected T createValueControl(Composite parent, Control topSiblingControl);

    @Override
    public void setInput(IWorkbenchPart part, ISelection selection) {
        super.setInput(part, selection);
        // Runs after the superclass has stored the new selection, so the presenter gets the
        // feature provider of the diagram now being shown.
        initPresenter();
    }

    private void initPresenter() {
        getPresenter().setFeatureProvider(getFeatureProvider());
    }

    @Override
    public void dispose() {
        // The presenter is released before the superclass tears down the section's own state.
        getPresenter().dispose();
        super.dispose();
    }
    
    private IFeatureProvider getFeatureProvider() {
        return getDiagramTypeProvider().getFeatureProvider();
    }

    /**
     * Stretches the label from the left edge to 5 px before the control and centers it vertically
     * on that control; controls start at 100 px, so a label spans about 0 to 95 px.
     */
    protected CLabel createLabel(TabbedPropertySheetWidgetFactory factory,
            Composite composite,
            Control controlToRight,
            String value) {
        CLabel label = factory.createCLabel(composite, value);
        FormData data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(controlToRight, -5);
        data.top = new FormAttachment(controlToRight, 0, SWT.CENTER);
        label.setLayoutData(data);
        return label;
    }

    protected StyledText createText(TabbedPropertySheetWidgetFactory factory, Composite composite, boolean isEditable) {
        return createText(factory, composite, null, isEditable);
    }

    /**
     * Editable fields get a border and read-only ones get none, so read-only values look like
     * plain text; passing null for controlFromTop pins the field to the top.
     */
    protected StyledText createText(TabbedPropertySheetWidgetFactory factory, Composite composite, Control controlFromTop, boolean isEditable) {
        StyledText text = new StyledText(composite, isEditable ? SWT.BORDER : SWT.NONE);
        // Adapting applies the property sheet's colours to a widget created outside the factory.
        getWidgetFactory().adapt(text);
        layoutControl(text, controlFromTop);
        text.setEditable(isEditable);
        return text;
    }

    /**
     * Starts each control 100 px from the left and stretches it to the right edge, 4 px below
     * controlFromTop or 4 px below the top when there is none.
     */
    protected void layoutControl(Control control, Control controlFromTop) {
        FormData data = new FormData();
        data.left = new FormAttachment(0, 100);
        data.right = new FormAttachment(100, 0);
        data.top = (controlFromTop == null)
                ? new FormAttachment(0, 4)
                : new FormAttachment(controlFromTop, 4);
        control.setLayoutData(data);
    }

    @Override
    public void refresh() {
        // Leaves the fields as they are when the selection does not resolve to a pictogram
        // element.
        PictogramElement pe = getSelectedPictogramElement();
        if (pe == null)
            return;

        getPresenter().refresh(pe);
    }

    /**
     * Resolves the selection in this order: a PictogramElement itself, then an EditPart, or an
     * adapter to one, whose model is a PictogramElement, then a HierarchyItem model looked up
     * through the feature provider. A selection that is empty or not structured returns null.
     */
    protected PictogramElement getSelectedPictogramElement() {
        if (getSelection() instanceof StructuredSelection) {
            StructuredSelection structuredSelection = (StructuredSelection) getSelection();
            Object firstElement = structuredSelection.getFirstElement();

            if (firstElement instanceof PictogramElement) {
                return (PictogramElement) firstElement;
            }

            EditPart editPart = null;
            if (firstElement instanceof EditPart) {
                editPart = (EditPart) firstElement;

            } else if (firstElement instanceof IAdaptable) {
                editPart = ((IAdaptable) firstElement)
                        .getAdapter(EditPart.class);
            }

            if (editPart != null && editPart.getModel() instanceof PictogramElement) {
                return (PictogramElement) editPart.getModel();
            }

            if (editPart != null && editPart.getModel() instanceof HierarchyItem) {
                EObject model = (EObject) editPart.getModel();
                // A HierarchyItem that has no pictogram element in the diagram gives null instead
                // of falling through.
                if (getFeatureProvider().hasPictogramElementForBusinessObject(model)) {
                    return getFeatureProvider()
                            .getPictogramElementForBusinessObject(model);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void setElementValueEditable(boolean editable) {
        valueControl.setEditable(editable);
        // When the value becomes read-only, any selected text is also cleared.
        if (! editable)
            valueControl.clearSelection();
    }

    @Override
    public void setElementName(String name) {
    	// null, an empty string and the literal text "null" all display as an empty field.
    	nameText.setText(valueOrEmptyStringIfNull(name));
    }

    @Override
    public void setElementValue(String value) {
    	valueControl.setValue(valueOrEmptyStringIfNull(value));
    }

    @Override
    public void setElementVisible(boolean visible) {
    	// Shown as the text "true" or "false"; the other flag and number setters convert their
    	// values with String.valueOf in the same way.
    	visibleText.setText(String.valueOf(visible));
    }

    @Override
    public void setElementEnabled(boolean enabled) {
    	enabledText.setText(String.valueOf(enabled));
    }

    @Override
    public void setElementValid(boolean valid) {
    	validText.setText(String.valueOf(valid));
    }

    @Override
    public void setElementSize(int width, int height) {
    	widthText.setText(String.valueOf(width));
    	heightText.setText(String.valueOf(height));
    }

    @Override
    public void setElementLocation(int x, int y) {
    	xText.setText(String.valueOf(x));
    	yText.setText(String.valueOf(y));
    }

    @Override
    public void setElementXPath(String xPath) {
        // The path is passed as given, without the null handling used for name and value.
        xpathText.setText(xPath);
    }

    /**
     * For example, null gives "", "null" gives "", and "OK" gives "OK".
     */
    private String valueOrEmptyStringIfNull(String value) {
        return ((value == null) || value.isEmpty() || "null".equals(value)) ? "" : value;
    }

    /**
     * Inner class so it can reach the outer section's selection, presenter and valueControl at
     * commit time.
     */
    private class ElementValueChangeListener implements Listener {

        @Override
        public void handleEvent(Event event) {
            // Only the Return key commits the value
            if (event.detail != SWT.TRAVERSE_RETURN)
                return;

            // Stops the Return traversal, so the key is not also handled as a normal traversal,
            // such as activating a default button.
            event.doit = false;
            setElementValueToApplication();
        }

        private void setElementValueToApplication() {
            // The target is read from the selection at the moment of commit, not cached, and can
            // be null when the selection does not resolve.
            PictogramElement pe = getSelectedPictogramElement();
            try {
                getPresenter().setValue(pe, valueControl.getValue());
            } catch (ExecutionException e) {
                // The failure is logged with the plugin id and not rethrown, so the section stays
                // usable after a failed commit.
                logger.log(new Status(
                        IStatus.ERROR,
                        "com.eldatix.ez.testapp.snooper.graphiti",
                        "Failed to set value to application",
                        e
                ));
            }
        }
    }

    @Override
    public void setElementNameStatus(IStatus nameStatus) {
        // Forwarded to the name decorator, which presents the status on the name field.
        nameText.setStatus(nameStatus);
    }
}
