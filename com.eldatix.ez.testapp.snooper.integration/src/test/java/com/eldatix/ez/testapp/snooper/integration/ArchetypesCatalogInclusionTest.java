package com.eldatix.ez.testapp.snooper.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.integration.handlers.impl.ArchetypesCatalogTest;
import com.eldatix.ez.testapp.snooper.integration.handlers.impl.EldaTixArchetypesCatalogHandler;
import com.eldatix.ez.testapp.snooper.integration.impl.SnooperEditorSelectedListener;
import com.eldatix.ez.testapp.snooper.integration.impl.SnooperMementoViewPartListener;
import com.eldatix.ez.testapp.snooper.integration.impl.WorkbenchSelectionListener;
import com.eldatix.ez.testapp.snooper.recording.session.RecordingSessionManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.m2e.core.internal.archetype.ArchetypeManager;
import org.eclipse.ui.IWorkbench;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.service.prefs.Preferences;

/** The catalog step of the startup job (J25), run headless. */
public class ArchetypesCatalogInclusionTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Map<String, Object> flags = new HashMap<>();
	private final Preferences preferences = (Preferences) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { Preferences.class }, (proxy, method, args) -> {
				if (method.getName().equals("putBoolean")) {
					return flags.put((String) args[0], args[1]);
				}
				return flags.getOrDefault(args[0], args[1]);
			});

	@Test
	public void addsTheCatalogOnceAndSetsTheFlag() throws Exception {
		ArchetypeManager manager = new ArchetypeManager(tmp.newFile());
		SnooperIntegrationPlugin plugin = plugin(ArchetypesCatalogTest.settings(tmp.newFile(), "EldaTix_EZ_TestApp_Nexus"), manager);

		runStartupCatalogStep(plugin);
		assertEquals(1, manager.getArchetypeCatalogs().size());
		assertTrue(preferences.getBoolean(SnooperIntegrationPlugin.ARCH_CATALOG_PREF_KEY, false));

		runStartupCatalogStep(plugin);
		assertEquals(1, manager.getArchetypeCatalogs().size());
	}

	@Test
	public void withoutCredentialsNothingIsAddedAndTheFlagStaysOff() throws Exception {
		ArchetypeManager manager = new ArchetypeManager(tmp.newFile());
		runStartupCatalogStep(plugin(ArchetypesCatalogTest.settings(tmp.newFile(), "other"), manager));
		assertTrue(manager.getArchetypeCatalogs().isEmpty());
		assertFalse(preferences.getBoolean(SnooperIntegrationPlugin.ARCH_CATALOG_PREF_KEY, false));
	}

	private SnooperIntegrationPlugin plugin(final File settings, final ArchetypeManager manager) {
		return new SnooperIntegrationPlugin(new WorkbenchSelectionListener(),
				new SnooperEditorSelectedListener(new RecordingSessionManager()), new SnooperMementoViewPartListener()) {
			@Override
			protected Preferences getArchCatalogPreferencesNode() {
				return preferences;
			}

			@Override
			protected EldaTixArchetypesCatalogHandler createArchCatalogHandler() {
				return ArchetypesCatalogTest.handler(settings, manager);
			}
		};
	}

	/** Runs the startup job on a workbench that ends it right after the catalog step. */
	private static void runStartupCatalogStep(SnooperIntegrationPlugin plugin) {
		IWorkbench noWorkbench = (IWorkbench) Proxy.newProxyInstance(IWorkbench.class.getClassLoader(),
				new Class<?>[] { IWorkbench.class }, (proxy, method, args) -> {
					throw new EndOfCatalogStep();
				});
		try {
			plugin.createInitializeJob(noWorkbench).runInUIThread(new NullProgressMonitor());
		} catch (EndOfCatalogStep expected) {
			return;
		}
	}

	private static class EndOfCatalogStep extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
