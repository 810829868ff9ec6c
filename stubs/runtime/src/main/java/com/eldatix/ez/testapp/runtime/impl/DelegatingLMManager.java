// Stands in for the outside runtime library (served by no registry): a manager that passes its life cycle on to another one.
package com.eldatix.ez.testapp.runtime.impl;

public class DelegatingLMManager<T> implements LMManager<T> {

	private final LMManager<T> delegate;

	public DelegatingLMManager(LMManager<T> delegate) {
		this.delegate = delegate;
	}

	@Override
	public void start() throws Exception {
		delegate.start();
	}

	@Override
	public void stop() {
		delegate.stop();
	}

	@Override
	public T getManagedObject() {
		return delegate.getManagedObject();
	}
}
