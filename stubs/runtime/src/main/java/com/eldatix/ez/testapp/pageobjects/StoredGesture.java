// Stands in for the outside runtime library (served by no registry): reads a gesture file the plug-in stored (tap or swipe XML).
package com.eldatix.ez.testapp.pageobjects;

import com.eldatix.ez.testapp.gestures.runtime.api.GestureExecutionExeption;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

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
	 * Coordinates of at most 1 are ratios of the application size and are scaled to the screen;
	 * larger ones are taken as pixels.
	 */
	Point point(String name, Dimension screen) throws GestureExecutionExeption {
		final Element point = find(root, name);
		final double x = number(point, "x");
		final double y = number(point, "y");
		if (x <= 1 && y <= 1) {
			return new Point((int) Math.round(x * screen.getWidth()), (int) Math.round(y * screen.getHeight()));
		}
		return new Point((int) Math.round(x), (int) Math.round(y));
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
