/*
 * Registers a remote Maven archetype catalog with the m2e plug-in's archetype manager, using a URL
 * that carries the username and password read from settings.xml. isEldaTixCatalogIncluded compares
 * each registered remote catalog's repository URL with a freshly built URL, and
 * addEldatixArchetypesCatalogToM2EPreferences adds a new remote factory and saves the catalog
 * list. Both paths rebuild the URL through the credentials reader, so each call re-reads
 * settings.xml, and missing credentials surface as an AuthenticationException.
 */
package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.security.sasl.AuthenticationException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.eclipse.m2e.core.internal.MavenPluginActivator;
import org.eclipse.m2e.core.internal.archetype.ArchetypeCatalogFactory;
import org.eclipse.m2e.core.internal.archetype.ArchetypeManager;
import org.xml.sax.SAXException;

public class EldaTixArchetypesCatalogHandler {

	public static final String ELDATIX_ARCHETYPE_CATALOG_DESCRIPTION = "Example Vendor EZ TestApp archetypes catalog";
	/**
	 * The first %s receives the username and the second the password, placed before the host as
	 * URL user info.
	 */
	protected static final String ELDATIX_CATALOG_LOCATION = "https://%s:%s@nexus.example/nexus/content/repositories/releases";

	public boolean isEldaTixCatalogIncluded() throws FileNotFoundException, IOException, ParserConfigurationException, SAXException {
		
		ArchetypeManager archManager = getM2EArchetypeManager();
		// The cast requires the list returned by the manager to be an ArrayList.
		ArrayList<ArchetypeCatalogFactory> catalogs = (ArrayList<ArchetypeCatalogFactory>) archManager.getArchetypeCatalogs();
		Iterator iterator = catalogs.iterator();
		while(iterator.hasNext()){
			ArchetypeCatalogFactory archCatalog = (ArchetypeCatalogFactory)iterator.next(); 
			// Local catalogs and other factory kinds are skipped; the URL is rebuilt for each
			// remote catalog and compared by exact string equality, so a catalog saved with an
			// older password stops counting as included once the password in settings.xml changes.
			if ((archCatalog instanceof ArchetypeCatalogFactory.RemoteCatalogFactory)
					&& (((ArchetypeCatalogFactory.RemoteCatalogFactory) archCatalog).getRepositoryUrl().equals(createEldatixArchetypesCatalogURL()))) {

				return true;
			}

		}

		return false;
	}
	
	
	
	public void addEldatixArchetypesCatalogToM2EPreferences() throws FileNotFoundException, ParserConfigurationException,
			SAXException, IOException, TransformerFactoryConfigurationError, TransformerException {

		ArchetypeManager archManager = getM2EArchetypeManager();

		// Each call adds another factory without checking for duplicates. isEldaTixCatalogIncluded
		// is the check for an existing entry.
		archManager.addArchetypeCatalogFactory(createEldatixArchetypeCatalogFactory());
		
		// Writes the updated catalog list through the manager after the new factory is added.
		archManager.saveCatalogs();
	}

	/**
	 * AuthenticationException is an IOException subclass, which is why the declared IOException
	 * covers the empty-credentials case.
	 */
	String createEldatixArchetypesCatalogURL() throws FileNotFoundException, ParserConfigurationException, SAXException, IOException {

		EldaTixArchetypesCatalogCredentialsReader credentialsReader = createCredentialsReader();
		HashMap<String, String> userCredentials = credentialsReader.getUserCredentials();

		if (userCredentials.isEmpty()) {
			throw new AuthenticationException(String.format("User credentials for %s were not found!",
					EldaTixArchetypesCatalogCredentialsReader.ELDATIX_SERVER_ID));
		}

		return String.format(ELDATIX_CATALOG_LOCATION, userCredentials.get(EldaTixArchetypesCatalogCredentialsReader.USERNAME_ELEMENT_NAME),
				userCredentials.get(EldaTixArchetypesCatalogCredentialsReader.PASSWORD_ELEMENT_NAME));
	}


	protected ArchetypeCatalogFactory createEldatixArchetypeCatalogFactory()
			throws FileNotFoundException, ParserConfigurationException, SAXException, IOException {
		
		// Builds the URL anew, so the added factory carries the credentials currently in
		// settings.xml.
		return new ArchetypeCatalogFactory.RemoteCatalogFactory(createEldatixArchetypesCatalogURL(), "Example Vendor EZ TestApp archetypes catalog", true);
	}
	
	ArchetypeManager getM2EArchetypeManager(){
		// Both public methods obtain the manager of the running m2e plug-in through this method.
		return MavenPluginActivator.getDefault().getArchetypeManager();
	}
	
	
	EldaTixArchetypesCatalogCredentialsReader createCredentialsReader(){
		return new EldaTixArchetypesCatalogCredentialsReader();
	}

}
