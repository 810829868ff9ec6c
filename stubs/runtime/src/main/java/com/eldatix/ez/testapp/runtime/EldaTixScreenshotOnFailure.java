// Stands in for the outside runtime library (served by no registry): the JUnit rule of the tests the plug-in generates that saves the app's screen when a test fails.
package com.eldatix.ez.testapp.runtime;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.remote.RemoteWebDriver;

public class EldaTixScreenshotOnFailure extends TestWatcher {

	private final EldaTixRuntime runtime;

	public EldaTixScreenshotOnFailure(EldaTixRuntime runtime) {
		this.runtime = runtime;
	}

	/** Writes screenshots/CLASS.METHOD.png beside the working directory when a driver is there. */
	@Override
	protected void failed(Throwable e, Description description) {
		RemoteWebDriver driver = runtime.getDriver();
		if (driver == null) {
			return;
		}
		File target = new File("screenshots", description.getClassName() + "." + description.getMethodName() + ".png");
		try {
			Files.createDirectories(target.getParentFile().toPath());
			Files.copy(driver.getScreenshotAs(OutputType.FILE).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException ioException) {
			e.addSuppressed(ioException);
		}
	}
}
