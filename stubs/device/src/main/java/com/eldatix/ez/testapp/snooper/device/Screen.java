// Stand-in for a device and its Appium server: the screen shown (page-source XML and a PNG), its elements and what actions do to them.
package com.eldatix.ez.testapp.snooper.device;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An Android screen is a UiAutomator dump (root "hierarchy", geometry in "bounds"); any other root
 * is an iOS UIAutomation source (geometry in x, y, width, height). Attributes named "data-..." are
 * the device's own (a picker wheel's "data-values" separated by "|", a link's "data-url", a number
 * picker's "data-values" as "min|max"): they are left out of the page source it serves. An element
 * marked "data-keyboard" (the keyboard's window) is in the page source only once a text input was
 * clicked.
 */
final class Screen {

	private static final Pattern BOUNDS = Pattern.compile("\\[(-?\\d+),(-?\\d+)\\]\\[(-?\\d+),(-?\\d+)\\]");
	private static final Pattern BY_INDEX_PATH = Pattern.compile("au\\.getElementByIndexPath\\('(.*)'\\)\\.(values|url)\\(\\)");
	private static final List<String> TEXT_INPUTS = Arrays.asList("UIATextField", "UIASecureTextField", "UIATextView",
			"UIASearchBar", "android.widget.EditText");

	final boolean android;
	private final Document document;
	private final byte[] screenshot;
	private final Map<String, Element> elementsById = new HashMap<>();
	private final Map<Element, String> idsByElement = new IdentityHashMap<>();
	private boolean landscape;
	private boolean keyboardShown;

	Screen(byte[] pageSource, byte[] screenshot) throws Exception {
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setExpandEntityReferences(false);
		this.document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(pageSource));
		this.screenshot = screenshot;
		this.android = "hierarchy".equals(document.getDocumentElement().getTagName());
	}

	String platformName() {
		return android ? "Android" : "iOS";
	}

	synchronized String pageSource() throws Exception {
		final Document copy = (Document) document.cloneNode(true);
		while (copy.getFirstChild() != copy.getDocumentElement()) {
			copy.removeChild(copy.getFirstChild());
		}
		final NodeList all = copy.getElementsByTagName("*");
		for (int i = all.getLength() - 1; i >= 0; i--) {
			if (!keyboardShown && ((Element) all.item(i)).hasAttribute("data-keyboard")) {
				all.item(i).getParentNode().removeChild(all.item(i));
			}
		}
		for (int i = 0; i < all.getLength(); i++) {
			final NamedNodeMap attributes = all.item(i).getAttributes();
			for (int j = attributes.getLength() - 1; j >= 0; j--) {
				if (attributes.item(j).getNodeName().startsWith("data-")) {
					attributes.removeNamedItem(attributes.item(j).getNodeName());
				}
			}
		}
		final StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(copy), new StreamResult(out));
		return out.toString();
	}

	/**
	 * Always the PNG given to the constructor: rotating, clicking into an input or typing leave it
	 * as it is, unlike a real Appium screenshot, which captures the screen as it is shown now.
	 */
	byte[] screenshot() {
		return screenshot;
	}

	/**
	 * Finds from the context element, or the whole screen when it is null. "id" matches a
	 * resource-id (also without its "package:id/" part), a content-desc or an iOS name; "name" and
	 * "accessibility id" a content-desc, text or iOS name; "class name" and "tag name" the element
	 * type. Selenium's W3C forms of id and name ("#x", "*[name='x']") are read back.
	 */
	synchronized List<Element> find(Element context, String using, String value) throws Exception {
		if ("css selector".equals(using)) {
			if (value.startsWith("#")) {
				return find(context, "id", value.substring(1).replaceAll("\\\\(.)", "$1"));
			}
			if (value.startsWith("*[name='") && value.endsWith("']")) {
				return find(context, "name", value.substring(8, value.length() - 2));
			}
			if (value.startsWith(".")) {
				return find(context, "class name", value.substring(1).replaceAll("\\\\(.)", "$1"));
			}
			throw new IllegalArgumentException("Unsupported css selector: " + value);
		}
		final Node from = context == null ? document : context;
		final List<Element> found = new ArrayList<>();
		if ("xpath".equals(using)) {
			final NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(value, from, XPathConstants.NODESET);
			for (int i = 0; i < nodes.getLength(); i++) {
				if (nodes.item(i) instanceof Element) {
					found.add((Element) nodes.item(i));
				}
			}
			return found;
		}
		final NodeList all = from instanceof Document ? ((Document) from).getElementsByTagName("*") : ((Element) from).getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			final Element e = (Element) all.item(i);
			if (matches(e, using, value)) {
				found.add(e);
			}
		}
		return found;
	}

	private boolean matches(Element e, String using, String value) {
		switch (using) {
		case "id":
			final String resourceId = e.getAttribute("resource-id");
			return value.equals(resourceId) || resourceId.endsWith(":id/" + value) || value.equals(e.getAttribute("content-desc"))
					|| (!android && value.equals(e.getAttribute("name")));
		case "name":
		case "accessibility id":
			return value.equals(e.getAttribute(android ? "content-desc" : "name")) || (android && value.equals(e.getAttribute("text")));
		case "class name":
		case "tag name":
			return value.equals(tagName(e));
		default:
			throw new IllegalArgumentException("Unsupported locator strategy: " + using);
		}
	}

	synchronized String idOf(Element element) {
		return idsByElement.computeIfAbsent(element, e -> {
			final String id = String.valueOf(idsByElement.size() + 1);
			elementsById.put(id, e);
			return id;
		});
	}

	synchronized Element element(String id) {
		return elementsById.get(id);
	}

	String tagName(Element e) {
		return android && e.hasAttribute("class") ? e.getAttribute("class") : e.getTagName();
	}

	String text(Element e) {
		if (android) {
			return e.getAttribute("text");
		}
		for (String name : new String[] { "value", "label", "name" }) {
			if (!e.getAttribute(name).isEmpty()) {
				return e.getAttribute(name);
			}
		}
		return "";
	}

	/** An attribute the element does not have is null, as Appium gives it. */
	String attribute(Element e, String name) {
		return e.hasAttribute(name) && !name.startsWith("data-") ? e.getAttribute(name) : null;
	}

	boolean displayed(Element e) {
		return !"false".equals(e.getAttribute(android ? "displayed" : "visible"));
	}

	boolean enabled(Element e) {
		return !"false".equals(e.getAttribute("enabled"));
	}

	/** x, y, width, height */
	int[] rect(Element e) {
		if (android) {
			final Matcher m = BOUNDS.matcher(e.getAttribute("bounds"));
			if (!m.find()) {
				return new int[4];
			}
			final int x = Integer.parseInt(m.group(1)), y = Integer.parseInt(m.group(2));
			return new int[] { x, y, Integer.parseInt(m.group(3)) - x, Integer.parseInt(m.group(4)) - y };
		}
		return new int[] { number(e, "x"), number(e, "y"), number(e, "width"), number(e, "height") };
	}

	private int number(Element e, String name) {
		return e.getAttribute(name).isEmpty() ? 0 : (int) Math.round(Double.parseDouble(e.getAttribute(name)));
	}

	/** The screen: the first element under the root (an iOS app's frame plus the status bar above it), turned in landscape. */
	synchronized int[] windowSize() {
		final int[] app = rect(firstElement(document.getDocumentElement()));
		final int width = app[0] + app[2], height = app[1] + app[3];
		return landscape ? new int[] { height, width } : new int[] { width, height };
	}

	private static Element firstElement(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		return parent;
	}

	synchronized String orientation() {
		return landscape ? "LANDSCAPE" : "PORTRAIT";
	}

	synchronized void rotate(String orientation) {
		// Only the reported orientation, the window size and Android's rotation attribute change;
		// element bounds and coordinates stay as loaded, while a real device lays the screen out
		// again.
		landscape = "LANDSCAPE".equalsIgnoreCase(orientation);
		if (android) {
			document.getDocumentElement().setAttribute("rotation", landscape ? "1" : "0");
		}
	}

	/** A text input shows the keyboard when it is clicked. */
	synchronized void click(Element e) {
		if (TEXT_INPUTS.contains(tagName(e))) {
			// Nothing here sets the flag back, so once shown the keyboard stays in the page source
			// for the life of this screen, while on a device it can be dismissed.
			keyboardShown = true;
		}
	}

	synchronized void clear(Element e) {
		final String attribute = android ? "text" : "value";
		e.setAttribute("data-before-clear", e.getAttribute(attribute));
		e.setAttribute(attribute, "");
	}

	/**
	 * Typing adds to the text of an input and turns a picker wheel to the value; a number picker's
	 * input takes only a whole number in its picker's range and else shows its number again.
	 */
	synchronized String type(Element e, String keys) {
		final String attribute = android ? "text" : "value";
		final String typed = "UIAPickerWheel".equals(e.getTagName()) ? keys : e.getAttribute(attribute) + keys;
		final Node parent = e.getParentNode();
		if (android && parent instanceof Element && "android.widget.NumberPicker".equals(tagName((Element) parent))
				&& !inRange(typed, ((Element) parent).getAttribute("data-values"))) {
			e.setAttribute(attribute, e.hasAttribute("data-before-clear") ? e.getAttribute("data-before-clear") : e.getAttribute(attribute));
			return "refused \"" + typed + "\"";
		}
		e.setAttribute(attribute, typed);
		return "now \"" + typed + "\"";
	}

	private static boolean inRange(String value, String range) {
		final String[] bounds = range.split("\\|");
		try {
			final int number = Integer.parseInt(value);
			return bounds.length != 2 || (number >= Integer.parseInt(bounds[0]) && number <= Integer.parseInt(bounds[1]));
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * The UIAutomation scripts the plug-in sends: a picker wheel's values, a link's URL and whether
	 * the keyboard shows. Other scripts do nothing and give null.
	 */
	synchronized Object script(String script) throws Exception {
		final Matcher byIndexPath = BY_INDEX_PATH.matcher(script);
		if (byIndexPath.find()) {
			final List<Element> found = find(null, "xpath", "//*[@path='" + byIndexPath.group(1) + "']");
			if (found.isEmpty()) {
				throw new IllegalArgumentException("No element has the index path " + byIndexPath.group(1));
			}
			final Element element = found.get(0);
			return "url".equals(byIndexPath.group(2)) ? element.getAttribute("data-url")
					: Arrays.asList(element.getAttribute("data-values").split("\\|", -1));
		}
		if (script.contains("keyboard().checkIsValid()")) {
			return pageSource().contains("<UIAKeyboard");
		}
		return null;
	}

	/** For the log: the element's type and what names it. */
	String describe(Element e) {
		for (String name : new String[] { "resource-id", "content-desc", "text", "name", "label" }) {
			if (!e.getAttribute(name).isEmpty()) {
				return tagName(e) + " " + name + "=\"" + e.getAttribute(name) + "\"";
			}
		}
		return tagName(e);
	}
}
