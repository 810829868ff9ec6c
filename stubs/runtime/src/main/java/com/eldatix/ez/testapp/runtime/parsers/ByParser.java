// Stands in for the outside runtime library (served by no registry): writes a Selenium locator as the Java source that builds it.
package com.eldatix.ez.testapp.runtime.parsers;

import org.openqa.selenium.By;

/**
 * Reads the locator's "By.kind: parameter" form, so By.xpath("//a[@name='x']") gives the method
 * "xpath" and the parameter "//a[@name='x']".
 */
public class ByParser {

	private final String method;
	private final String parameter;

	public ByParser(By by) {
		final String text = by.toString();
		final int colon = text.indexOf(": ");
		if (!text.startsWith("By.") || colon < 0) {
			throw new IllegalArgumentException("Not a locator of the By factory methods: " + text);
		}
		this.method = text.substring("By.".length(), colon);
		this.parameter = text.substring(colon + 2);
	}

	public String parameter() {
		return parameter;
	}

	/** The Java expression, its string escaped as a Java literal: By.name("say \"hi\"") */
	public String asEscapedString() {
		final StringBuilder source = new StringBuilder("By.").append(method).append("(\"");
		for (char c : parameter.toCharArray()) {
			switch (c) {
			case '"': source.append("\\\""); break;
			case '\\': source.append("\\\\"); break;
			case '\n': source.append("\\n"); break;
			case '\r': source.append("\\r"); break;
			case '\t': source.append("\\t"); break;
			default:
				if (c < ' ') {
					source.append(String.format("\\u%04x", (int) c));
				} else {
					source.append(c);
				}
			}
		}
		return source.append("\")").toString();
	}
}
