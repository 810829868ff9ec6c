// Stand-in for m2e (served by no registry): m2e's archetype catalog list, with the members the snooper calls
// (getArchetypeCatalogs, addArchetypeCatalogFactory, saveCatalogs). The list is kept in memory and saved to a file.
package org.eclipse.m2e.core.internal.archetype;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps the archetype catalogs; saveCatalogs writes them to the given file, one per line
 * (url, description, editable separated by tabs), and a new manager reads that file back.
 */
public class ArchetypeManager {

	private final File catalogsFile;
	private final List<ArchetypeCatalogFactory> catalogs = new ArrayList<ArchetypeCatalogFactory>();

	public ArchetypeManager(File catalogsFile) {
		this.catalogsFile = catalogsFile;
		if (catalogsFile.isFile()) {
			try {
				for (String line : Files.readAllLines(catalogsFile.toPath(), StandardCharsets.UTF_8)) {
					String[] fields = line.split("\t", 3);
					if (fields.length == 3) {
						catalogs.add(new ArchetypeCatalogFactory.RemoteCatalogFactory(fields[0], fields[1],
								Boolean.parseBoolean(fields[2])));
					}
				}
			} catch (IOException e) {
				// an unreadable file leaves the list empty
			}
		}
	}

	/** The live list (an ArrayList). */
	public Collection<ArchetypeCatalogFactory> getArchetypeCatalogs() {
		// This stub returns the live list, and adding a catalog whose id is already listed keeps
		// both entries. m2e keeps the catalogs in a map keyed by id, so a repeated id replaces the
		// earlier entry, and callers get a copy of the values.
		return catalogs;
	}

	public void addArchetypeCatalogFactory(ArchetypeCatalogFactory factory) {
		catalogs.add(factory);
	}

	public void saveCatalogs() throws IOException {
		StringBuilder text = new StringBuilder();
		for (ArchetypeCatalogFactory catalog : catalogs) {
			text.append(catalog.id).append('\t').append(catalog.description).append('\t').append(catalog.editable)
					.append('\n');
		}
		catalogsFile.getParentFile().mkdirs();
		Files.write(catalogsFile.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}
}
