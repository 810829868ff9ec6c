/*
 * Answers a RemoteWebDriver's commands in process through its own execute, so a recording session
 * can run with no device attached. The constructor starts a session through that same method.
 * After that, every command name is appended to sentCommands for tests to count, and only find,
 * tag name, text and size get a value back.
 */
package com.eldatix.ez.testapp.snooper.tests.recording;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.DriverCommand;
import org.openqa.selenium.remote.Response;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.remote.RemoteWebElement;

/**
 * A driver of a device of one platform that answers every command at once and keeps the names of
 * the commands it was sent, so a test sees what the recording session did on the device. Every
 * find answers a 160 x 44 UIAButton with the text "Sign in".
 */
class DeviceDriver extends RemoteWebDriver {

	/**
	 * Never cleared. The new-session command is not added, so the list holds only what was sent
	 * after construction.
	 */
	final List<String> sentCommands = new ArrayList<>();

	DeviceDriver(String platformName) {
		DesiredCapabilities capabilities = new DesiredCapabilities();
		capabilities.setCapability("platformName", platformName);
		capabilities.setJavascriptEnabled(true);
		// startSession calls the overridden execute, which answers the new-session command with a
		// fixed session id.
		startSession(capabilities);
	}

	@Override
	protected Response execute(String driverCommand, Map<String, ?> parameters) {
		Response response = new Response();
		if (DriverCommand.NEW_SESSION.equals(driverCommand)) {
			response.setSessionId("device");
			// Echoing the requested capabilities back makes the platformName given to the
			// constructor the driver's own capabilities.
			response.setValue(((DesiredCapabilities) parameters.get("desiredCapabilities")).asMap());
		} else {
			sentCommands.add(driverCommand);
			// Any command not matched below gets a response with no value.
			if (DriverCommand.FIND_ELEMENT.equals(driverCommand)) {
				RemoteWebElement login = new RemoteWebElement();
				login.setParent(this);
				login.setId("login");
				response.setValue(login);
			} else if (DriverCommand.GET_ELEMENT_TAG_NAME.equals(driverCommand)) {
				response.setValue("UIAButton");
			} else if (DriverCommand.GET_ELEMENT_TEXT.equals(driverCommand)) {
				response.setValue("Sign in");
			} else if (DriverCommand.GET_ELEMENT_SIZE.equals(driverCommand)) {
				response.setValue(Map.of("width", 160, "height", 44));
			}
		}
		return response;
	}
}
