/*
 * Activates the Snooper integration bundle and wires its listeners into the running Eclipse
 * workbench. Construction links the workbench selection listener to the editor-selected listener.
 * start() then schedules a UI job that adds the EldaTix archetypes catalog to M2E preferences,
 * hands workbench services to the listeners, registers them and installs an outline adapter for
 * Graphiti diagram containers. stop() schedules a matching UI job that detaches the selection and
 * memento part listeners. The same three listener instances live in final fields, so the stop job
 * removes exactly the objects the start job added.
 */
package com.eldatix.ez.testapp.snooper.integration;

import com.eldatix.ez.testapp.snooper.graphiti.outline.SnooperContentOutlinePageAdapterFactory;
import com.eldatix.ez.testapp.snooper.integration.handlers.impl.EldaTixArchetypesCatalogHandler;
import com.eldatix.ez.testapp.snooper.integration.impl.CloseSnooperOnExitWorkbenchListener;
import com.eldatix.ez.testapp.snooper.integration.impl.SnooperEditorLifecycleListener;
import com.eldatix.ez.testapp.snooper.integration.impl.SnooperEditorSelectedListener;
import com.eldatix.ez.testapp.snooper.integration.impl.SnooperMementoViewPartListener;
import com.eldatix.ez.testapp.snooper.integration.impl.WorkbenchSelectionListener;
import com.eldatix.ez.testapp.snooper.integration.impl.WorkbenchServicesProvider;
import com.eldatix.ez.testapp.snooper.integration.internal.i18n.IntegrationPluginMessages;
import com.eldatix.ez.testapp.snooper.recording.session.RecordingSessionManager;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IAdapterManager;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.progress.UIJob;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.prefs.Preferences;
import org.xml.sax.SAXException;

/**
 * The activator class controls the plug-in life cycle
 */
public class SnooperIntegrationPlugin extends AbstractUIPlugin implements IStartup {

  // *********************************************************************************************
  // Static variables for the plugin images
  // *********************************************************************************************

  private static final String SNOOPER_ICON_ALERT_1       = "/icons/eldatix_alert_1.png"; //$NON-NLS-1$
  /**
   * Icon paths are relative to the bundle root; registerImage resolves each one through
   * FileLocator, and initializeImageRegistry pairs each path with a registry key.
   */
  private static final String SNOOPER_ICON_ALERT_2       = "/icons/eldatix_alert_2.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_DOC_VIEW      = "/icons/eldatix_docview.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_LABEL         = "/icons/eldatix_label.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_NAVIGATION    = "/icons/eldatix_navigation.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_NOTE          = "/icons/eldatix_note.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_PICTURE       = "/icons/eldatix_picture.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_SCROLLBAR_LR  = "/icons/eldatix_scrollbar_LR.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_SCROLLBAR_UD  = "/icons/eldatix_scrollbar_UD.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_SWITCH_ON     = "/icons/eldatix_switch_on.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_SWITCH_OFF    = "/icons/eldatix_switch_off.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_TABS          = "/icons/eldatix_tabs.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_TEXTFIELD     = "/icons/eldatix_textfield.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_VIEW          = "/icons/eldatix_view.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_BUTTON        = "/icons/eldatix_button.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_TABLE         = "/icons/eldatix_table.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_TABLE_GROUP   = "/icons/eldatix_table_group.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_TABLE_CELL    = "/icons/eldatix_table_cell.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_KEYBOARD      = "/icons/eldatix_keyboard.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_KEYBOARD_KEY  = "/icons/eldatix_keyboard_key.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_PICKER        = "/icons/eldatix_picker.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_PICKER_WHEEL  = "/icons/eldatix_picker_wheel.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_SECURE_TEXTFIELD  = "/icons/eldatix_secure_text.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_SLIDER        =  "/icons/eldatix_slider.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_COLLECTION_CELL = "/icons/eldatix_uiacollectioncells.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_COLLECTION_VIEW = "/icons/eldatix_uiacollectionview.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_SEARCH_BAR    =  "/icons/eldatix_uiasearchbar.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_PAGER         =  "/icons/eldatix_pager.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_RADIO_BUTTON   =  "/icons/eldatix_radio_button.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_RATING_BAR    =  "/icons/eldatix_ratingbar.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_WEB_VIEW    =  "/icons/eldatix_web_view.png"; //$NON-NLS-1$
  private static final String SNOOPER_ICON_LINK        = "/icons/eldatix_link.png"; //$NON-NLS-1$

  // *********************************************************************************************
  // The plug-in ID
  // *********************************************************************************************

  public static final String PLUGIN_ID = "com.eldatix.ez.testapp.snooper.integration"; //$NON-NLS-1$

  // *********************************************************************************************
  // Constants and identifiers
  // *********************************************************************************************

  public static final String SNOOPER_EDITOR_ID = "com.eldatix.ez.testapp.snooper.editor"; //$NON-NLS-1$
  public static final String SNOOPER_MEMENTO_VIEW_ID = "com.eldatix.ez.testapp.snooper.views.recording.mementoview"; //$NON-NLS-1$

  // *********************************************************************************************
  // The shared plugin instance
  // *********************************************************************************************

  private static SnooperIntegrationPlugin plugin;

  // *********************************************************************************************
  // Static variables
  // *********************************************************************************************

  private static final Logger logger = Logger.getLogger(SnooperIntegrationPlugin.class.getName());

  // *********************************************************************************************
  // Member variables
  // *********************************************************************************************
  
  private final WorkbenchSelectionListener wbSelectionListener;
  /**
   * Shared by the constructor, which links it to wbSelectionListener, and by the init job, which
   * gives it the active workbench page.
   */
  private final SnooperEditorSelectedListener snooperEditorSelectedListener;
  /**
   * Held in a field so the stop job can remove the same instance the init job added to the part
   * service.
   */
  private final SnooperMementoViewPartListener mementoViewPartListener;

  // *********************************************************************************************
  // Methods
  // *********************************************************************************************

  public SnooperIntegrationPlugin() {
    // The no-argument constructor used by the OSGi runtime builds fresh listeners, with a new
    // RecordingSessionManager for the editor-selected listener, and delegates to the
    // package-private constructor.
    this(
        new WorkbenchSelectionListener(),
        new SnooperEditorSelectedListener(new RecordingSessionManager()),
        new SnooperMementoViewPartListener());
  }
  
  /**
   * Package-private so callers in the same package can inject listener instances instead of the
   * defaults.
   */
  SnooperIntegrationPlugin(
      WorkbenchSelectionListener wbSelectionListener,
      SnooperEditorSelectedListener editorSelectedListener,
      SnooperMementoViewPartListener mementoViewPartListener) {
    super();
    this.wbSelectionListener = wbSelectionListener;
    this.snooperEditorSelectedListener = editorSelectedListener;
    this.mementoViewPartListener = mementoViewPartListener;
    // This link is made before any workbench service exists; the linked listener gets its
    // workbench page later, inside the init job.
    this.wbSelectionListener.registerPartSelectedListener(this.snooperEditorSelectedListener);
  }

  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    // Set after super.start so getDefault returns this instance only once the base plug-in has
    // started.
    plugin = this;
    // Without a running workbench no job is scheduled, so none of the listeners, the catalog check
    // or the outline adapter are set up for this activation.
    if (PlatformUI.isWorkbenchRunning()) {
      // The job runs later on the UI thread, so start returns before any listener is attached.
      createInitializeJob(PlatformUI.getWorkbench()).schedule();
    }
  }

  UIJob createInitializeJob(final IWorkbench workbench) {
    // Built when the job is created, not when it runs; the job body reads the window, selection,
    // part and evaluation services through it.
    final WorkbenchServicesProvider servicesProvider = new WorkbenchServicesProvider(workbench);
    return new UIJob(IntegrationPluginMessages.InitializationJobName) {
      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {
        // Runs first, on the UI thread, before any listener is registered.
        handleEldatixArchetypesCatalogInclusion();
        // The active page is read once, when the job runs; it is passed as a single value rather
        // than being looked up again later.
        snooperEditorSelectedListener.setWorkbenchPage(
            servicesProvider.workbenchWindow()
                .getActivePage());
        // The evaluation service is handed over before the listener is added to the selection
        // service, so it is already set when the first selection event arrives.
        wbSelectionListener.setEvaluationService(servicesProvider.evaluationService());
        servicesProvider.selectionService()
            .addSelectionListener(wbSelectionListener);
        // Same ordering as above: the memento listener gets the workbench before it can receive
        // part events.
        mementoViewPartListener.setWorkbench(workbench);
        servicesProvider.partService()
            .addPartListener(mementoViewPartListener);
        // This lifecycle listener is created inline and not kept in a field, so the stop job has
        // no reference to it and only removes the other two listeners.
        servicesProvider.partService()
            .addPartListener(new SnooperEditorLifecycleListener());
        // close snooper on workbench exit
        workbench.addWorkbenchListener(new CloseSnooperOnExitWorkbenchListener());
        // register snooper content outline adapter
        getAdapterManager().registerAdapters(
            new SnooperContentOutlinePageAdapterFactory(getImageRegistry()),
            IDiagramContainerUI.class);
        // Every step above runs unconditionally, and the job reports OK whenever the body
        // completes without throwing.
        return Status.OK_STATUS;
      }
    };
  }

  /**
   * Protected so a subclass can supply a different adapter manager for the outline adapter
   * registration.
   */
  protected IAdapterManager getAdapterManager() {
    return Platform.getAdapterManager();
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // The stop job is only scheduled here, so plugin is cleared and super.stop runs before the
    // listeners are actually removed on the UI thread.
    if (PlatformUI.isWorkbenchRunning()) {
      createStopJob(PlatformUI.getWorkbench()).schedule();
    }
    plugin = null;
    super.stop(context);
  }

  /**
   * Mirrors createInitializeJob for the selection listener and the memento part listener only; the
   * workbench listener and the adapter factory registered at startup are not touched here.
   */
  UIJob createStopJob(IWorkbench workbench) {
    final WorkbenchServicesProvider servicesProvider = new WorkbenchServicesProvider(workbench);
    return new UIJob(IntegrationPluginMessages.StopJobName) {
      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {
        // Removes the same wbSelectionListener instance that the init job added.
        servicesProvider.selectionService()
          .removeSelectionListener(wbSelectionListener);
        servicesProvider.partService()
          .removePartListener(mementoViewPartListener);
        return Status.OK_STATUS;
      }
    };
  }

  /**
   * Returns the shared instance
   * 
   * @return the shared instance
   */
  public static SnooperIntegrationPlugin getDefault() {
    // Null before start has run and again after stop has cleared the field.
    return plugin;
  }

  /**
   * Intentionally empty; all setup happens in start and its UI job, which by Eclipse convention
   * runs once the workbench activates the bundle for this IStartup callback.
   */
  @Override
  public void earlyStartup() {
  }

  @Override
  protected void initializeImageRegistry(ImageRegistry registry) {
    // AbstractUIPlugin calls this lazily on the first getImageRegistry call, which in this class
    // happens in the init job when the outline adapter factory is built.
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:alert_1", SNOOPER_ICON_ALERT_1); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:alert_2", SNOOPER_ICON_ALERT_2); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:docview", SNOOPER_ICON_DOC_VIEW); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:label", SNOOPER_ICON_LABEL); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:navigation", SNOOPER_ICON_NAVIGATION); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:note", SNOOPER_ICON_NOTE); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:picture", SNOOPER_ICON_PICTURE); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:scrollbar_lr", SNOOPER_ICON_SCROLLBAR_LR); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:scrollbar_ud", SNOOPER_ICON_SCROLLBAR_UD); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:switch_on", SNOOPER_ICON_SWITCH_ON); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:switch_off", SNOOPER_ICON_SWITCH_OFF); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:tabs", SNOOPER_ICON_TABS); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:textfield", SNOOPER_ICON_TEXTFIELD); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:view", SNOOPER_ICON_VIEW); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:button", SNOOPER_ICON_BUTTON); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:table", SNOOPER_ICON_TABLE); //$NON-NLS-1$
    // Keys are colon-separated strings; nested element kinds add an extra segment, as in
    // table:group and table:cell.
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:table:group", SNOOPER_ICON_TABLE_GROUP); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:table:cell", SNOOPER_ICON_TABLE_CELL); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:keyboard", SNOOPER_ICON_KEYBOARD); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:keyboard:key", SNOOPER_ICON_KEYBOARD_KEY); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:picker", SNOOPER_ICON_PICKER); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:picker:wheel", SNOOPER_ICON_PICKER_WHEEL); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:securetextfield", SNOOPER_ICON_SECURE_TEXTFIELD);  //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:slider", SNOOPER_ICON_SLIDER); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:collection:cell", SNOOPER_ICON_COLLECTION_CELL); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:collection:view", SNOOPER_ICON_COLLECTION_VIEW); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:search:bar", SNOOPER_ICON_SEARCH_BAR); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:pager", SNOOPER_ICON_PAGER); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:radiobutton", SNOOPER_ICON_RADIO_BUTTON); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:rating:bar", SNOOPER_ICON_RATING_BAR); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:web:view", SNOOPER_ICON_WEB_VIEW); //$NON-NLS-1$
    registerImage(registry, "com.eldatix.ez.testapp.snooper:icon:link", SNOOPER_ICON_LINK); //$NON-NLS-1$
  }

  private void registerImage(ImageRegistry registry, String registryKey, String pathToImage) {
    // The bundle is looked up by PLUGIN_ID on every call, once for each of the icons registered
    // above.
    Bundle bundle = Platform.getBundle(PLUGIN_ID);
    // If no file exists at the path, FileLocator.find returns null, and that null URL is what
    // createFromURL receives.
    ImageDescriptor image = ImageDescriptor.createFromURL(FileLocator.find(bundle, new Path(pathToImage), null));
    // A later put with the same key would replace the earlier descriptor, so each key in
    // initializeImageRegistry must stay distinct.
    registry.put(registryKey, image);
  }
  
  /************
  * EldaTix archetypes catalog inclusion
  ************/

  static final String ARCH_CATALOG_PREF_KEY = PLUGIN_ID;
  /**
   * Used only in the log messages written after adding the catalog or failing to add it.
   */
  private static final String ARCH_CATALOG_NAME = "EldaTix EZ TestApp archetypes catalog"; //$NON-NLS-1$
  /**
   * The flag is stored in this child node under the instance-scope node for PLUGIN_ID, so the full
   * node path is PLUGIN_ID/archetypes.catalog.pref.node and the boolean key inside it is PLUGIN_ID
   * again.
   */
  private static final String ARCH_CATALOG_PREF_NODE_KEY = "archetypes.catalog.pref.node"; //$NON-NLS-1$

  /**
   * Adds the EldaTix archetypes catalog to the M2E preferences at most once per workspace. The flag
   * is set only when this method added the catalog. If the handler reports it already included, or
   * adding fails, the flag stays false and the check runs again on the next start.
   */
  private void handleEldatixArchetypesCatalogInclusion() {

    // The node is resolved through a protected hook on every call, so a subclass can substitute
    // its own preferences.
    Preferences preferences = getArchCatalogPreferencesNode();
    // include EldaTix archetypes catalog
    if (!preferences.getBoolean(ARCH_CATALOG_PREF_KEY, false)) {
      // Only the listed checked XML and IO failures, plus TransformerFactoryConfigurationError,
      // are caught; any other runtime exception propagates out of the UI job.
      try {
        // The check and the add each get a fresh handler from createArchCatalogHandler, so the two
        // calls share no handler state.
        if (!createArchCatalogHandler()
            .isEldaTixCatalogIncluded()) {
          createArchCatalogHandler()
              .addEldatixArchetypesCatalogToM2EPreferences();
          // Logged only after the add call returns normally, and before the flag is written.
          logger.log(Level.INFO,
              String.format("%s was automatically added to available M2E catalogs", //$NON-NLS-1$
                  ARCH_CATALOG_NAME));
          // Only this branch sets the flag, so a catalog the handler already reports as included
          // leaves it false and the check repeats on every start.
          preferences.putBoolean(ARCH_CATALOG_PREF_KEY, true);
        }
      } catch (IOException | ParserConfigurationException | SAXException | TransformerFactoryConfigurationError
          | TransformerException e) {
        // The exception itself is not passed to the logger, so only the catalog name reaches the
        // log at INFO level.
        logger.log(Level.INFO,
            String.format("%s was not automatically added to available M2E catalogs", //$NON-NLS-1$
                ARCH_CATALOG_NAME));
      }
    }
  }

  /**
   * Instance scope keeps the flag per workspace, so a new workspace starts with the flag unset and
   * runs the check again.
   */
  protected Preferences getArchCatalogPreferencesNode() {
    return InstanceScope.INSTANCE
        .getNode(SnooperIntegrationPlugin.PLUGIN_ID).node(ARCH_CATALOG_PREF_NODE_KEY);
  }

  /**
   * Protected factory so a subclass can supply a different handler; it is called once for the
   * check and again for the add.
   */
  protected EldaTixArchetypesCatalogHandler createArchCatalogHandler() {
    return new EldaTixArchetypesCatalogHandler();
  }
}
