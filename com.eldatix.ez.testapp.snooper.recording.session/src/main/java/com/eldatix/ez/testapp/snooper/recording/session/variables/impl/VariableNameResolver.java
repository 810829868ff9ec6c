/*
 * Derives a Java identifier for an element from its name and its Appium XML tag name. The name, or
 * "element" when it is missing, is adjusted for a leading digit or dot, trimmed and joined with
 * the tag name. Each character that cannot appear in an identifier then becomes an underscore, and
 * the first character is lowercased.
 */
package com.eldatix.ez.testapp.snooper.recording.session.variables.impl;

import static java.lang.Character.isJavaIdentifierPart;
import static java.lang.Character.isJavaIdentifierStart;
import static java.lang.Character.toLowerCase;

import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

public class VariableNameResolver {

	static final int JAVA_VARIABLE_NAME_MAX_LENGTH = 30;

	public String resolveVariableName(DrawableElement element) {
		return getElementVariableName(element);
	}

	private String getElementVariableName(DrawableElement element) {
		String suffix = element.getAppiumXmlTagName();
		String prefix = new ElementNameProvider().getElementName(element);
		if (prefix == null || prefix.isEmpty()) {
			prefix = "element";
		} else if (Character.isDigit(prefix.toCharArray()[0])) {
			prefix = "_" + prefix;
		} else if (prefix.toCharArray()[0] == '.') {
			prefix = "_dot";
		}
		return toValidJavaIdentifier(createVariableName(prefix, suffix));
	}
	
	private String toValidJavaIdentifier(String str) {
		StringBuilder result = new StringBuilder();
		char start = str.charAt(0);
		result.append(isJavaIdentifierStart(start) ? toLowerCase(start) : '_');
		for (int i = 1; i < str.length(); i++) {
			char ch = str.charAt(i);
			result.append(isJavaIdentifierPart(ch) ? ch : '_');
		}
		return result.toString();
	}

	private String createVariableName(String prefix, String suffix) {
		String baseVariableNameCandidate = trimLongBaseName(prefix);
		return concatenateVariableName(baseVariableNameCandidate, suffix);
	}

	private String trimLongBaseName(String baseVariableNameCandidate) {
		// Names longer than 30 characters are cut to 29, since the end index is the maximum minus
		// one; the tag suffix is added after the cut and is not counted.
		return baseVariableNameCandidate.length() > JAVA_VARIABLE_NAME_MAX_LENGTH ? baseVariableNameCandidate
				.substring(0, JAVA_VARIABLE_NAME_MAX_LENGTH - 1) : baseVariableNameCandidate;
	}

	private String concatenateVariableName(String baseVariableNameCandidate, String specificNameCandidate) {
		return baseVariableNameCandidate + specificNameCandidate;
	}
}
