/*
 * Parses the user's settings.xml with a DOM parser and returns a map with the username and
 * password of the server whose id matches, keyed by the strings "username" and "password". Only
 * the first servers element is searched. An empty map means there is no servers element or no
 * matching server, which the catalog handler treats as missing credentials. A missing settings
 * file raises FileNotFoundException before any parsing.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the username and password of the server whose id is ELDATIX_SERVER_ID from the user's Maven
 * settings.xml.
 */
public class EldaTixArchetypesCatalogCredentialsReader {

	private static final String USER_MAVEN_SETTINGS_SUBPATH = "/.m2/settings.xml";
	/**
	 * Protected so the catalog handler can use the same id in its error message and the same
	 * element names as map keys.
	 */
	protected static final String ELDATIX_SERVER_ID = "EldaTix_EZ_TestApp_Nexus";
	protected static final String USERNAME_ELEMENT_NAME = "username";
	protected static final String PASSWORD_ELEMENT_NAME = "password";
	protected static final String SERVER_ID_ELEMENT_NAME = "id";
	protected static final String SERVER_ELEMENT_NAME = "server";
	protected static final String SERVERS_ROOT_ELEMENT_NAME = "servers";

	public HashMap<String, String> getUserCredentials() throws FileNotFoundException, ParserConfigurationException,
			SAXException, IOException {

		HashMap<String, String> userCredentials = new HashMap<String, String>();

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// Do not resolve external entities while reading the settings file
		dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbFactory.setXIncludeAware(false);
		dbFactory.setExpandEntityReferences(false);
		DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
		Document doc = docBuilder.parse(getMavenSettingsXmlFile());
		Element xmlRoot = doc.getDocumentElement();
		// Merges adjacent text nodes and drops empty ones below the root before the text contents
		// are read.
		xmlRoot.normalize();

		NodeList allServersNodes = xmlRoot.getElementsByTagName(SERVERS_ROOT_ELEMENT_NAME);
		if (allServersNodes.getLength() == 0) {
			return userCredentials;
		}

		// getElementsByTagName matches all descendants, not only direct children, so nested
		// elements with these names are found too.
		NodeList serverNodes = ((Element) allServersNodes.item(0)).getElementsByTagName(SERVER_ELEMENT_NAME);

		for (int i = 0; i < serverNodes.getLength(); i++) {
			if (serverNodes.item(i) instanceof Element) {
				NodeList serverIDNodes = ((Element) serverNodes.item(i)).getElementsByTagName(SERVER_ID_ELEMENT_NAME);
				// The id must equal the constant exactly, so whitespace around the id text
				// prevents a match; when several servers match, the later one's values overwrite
				// the earlier ones in the map.
				if (serverIDNodes.item(0).getTextContent().equals(ELDATIX_SERVER_ID)) {
					NodeList currentServerUserNameNodes = ((Element) serverNodes.item(i))
							.getElementsByTagName(USERNAME_ELEMENT_NAME);

					NodeList currentServerPassNodes = ((Element) serverNodes.item(i))
							.getElementsByTagName(PASSWORD_ELEMENT_NAME);

					// Only the first username and first password element of the matching server
					// are taken.
					userCredentials.put(USERNAME_ELEMENT_NAME, currentServerUserNameNodes.item(0).getTextContent());
					userCredentials.put(PASSWORD_ELEMENT_NAME, currentServerPassNodes.item(0).getTextContent());

				}
			}
		}

		return userCredentials;
	}

	private File getMavenSettingsXmlFile() throws FileNotFoundException {

		File file = new File(getUserMavenSettingsPath());
		// Checked up front so a missing file gives FileNotFoundException, with no message, instead
		// of a parser error.
		if (!file.exists()) {
			throw new FileNotFoundException();
		}
		return file;
	}

	/**
	 * Overridable; e.g. a home of "/home/u" gives "/home/u/.m2/settings.xml".
	 */
	protected String getUserMavenSettingsPath() {
		return System.getProperty("user.home") + USER_MAVEN_SETTINGS_SUBPATH;
	}

}
