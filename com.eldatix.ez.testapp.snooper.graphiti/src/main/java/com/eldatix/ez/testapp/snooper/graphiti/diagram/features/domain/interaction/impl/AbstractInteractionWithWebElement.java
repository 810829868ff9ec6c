package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.IGraphitiService;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Acts on the element taken from the first selected pictogram. getElementFromContext casts that
 * pictogram's business object to T, the parent's doInitialize stores it, and doInteract hands it
 * to the subclass's doInteractWithElement and then returns OK status. WebDriverException or
 * NoSuchElementException raised by the action propagate to the caller.
 */
public abstract class AbstractInteractionWithWebElement<T extends Element> extends AbstractInteractionWithElement<T> {

	public AbstractInteractionWithWebElement(SnooperRecordingSession recordingSession, RemoteWebDriver driver, IGraphitiService graphitiService) {
		super(recordingSession, driver, graphitiService);
	}

	/**
	 * T erases to Element, so a business object that is not an Element throws ClassCastException
	 * here, while an Element of the wrong subtype only fails where it is used as T.
	 */
	@SuppressWarnings("unchecked")
	private T getTypedBusinessObject(PictogramElement pe) {
		return (T) getBusinessObject(pe);
	}

	@Override
	protected IStatus doInteract(IProgressMonitor monitor) throws WebDriverException, NoSuchElementException {
		doInteractWithElement(getElementToInteractWith());

		return Status.OK_STATUS;
	}

	protected abstract void doInteractWithElement(T element);

	@Override
	protected T getElementFromContext(ICustomContext context) {
		// Only the first selected pictogram counts; an empty selection array throws
		// ArrayIndexOutOfBoundsException.
		return getTypedBusinessObject(context.getPictogramElements()[0]);
	}
}
