/*
 * Parses an XML page source string into a tree of AppiumXmlObject nodes and returns the
 * application node inside it. convert parses with external entities and XInclude turned off and
 * lets the platform INodeProcessor create the root node. It then walks the DOM depth-first,
 * handing each element to that processor, and finally asks the IApplicationNodeProvider to pick
 * the application node from the finished tree. Parent-element access always throws here.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.common.notify.Notifier;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Generic converter from an XML string to the Appium XML object model
 * 
 */
public class StringToXmlObjectConverter implements IModelConverter<String, AppiumXmlObject> {

	private final IApplicationNodeProvider applicationObjectProvider;

	private final INodeProcessor nodeProcessor;

	/**
	 * The two collaborators fix the platform behaviour, and neither is checked for null here.
	 */
	public StringToXmlObjectConverter(INodeProcessor nodeProcessor, IApplicationNodeProvider applicationObjectProvider) {
		this.nodeProcessor = nodeProcessor;
		this.applicationObjectProvider = applicationObjectProvider;
	}

	@Override
	public AppiumXmlObject convert(String sourceModelElement) throws AppiumXmlParsingException {
		final Document document = getXmlDocument(sourceModelElement);
		Element rootElement = document.getDocumentElement();
		AppiumXmlNode rootXmlNode = nodeProcessor.createRootNode(rootElement);

		addChildNodesToRootNode(rootXmlNode, rootElement);
		AppiumXmlObject topAppElement = applicationObjectProvider.getApplicationNode(rootXmlNode);
		// A tree without an application node, for example a root whose only child is a window,
		// ends as AppiumXmlParsingException instead of a null result.
		if (topAppElement == null) {
			throw new AppiumXmlParsingException("Could not find application node");
		}
		return topAppElement;
	}

	@Override
	public void setParentElement(Notifier parentElement) {
		throw new UnsupportedOperationException(
				"This operation has no meaning in this context. Therefore it is not implemented.");

	}

	@Override
	public Notifier getParentElement() {
		throw new UnsupportedOperationException(
				"This operation has no meaning in this context. Therefore it is not implemented.");
	}

	private Document getXmlDocument(String xmlDataPageSource) throws AppiumXmlParsingException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = null;
		Document doc = null;

		try {
			// do not resolve external entities or includes
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setXIncludeAware(false);
			dbf.setExpandEntityReferences(false);
			docBuilder = dbf.newDocumentBuilder();
			doc = docBuilder.parse(new InputSource(new StringReader(xmlDataPageSource)));
		} catch (SAXException | IOException | ParserConfigurationException e) {
			// Parser setup errors, malformed XML and read errors all come out as one checked
			// AppiumXmlParsingException that wraps the cause.
			throw new AppiumXmlParsingException(e);
		}
		return doc;
	}

	private void addChildNodesToRootNode(AppiumXmlNode parent, Node nodeElement) throws AppiumXmlParsingException {

		NodeList nodeList = nodeElement.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {
			// Only element nodes are converted. Text, whitespace and comment nodes are skipped, so
			// indentation in the source does not create objects.
			if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE) {
				Node currentNode = nodeList.item(i);
				AppiumXmlObject childXmlObject = nodeProcessor.processNode(currentNode, parent);
				// Recurses into the child that was just created, so the XML nesting is rebuilt and
				// the recursion depth equals the element depth.
				addChildNodesToRootNode(childXmlObject, nodeList.item(i));
			}
		}
	}

	/**
	 * Returns the direct parent of an AppiumXmlObject, only one level up, and returns any other
	 * node as it is.
	 */
	protected AppiumXmlNode getRootNode(AppiumXmlNode node) {
		if (node instanceof AppiumXmlObject) {
			return ((AppiumXmlObject) node).getParentNode();
		}
		return node;
	}
}
