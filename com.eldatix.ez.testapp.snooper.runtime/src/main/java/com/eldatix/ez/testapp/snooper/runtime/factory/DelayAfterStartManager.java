package com.eldatix.ez.testapp.snooper.runtime.factory;

/**
 * Makes start wait delayTime milliseconds after the wrapped manager's start returns, while keeping
 * the wrapped manager's capabilities.
 */
public class DelayAfterStartManager extends CapabilitiesProvidingManager{

	private final long delayTime;
	
	public DelayAfterStartManager(CapabilitiesProvidingManager delegate, long delayTime) {
		super(delegate, delegate.getCapabilities());
		this.delayTime = delayTime;
	}

	@Override
	public void start() throws Exception {
		super.start();
		Thread.sleep(delayTime);
	}

}
