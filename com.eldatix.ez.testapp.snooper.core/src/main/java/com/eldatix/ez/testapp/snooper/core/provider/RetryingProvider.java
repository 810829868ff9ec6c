/*
 * Base provider that calls the subclass's performGet until it returns, logging and pausing
 * waitAfterFailureInterval milliseconds after each failure, and throwing the subclass-built
 * exception once retries run out.
 */
package com.eldatix.ez.testapp.snooper.core.provider;

import com.eldatix.ez.testapp.snooper.core.delay.Delay;

public abstract class RetryingProvider<T, RTE extends RuntimeException> implements Provider<T> {

	private final int attemptsThreshold;
	private final int waitAfterFailureInterval;

	public RetryingProvider(int attemptsThreshold, int waitAfterFailureInterval) {
		this.attemptsThreshold = attemptsThreshold;
		this.waitAfterFailureInterval = waitAfterFailureInterval;
	}

	@Override
	public T get() {
		int attemptsCount = 0;
		while (true) {
			try {
				++attemptsCount;
				return performGet();
			} catch (Exception e) {
				// Threshold counts retries, not calls: with threshold 2, calls one and two fail
				// and are retried, call three fails and throws with count 2; threshold 0 means a
				// single call and no wait.
				if (attemptsCount > attemptsThreshold) {
					throw createFailureException(attemptsCount - 1, e);
				}
				logXmlRequestFailed(attemptsCount, e);
				delay(waitAfterFailureInterval);
			}
		}
	}

	protected abstract T performGet();

	protected abstract RTE createFailureException(int attemptsCount, Exception cause);

	protected abstract void logXmlRequestFailed(int attemptNumber, Exception cause);

	void delay(int millis) {
		Delay.create(millis).execute();
	}
}
