package com.eldatix.ez.testapp.snooper.integration.handlers.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.eclipse.m2e.core.internal.archetype.ArchetypeCatalogFactory.RemoteCatalogFactory;
import org.eclipse.m2e.core.internal.archetype.ArchetypeManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchetypesCatalogTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void readsTheCredentialsOfTheVendorServer() throws Exception {
		Map<String, String> credentials = reader(settings("EldaTix_EZ_TestApp_Nexus")).getUserCredentials();
		assertEquals("jane", credentials.get("username"));
		assertEquals("s3cret", credentials.get("password"));
		assertTrue(reader(settings("other")).getUserCredentials().isEmpty());
	}

	@Test
	public void addsTheCatalogWithTheCredentialsInItsUrlAndSavesIt() throws Exception {
		File catalogs = new File(tmp.getRoot(), "catalogs.txt");
		EldaTixArchetypesCatalogHandler handler = handler(settings("EldaTix_EZ_TestApp_Nexus"), new ArchetypeManager(catalogs));
		assertFalse(handler.isEldaTixCatalogIncluded());
		handler.addEldatixArchetypesCatalogToM2EPreferences();
		assertTrue(handler.isEldaTixCatalogIncluded());

		ArchetypeManager reread = new ArchetypeManager(catalogs);
		assertEquals(1, reread.getArchetypeCatalogs().size());
		assertEquals("https://jane:s3cret@nexus.example/nexus/content/repositories/releases",
				((RemoteCatalogFactory) reread.getArchetypeCatalogs().iterator().next()).getRepositoryUrl());
	}

	File settings(String serverId) throws Exception {
		return settings(tmp.newFile(), serverId);
	}

	/** Writes a settings.xml with one server of the given id. */
	public static File settings(File file, String serverId) throws Exception {
		Files.write(file.toPath(), ("<settings><servers><server><id>" + serverId
				+ "</id><username>jane</username><password>s3cret</password></server></servers></settings>").getBytes());
		return file;
	}

	static EldaTixArchetypesCatalogCredentialsReader reader(final File settings) {
		return new EldaTixArchetypesCatalogCredentialsReader() {
			@Override
			protected String getUserMavenSettingsPath() {
				return settings.getPath();
			}
		};
	}

	/** A handler reading the given settings file and adding to the given manager. */
	public static EldaTixArchetypesCatalogHandler handler(final File settings, final ArchetypeManager manager) {
		return new EldaTixArchetypesCatalogHandler() {
			@Override
			ArchetypeManager getM2EArchetypeManager() {
				return manager;
			}

			@Override
			EldaTixArchetypesCatalogCredentialsReader createCredentialsReader() {
				return reader(settings);
			}
		};
	}
}
