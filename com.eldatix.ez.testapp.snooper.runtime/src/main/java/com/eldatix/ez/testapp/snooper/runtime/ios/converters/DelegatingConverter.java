/*
 * Chooses a concrete converter per source element and runs it. convert asks getDelegateConverter
 * for a converter, hands it the parent stored here, and returns its result. setParentElement must
 * therefore be called before convert, or a null parent is passed on.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;

import org.eclipse.emf.common.notify.Notifier;
import org.openqa.selenium.remote.RemoteWebDriver;

public abstract class DelegatingConverter<S, T> implements IModelConverter<S, T> {
	protected final RemoteWebDriver driver;
	private Notifier parentElement;

	public DelegatingConverter(RemoteWebDriver driver) {
		this.driver = driver;
	}

	@Override
	public void setParentElement(Notifier parentElement) {
		this.parentElement = parentElement;
	}

	@Override
	public Notifier getParentElement() {
		return parentElement;
	}

	protected abstract IModelConverter<S, T> getDelegateConverter(S sourceModelElement);

	@Override
	public T convert(S sourceModelElement) throws Exception {
		IModelConverter<S, T> delegateConverter = getDelegateConverter(sourceModelElement);
		delegateConverter.setParentElement(parentElement);
		return delegateConverter.convert(sourceModelElement);
	}
}
