/*
 * Attaches a validation marker to the top left corner of a StyledText and lets callers set its
 * text and its status. setStatus hides the marker for an OK status. Otherwise it shows the marker
 * with the status message as hover text and an icon picked by severity. Icons come from Graphiti's
 * image service under the Snooper diagram type provider id.
 */
package com.eldatix.ez.testapp.snooper.graphiti.properties.impl;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.graphiti.ui.services.GraphitiUi;
import org.eclipse.graphiti.ui.services.IImageService;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;

public class ValidationAwareTextDecorator {
	
	private static final String IMG_INFORMATION_TSK = "org.eclipse.graphiti.eclipse.information.tsk";
	private static final String IMG_WARNING_TSK = "org.eclipse.graphiti.eclipse.warning.tsk";
	private static final String IMG_ERROR_TSK = "org.eclipse.graphiti.eclipse.error.tsk";
	private static final String SNOOPER_DIAGRAM_TYPE_PROVIDER_ID = "com.eldatix.ez.testapp.snooper.graphiti.diagram.snooperDiagramTypeProviderProvider";
	
	private final StyledText text;
	private final ControlDecoration controlDecoration;

	public ValidationAwareTextDecorator(StyledText text) {
		
		this.text = text;
		controlDecoration = new ControlDecoration(text, SWT.TOP | SWT.LEFT);
		
		// The decoration is disposed together with the text widget, so its lifetime follows the
		// widget.
		text.addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				controlDecoration.dispose();
			}
		});
	}

	public void setText(String value) {
		text.setText(value);
	}

	public void setEditable(boolean editable) {
		// This is just a stub
	}
	
	public void clearSelection() {
		// This is just a stub too
	}

	public void setStatus(IStatus status) {

		// isOK holds only for OK severity, so every other status shows the marker.
		if (status.isOK()) {
			controlDecoration.hide();
		} else {
			controlDecoration.setImage(imageForStatusSeverity(status.getSeverity()));
			controlDecoration.setDescriptionText(status.getMessage());
			controlDecoration.show();
		}
	}

	private Image imageForStatusSeverity(int severity) {
		// Only error, info and warning have icons. Any other non-OK severity, such as CANCEL,
		// makes setStatus throw.
		switch (severity) {
		case IStatus.ERROR:
			return getImage(IMG_ERROR_TSK);
		case IStatus.INFO:
			return getImage(IMG_INFORMATION_TSK);
		case IStatus.WARNING:
			return getImage(IMG_WARNING_TSK);
		default:
			throw new IllegalArgumentException("Unsupported status severity " + severity);
		}
	}

	private IImageService getImageService() {

		return GraphitiUi.getImageService();
	}

	private Image getImage(String id) {

		// Images are looked up under the Snooper diagram type provider id, so the three image ids
		// above must be registered for that provider.
		return getImageService().getImageForId(SNOOPER_DIAGRAM_TYPE_PROVIDER_ID, id);
	}

	public String getText() {
		return text.getText();
	}
}
