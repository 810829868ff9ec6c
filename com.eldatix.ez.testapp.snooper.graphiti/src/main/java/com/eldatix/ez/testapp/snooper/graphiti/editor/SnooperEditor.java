/*
 * Graphiti diagram editor that draws the screen of an app under test, which it reaches through the
 * runtime manager and remote web driver carried by a SnooperEditorInput. init takes the runtime
 * and driver from the input, snapshots the application state, runs the default init and then fills
 * the diagram inside a recording command on the editing domain. Once the graphical viewer exists,
 * it hooks a palette listener, two backend state listeners and a preference listener; dispose
 * removes them and disposes the runtime before the default disposal runs. Selections from other
 * parts are filtered, outline control parts are swapped for their models, layout work goes to an
 * executor, and nothing is ever saved.
 */
package com.eldatix.ez.testapp.snooper.graphiti.editor;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.behaviors.SnooperDiagramBehavior;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.PropertyChangedConstants;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.CreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.FindByFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.ApplicationState;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selection.SetSelectedPictogramElementFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.runnable.AsyncRunnableExecutor;
import com.eldatix.ez.testapp.snooper.graphiti.editor.selection.LayoutingSelectionHandler;
import com.eldatix.ez.testapp.snooper.graphiti.load.ApplicationModelLoaderFactory;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.ApplicationEditPart;
import com.eldatix.ez.testapp.snooper.graphiti.outline.tree.editparts.ControlEditPart;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.graphiti.registry.AbstractSnooperRegistry;
import com.eldatix.ez.testapp.snooper.recording.session.RecordingSessionManager;
import com.eldatix.ez.testapp.snooper.recording.session.SnooperRecordingSession;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;
import com.eldatix.ez.testapp.snooper.runtime.xml.ApplicationXmlProvider;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.editor.DiagramEditor;
import org.eclipse.graphiti.ui.editor.DiagramEditorInput;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.resource.ResourceManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.openqa.selenium.ScreenOrientation;
import org.openqa.selenium.remote.RemoteWebDriver;

public class SnooperEditor extends DiagramEditor {
	
	
	/**
	 * Set once in init from the editor input; it stays null if init threw before reaching it,
	 * which is why disposal checks it.
	 */
	private AbstractSnooperTestingRuntimeManager runtime;
	private RecordingSessionManager recordingSessionManager;
	/**
	 * Taken from the runtime's driver manager in init; createApplicationState reads from it, so it
	 * must be assigned first.
	 */
	private RemoteWebDriver webDriver;
	/**
	 * Built lazily by getLayoutingSelectionHandler and then kept for the editor's lifetime.
	 */
	private LayoutingSelectionHandler layoutingSelectionHandler;
	
	/**
	 * Assigned as a side effect of convertToDiagramEditorInput, not of init; the backend reporter,
	 * the adapter of the diagram input and getRecordingSession all read it.
	 */
	private IResource applicationResource;
	private SnooperSelectionSynchronizer selectionSynchronizer;
	/**
	 * Starts as the snapshot taken in init and changes only through setCurrentAppState.
	 */
	private ApplicationState appState;
	/**
	 * Created in createGraphicalViewer, so it is null until the viewer exists.
	 */
	private LocalResourceManager resourceManager;
	
	private SnooperEditorBackendProcessStateChangeReporter backendStateChangeReporter;
	
	private DisplayedControlsPreferenceChangeListener preferenceChangeListener;
	
	@Override
	public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
		// Rejecting other input types here stops init before any field is set, so runtime stays
		// null.
		if (!(input instanceof SnooperEditorInput)){
			throw new IllegalArgumentException("Cannot initialize Eldatix Snooper due to unexpected editor input type. Only FolderEditorInput is currently supported.");
		}
		
		SnooperEditorInput folderInput = getSnooperEditorInput(input);
		runtime = folderInput.getRuntime();
		webDriver = runtime.getDriverManager().getManagedObject();
		// Order matters: createApplicationState reads the application XML through the webDriver
		// assigned on the previous line.
		appState = createApplicationState();
		
		// The default init runs after the runtime fields are set; the diagram behavior and editing
		// domain used below are only reached after it.
		initDefaultEditor(site, input);

		TransactionalEditingDomain editingDomain = getDiagramBehavior().getEditingDomain();
		// Model changes in a transactional editing domain must run inside a write transaction, so
		// the diagram content is created by a RecordingCommand executed on the command stack.
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
			@Override
			protected void doExecute() {
				try {
					createDiagramContent(folderInput.getActiveScreen());
				} catch (AppiumXmlParsingException e) {
					SnooperGraphitiPlugin.getDefault().logError(e);
				}
			}
		});
	}
	
	@Override
	protected void createGraphicalViewer(Composite parent) {
		super.createGraphicalViewer(parent);
		
		// Passing the graphical control as owner makes JFace dispose every resource allocated
		// through this manager when that control is disposed.
		resourceManager = new LocalResourceManager(JFaceResources.getResources(), getGraphicalControl());
	}
	
	
	@Override
	public void initializeGraphicalViewer() {
		super.initializeGraphicalViewer();
		
		PaletteViewer paletteViewer = getEditDomain().getPaletteViewer();
		paletteViewer.addPaletteListener(new SnooperPaletteListener(createAsyncExecutor()));
		// Runs after the viewer is set up because the reporter attaches a focus listener to the
		// graphical control.
		registerBackendStateListeners();
		registerPreferenceChangeListener();
	}

	private void registerPreferenceChangeListener() {
		preferenceChangeListener = new DisplayedControlsPreferenceChangeListener(getFeatureProvider());
		getSnooperPreferences().registerPreferenceChangeListener(preferenceChangeListener);
	}

	/**
	 * Adds two listeners, the reporter and the diagram behavior. disposeEldaTixRuntime removes the
	 * same pair.
	 */
	void registerBackendStateListeners() {
		// Relies on applicationResource already having been set by convertToDiagramEditorInput;
		// the reporter puts its name into the stop message.
		backendStateChangeReporter = new SnooperEditorBackendProcessStateChangeReporter(getGraphicalControl(), getApplicationResource());
		runtime.addBackendStateListener(backendStateChangeReporter);
		runtime.addBackendStateListener(featureProviderWrapper().getDiagramBehavior());
	}
	
	protected void initDefaultEditor(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
	}

	protected SnooperEditorInput getSnooperEditorInput(IEditorInput input) {
		return (SnooperEditorInput)input;
	}

	protected void createDiagramContent(AppiumXmlObject activeScreen) throws AppiumXmlParsingException {
		
		IDiagramTypeProvider diagramTypeProvider = getDiagramTypeProvider();
		IFeatureProvider fp = diagramTypeProvider.getFeatureProvider();
		CreateFeatureExecutor createFeatureExecutor = new CreateFeatureExecutor(fp,
				getSnooperRegistry());

		// Loading settings come from the preferences for portrait orientation and are passed as a
		// map, together with createFeatureExecutor, which pairs the feature provider with the
		// registry.
		createAppModelLoader().loadApplication(activeScreen, createFeatureExecutor, getSnooperPreferences().toModelLoadingSettings(ScreenOrientation.PORTRAIT).asMap());

	}

	private SnooperPreferences getSnooperPreferences() {
		return featureProviderWrapper().getGraphitiService().getSnooperPreferences();
	}
	
	protected IModelLoader<AppiumXmlObject> createAppModelLoader() {
		return new ApplicationModelLoaderFactory(featureProviderWrapper()).createLoader();
	}

	private AbstractSnooperRegistry getSnooperRegistry() {
		return featureProviderWrapper().getSnooperRegistry();
	}

	@Override
	public void dispose() {
		// The finally block makes the default disposal run even if disposing the runtime or
		// removing the listener throws.
		try{
			disposeEldaTixRuntime();
			removePreferenceChangeListener();
		}finally{
			disposeDefault();
		}
	}

	private void removePreferenceChangeListener() {
		// Null when the viewer was never initialized, in which case there is nothing to remove.
		if (preferenceChangeListener != null){
			getSnooperPreferences().removePreferenceChangeListener(preferenceChangeListener);
		}
	}

	private void disposeEldaTixRuntime() {
		if (runtime != null){
			runtime.removeBackendStateListener(backendStateChangeReporter);
			runtime.removeBackendStateListener(featureProviderWrapper().getDiagramBehavior());
			runtime.disposeEldatixRuntimeManager();
		}
	}

	protected void disposeDefault(){
		super.dispose();
	}
	
	@Override
	protected DiagramEditorInput convertToDiagramEditorInput(final IEditorInput input) throws PartInitException {
		
		// Any other input type yields null and leaves applicationResource unset.
		if (!(input instanceof SnooperEditorInput)){
			return null;
		}
		SnooperEditorInput appFolderInput = getSnooperEditorInput(input);
		// Remembered here so the adapter below and the rest of the editor can reach the resource.
		applicationResource = appFolderInput.getAppResource();
		// The input's full workspace path becomes an encoded platform resource URI; for example
		// /Proj/apps/MyApp turns into platform:/resource/Proj/apps/MyApp.
		URI uri = URI.createPlatformResourceURI(appFolderInput.getPath().toOSString(), true);

		// The string id selects the diagram type provider Graphiti uses for this diagram.
		return new DiagramEditorInput(uri, "com.eldatix.ez.testapp.snooper.graphiti.diagram.snooperDiagramTypeProviderProvider") {
			
			@Override
			@SuppressWarnings("rawtypes")
			public Object getAdapter(final Class adapter) {
				// For a folder or project resource, IFile requests get a handle to a child named
				// "fake.file". Any other resource is returned as is.
				if (IFile.class.isAssignableFrom(adapter)){
					if (applicationResource instanceof IContainer){
						return (((IContainer)applicationResource).getFile(new Path("fake.file")));
					}else {
						return applicationResource;
					}
						
				}
				// Besides IFile, only an IFolder request on a folder resource gets an answer;
				// every other request returns null.
				if (applicationResource instanceof IFolder){
					return (IFolder.class.isAssignableFrom(adapter) ? applicationResource : null);
				}
				return null;
			}
		};
	}


	@Override
	public boolean isSaveAsAllowed() {
		// The diagram mirrors a live application and is never written out: save-as is refused, no
		// save is asked for on close, the editor is never dirty, and both save methods do nothing.
		return false;
	}

	@Override
	public boolean isSaveOnCloseNeeded() {
		return false;
	}
	
	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	protected DiagramBehavior createDiagramBehavior() {
		return new SnooperDiagramBehavior(this);
	}

	@Override
	public void doSave(final IProgressMonitor monitor) {
		// nothing to do
	}

	@Override
	public void doSaveAs() {
		// nothing to do
	}


	public SnooperRecordingSession getRecordingSession() {
		// Needs setRecordingSessionManager to have been called and applicationResource to be set;
		// a resource at /Proj/apps/MyApp gives the path apps/MyApp.
		String applicationPath = applicationResource.getProjectRelativePath().toString();
		// The session is fetched or created from the current diagram, a FindByFactory built on the
		// environment, and that path.
		return recordingSessionManager.getOrCreateRecordingSession(getDiagramTypeProvider().getDiagram(), new FindByFactory(featureProviderWrapper().getEnvironment()), applicationPath);
	}

	public void setRecordingSessionManager(final RecordingSessionManager recordingSessionManager) {
		this.recordingSessionManager = recordingSessionManager;
		getDiagramTypeProvider().getDiagramBehavior().refreshPalette();
	}
	
	public RemoteWebDriver getDriver(){
		return webDriver;
	}
	
	@Override
	public void selectionChanged(final IWorkbenchPart part, final ISelection selection) {
		
		// A selection that is not structured, or whose first element is the application node, is ignored entirely.
		if (toAvoidSelection(selection)){
			return;
		}
		// Only structured selections whose first element is not the application node get here, so
		// the cast cannot fail.
		doDefaultSelectionChanged(part, (IStructuredSelection)selection);
		
		LayoutingSelectionHandler layoutingSelectionHandler = getLayoutingSelectionHandler();
		// The lazy getter builds the handler on first use, so this check only skips when an
		// override returns null.
		if (layoutingSelectionHandler != null){
			// The runnable gets the original selection, not the one translated by
			// doDefaultSelectionChanged.
			createAsyncExecutor().execute(createSelectionChangedRunnable(selection));
		}
	}

	private boolean toAvoidSelection(final ISelection selection) {
		
		if (!(selection instanceof IStructuredSelection)){
			return true;
		}
		
		// Only the first element is tested, so a multi-selection that starts with the application
		// node is dropped as a whole.
		return ((IStructuredSelection)selection).getFirstElement() instanceof ApplicationEditPart;
	}

	protected void doDefaultSelectionChanged(final IWorkbenchPart part, final IStructuredSelection selection) {
		
		Object selectedElement = selection.getFirstElement();
		// Outline tree parts are replaced by their model before reaching the default handler; only
		// the first element is kept, so selecting three controls in the outline forwards just the
		// first control's model.
		if (selectedElement instanceof ControlEditPart){
			Object partModel = ((ControlEditPart)selectedElement).getModel();
			super.selectionChanged(part, new StructuredSelection(partModel));
		}else {
			super.selectionChanged(part, selection);
		}
	}
	
	private SelectionChangedRunnable createSelectionChangedRunnable(final ISelection selection){
		return new SelectionChangedRunnable(getLayoutingSelectionHandler(), selection, featureProviderWrapper());
	}
	
	protected AsyncRunnableExecutor createAsyncExecutor() {
		return new AsyncRunnableExecutor();
	}
	
	/**
	 * Returns the selection handler used to layout elements when selection is changed
	 */
	
	protected LayoutingSelectionHandler getLayoutingSelectionHandler(){
		
		if (layoutingSelectionHandler == null){
			IFeatureProvider fp = getFeatureProvider();
			layoutingSelectionHandler = createLayoutingSelectionHandler();
			// The pre feature is built with isNewSelection false and the post feature with true;
			// both keep the feature provider that was current at first creation.
			layoutingSelectionHandler.setPreSelectionChangedFeature(createPreSelectionHandlingFeature(fp));
			layoutingSelectionHandler.setPostSelectionChangedFeature(createPostSelectionHandlingFeature(fp));
		}
		
		return layoutingSelectionHandler;
	}

	protected IFeatureProvider getFeatureProvider() {
		IDiagramTypeProvider diagramTypeProvider = getDiagramTypeProvider();
		// Null until the diagram type provider exists, for example before init has completed.
		return diagramTypeProvider == null ? null : diagramTypeProvider.getFeatureProvider();
	}
	
	private LayoutingSelectionHandler createLayoutingSelectionHandler(){
		return new LayoutingSelectionHandler(getDiagramBehavior());
	}
	
	protected SetSelectedPictogramElementFeature createPreSelectionHandlingFeature(final IFeatureProvider fp){
		return createSelectionHandlingFeature(fp, false);
	}
	
	protected SetSelectedPictogramElementFeature createPostSelectionHandlingFeature(final IFeatureProvider fp){
		return createSelectionHandlingFeature(fp, true);
	}
	
	protected SetSelectedPictogramElementFeature createSelectionHandlingFeature(final IFeatureProvider fp, final boolean isNewSelection) {
		return new SetSelectedPictogramElementFeature(fp, isNewSelection);
	}
	
	// notifies property listeners that the model was reloaded
	public void fireModelReloadedEvent(){
		firePropertyChange(PropertyChangedConstants.SNOOPER_MODEL_RELOADED);
	}
	
	
	public AbstractSnooperTestingRuntimeManager getRuntime() {
		return runtime;
	}
	
	
	protected SelectionSynchronizer getSelectionSynchronizer() {
		// Built once and cached, holding the feature provider available at the first call.
		if (selectionSynchronizer == null){
			selectionSynchronizer = new SnooperSelectionSynchronizer(getFeatureProvider());
		}
		return selectionSynchronizer;
	}
	
	
	public IResource getApplicationResource() {
		return applicationResource;
	}
	
	protected ApplicationState createApplicationState() {
		// Reads the application XML through the driver once; the state does not follow later
		// screen changes unless setCurrentAppState replaces it.
		return new ApplicationState(new ApplicationXmlProvider(webDriver).get());
	}
	
	public void setCurrentAppState(final ApplicationState appState) {
		this.appState = appState;
	}
	
	public ApplicationState getCurrentAppState() {
		return appState;
	}
	
	public ResourceManager getResourceManager() {
		return resourceManager;
	}

	private SnooperFeatureProviderWrapper featureProviderWrapper() {
		// A new wrapper is built on each call, so it always wraps the current feature provider and
		// keeps no state of its own between calls.
		return new SnooperFeatureProviderWrapper(getFeatureProvider());
	}
}
