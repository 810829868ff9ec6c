/*
 * Drives RetryingProvider through an anonymous subclass whose performGet fails a set number of
 * times. It also checks that CommandsExecutor runs its commands in order and stops at the first
 * failure. Failure logging and command output go into the log list, which is fresh for each test
 * instance.
 */
package com.eldatix.ez.testapp.snooper.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

import com.eldatix.ez.testapp.snooper.core.commands.CommandExecutionException;
import com.eldatix.ez.testapp.snooper.core.commands.CommandsExecutor;
import com.eldatix.ez.testapp.snooper.core.provider.RetryingProvider;

public class RetryingProviderAndCommandsTest {

	private final List<String> log = new ArrayList<>();

	/**
	 * retries is passed on to RetryingProvider; the first `failures` calls of performGet throw and
	 * later calls return "source". The calls counter is kept per provider.
	 */
	private RetryingProvider<String, IllegalStateException> provider(int retries, int failures) {
		return new RetryingProvider<String, IllegalStateException>(retries, 0) {
			int calls;

			@Override
			protected String performGet() {
				if (++calls <= failures) {
					throw new RuntimeException("failure " + calls);
				}
				return "source";
			}

			@Override
			protected IllegalStateException createFailureException(int attemptsCount, Exception cause) {
				return new IllegalStateException(attemptsCount + " " + cause.getMessage());
			}

			@Override
			protected void logXmlRequestFailed(int attemptNumber, Exception cause) {
				log.add("attempt " + attemptNumber);
			}
		};
	}

	@Test
	public void retriesUntilTheValueComes() {
		// Two failures are met by two retries: calls 1 and 2 fail and are logged, and call 3
		// returns.
		assertEquals("source", provider(2, 2).get());
		assertEquals(asList("attempt 1", "attempt 2"), log);
	}

	@Test
	public void givesUpAfterTheRetriesWithTheLastCause() {
		try {
			// With one retry, calls 1 and 2 fail. The exception carries 1 as the count and the
			// second failure's message, and only the first failure is logged.
			provider(1, 5).get();
			fail();
		} catch (IllegalStateException e) {
			assertEquals("1 failure 2", e.getMessage());
		}
		assertEquals(asList("attempt 1"), log);
	}

	@Test
	public void commandsRunInOrderAndStopAtTheFirstFailure() {
		CommandsExecutor executor = new CommandsExecutor("task");
		RuntimeException failure = new RuntimeException();
		executor.addCommand(monitor -> log.add("first"));
		executor.addCommand(monitor -> {
			throw new CommandExecutionException(failure);
		});
		// The third command must not run once the second one throws.
		executor.addCommand(monitor -> log.add("third"));
		try {
			executor.execute(new NullProgressMonitor());
			fail();
		} catch (CommandExecutionException e) {
			// The executor is expected to rethrow the command's exception with its cause kept.
			assertSame(failure, e.getCause());
		}
		assertEquals(asList("first"), log);
	}
}
