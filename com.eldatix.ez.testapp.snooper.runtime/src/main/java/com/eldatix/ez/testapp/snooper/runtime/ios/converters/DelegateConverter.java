/*
 * Abstract base that wraps another converter and forwards the parent element getter and setter to
 * it. The parent therefore lives only in the wrapped converter, and subclasses supply convert
 * themselves, typically calling delegateConverter after setting things up.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.emf.common.notify.Notifier;

public abstract class DelegateConverter implements IModelConverter<AppiumXmlObject, DrawableElement> {
	protected final IModelConverter<AppiumXmlObject, DrawableElement> delegateConverter;

	public DelegateConverter(IModelConverter<AppiumXmlObject, DrawableElement> delegateConverter) {
		this.delegateConverter = delegateConverter;
	}

	@Override
	public void setParentElement(Notifier parentElement) {
		delegateConverter.setParentElement(parentElement);
	}

	@Override
	public Notifier getParentElement() {
		return delegateConverter.getParentElement();
	}
}
