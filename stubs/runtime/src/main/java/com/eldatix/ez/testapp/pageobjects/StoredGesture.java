// Stands in for the outside runtime library (served by no registry): reads a gesture file the plug-in stored (tap or swipe XML).
package com.eldatix.ez.testapp.pageobjects;

import com.eldatix.ez.testapp.gestures.runtime.api.GestureExecutionExeption;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.Point;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Looks values up by local name only, in attributes or child elements, so the file's namespaces
 * and nesting do not matter.
 */
class StoredGesture {

	private final File file;
	private final Element root;

	private StoredGesture(File file, Element root) {
		this.file = file;
		this.root = root;
	}

	static StoredGesture read(File file) throws GestureExecutionExeption {
		try {
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setExpandEntityReferences(false);
			final Document document = factory.newDocumentBuilder().parse(file);
			return new StoredGesture(file, document.getDocumentElement());
		} catch (Exception e) {
			throw new GestureExecutionExeption("The gesture file " + file + " cannot be read", e);
		}
	}

	/**
	 * Coordinates of at most 1 are ratios and are scaled to the size (the screen's, or the
	 * container's); larger ones are taken as pixels.
	 */
	Point point(String name, Dimension size) throws GestureExecutionExeption {
		final Element point = find(root, name);
		final double x = number(point, "x");
		final double y = number(point, "y");
		if (x <= 1 && y <= 1) {
			return new Point((int) Math.round(x * size.getWidth()), (int) Math.round(y * size.getHeight()));
		}
		return new Point((int) Math.round(x), (int) Math.round(y));
	}

	/** The locator of the container the points are relative to; null when they are relative to the application. */
	By container() {
		final Element container = find(root, "container");
		if (container == null) {
			return null;
		}
		final String value = find(container, "value").getTextContent().trim();
		switch (find(container, "type").getTextContent().trim()) {
		case "ID":
			return By.id(value);
		case "NAME":
			return By.name(value);
		default:
			return By.xpath(value);
		}
	}

	/** A count the file does not give is 1. */
	int count(String name) throws GestureExecutionExeption {
		return find(root, name) == null && !root.hasAttribute(name) ? 1 : (int) number(root, name);
	}

	private double number(Element owner, String name) throws GestureExecutionExeption {
		String text = owner == null ? "" : owner.getAttribute(name);
		if (text.isEmpty() && owner != null) {
			final Element child = find(owner, name);
			text = child == null ? "" : child.getTextContent().trim();
		}
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new GestureExecutionExeption("The gesture file " + file + " has no number for " + name, e);
		}
	}

	private static Element find(Element owner, String localName) {
		final NodeList nodes = owner.getElementsByTagNameNS("*", localName);
		return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
	}
}
