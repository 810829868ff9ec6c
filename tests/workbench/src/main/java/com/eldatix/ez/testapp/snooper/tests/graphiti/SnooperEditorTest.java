/*
 * Opens the editor on the device server's Android and iOS screens and checks what it draws and
 * shows. Each test starts a device, builds and starts a runtime on a workspace resource, and opens
 * the editor on the runtime's automation model. Tests then compare the diagram against the model
 * through the visibility filter, and drive the outline, the selection, the decorators and the
 * Properties view. Show-all is a shared preference and the device is per test, so close must undo
 * both after every test. The tests run without the integration bundle, so the outline adapter is
 * registered once before them.
 */
package com.eldatix.ez.testapp.snooper.tests.graphiti;

import static com.eldatix.ez.testapp.snooper.tests.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.device.DeviceServer;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.color.IColorDefinition;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.GraphitiServiceProvider;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.ShapeConstants;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditor;
import com.eldatix.ez.testapp.snooper.graphiti.editor.SnooperEditorInput;
import com.eldatix.ez.testapp.snooper.graphiti.load.HierarchyItemVisualisationHelper;
import com.eldatix.ez.testapp.snooper.graphiti.outline.SnooperContentOutlinePageAdapterFactory;
import com.eldatix.ez.testapp.snooper.graphiti.outline.SnooperOutlinePage;
import com.eldatix.ez.testapp.snooper.graphiti.outline.toolbar.ShowAllAction;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.SnooperMobileTestingRuntimeManager;
import com.eldatix.ez.testapp.snooper.tests.BehindLicenceCheck;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.algorithms.styles.Color;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.tb.IDecorator;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.graphiti.ui.internal.GraphitiUIPlugin;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.views.contentoutline.ContentOutline;
import org.eclipse.ui.views.properties.PropertySheet;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Opens the snooper editor on the device stand-in's Android and iOS screens, with a runtime built
 * without the licence precondition, and checks the diagram, the outline, selection and the
 * Properties view.
 */
public class SnooperEditorTest {

	/**
	 * Set by open and stopped in close. It stays null when a test fails before open, which the
	 * null check in close allows.
	 */
	private DeviceServer device;

	@BeforeClass
	public static void registerOutline() throws Exception {
		// the integration bundle registers this factory at startup; these tests run without it
		Platform.getAdapterManager().registerAdapters(new SnooperContentOutlinePageAdapterFactory(call(ImageRegistry::new)),
				IDiagramContainerUI.class);
	}

	/**
	 * Closes all editors without saving, turns off show-all (which the Android test switches on)
	 * and stops the device that the test started.
	 */
	@After
	public void close() throws Exception {
		call(() -> page().closeAllEditors(false));
		preferences().setShowAll(false);
		if (device != null) {
			device.stop();
		}
	}

	@Test
	public void androidScreenIsShownAndInspectable() throws Exception {
		SnooperEditor editor = open("android", "demo.apk");
		// The elements drawn by default are kept, so that the show-all step can be required to
		// draw strictly more.
		List<DrawableElement> shown = assertOneShapePerShownElement(editor);
		screenshot("editor-android.png");

		SnooperOutlinePage outline = call(() -> (SnooperOutlinePage) ((ContentOutline) page().showView(IPageLayout.ID_OUTLINE)).getCurrentPage());
		// The outline registry may fill after the editor opens, so the test waits until every
		// shown element has an entry.
		waitFor(() -> outline.getEditPartRegistry().keySet().containsAll(shown));
		call(() -> {
			action(outline, ShowAllAction.class).setChecked(true);
			return null;
		});
		// show all: the diagram draws every element, the outline lists each of them under its parent
		waitFor(() -> {
			// Each poll checks again that there is one shape per element under the new filter. The
			// poll ends when the diagram draws more elements than before and the outline holds all
			// of them.
			List<DrawableElement> all = assertOneShapePerShownElement(editor);
			return all.size() > shown.size() && outline.getEditPartRegistry().keySet().containsAll(all);
		});

		// a named label, then a text field with a value: outline selection selects and highlights the shape, and the
		// Properties view shows the element
		IViewPart properties = call(() -> page().showView(IPageLayout.ID_PROP_SHEET));
		// Keeps the first target's shape, which belongs to the named element, for the decorator
		// check below.
		PictogramElement named = null;
		// The named element comes first, then the unnamed text field with a value; pick returns
		// the same element each time, so later picks match these.
		for (Element target : new Element[] { pick(editor, true), pick(editor, false) }) {
			call(() -> {
				// The Outline view is activated before its selection is set, so the selection
				// comes from the outline and not from the editor.
				page().activate(page().findView(IPageLayout.ID_OUTLINE));
				outline.setSelectionForOutlineView(new StructuredSelection(outline.getEditPartRegistry().get(target)));
				return null;
			});
			PictogramElement shape = shape(editor, target);
			// Waits until that shape is the only selected edit part and its figure is filled, then
			// requires the fill to use the selected background colour.
			waitFor(() -> call(() -> editor.getGraphicalViewer().getSelectedEditParts().size() == 1
					&& ((EditPart) editor.getGraphicalViewer().getSelectedEditParts().get(0)).getModel() == shape
					&& shape.getGraphicsAlgorithm().isFilled()));
			assertColor(ShapeConstants.PE_SELECTED_BACKGROUND, editor, shape.getGraphicsAlgorithm().getBackground());
			// The property texts must contain the xpath, and then the label (the name, or the
			// value when there is no name), width, height, x and y as integer strings. For
			// example, a width of 120.0 is looked for as "120".
			String texts = waitForTexts(properties, target.getXpath());
			for (String expected : new String[] { target.getName() == null ? target.getValue() : target.getName(),
					(int) target.getRect().getWidth() + "", (int) target.getRect().getHeight() + "",
					(int) target.getLocation().getX() + "", (int) target.getLocation().getY() + "" }) {
				assertTrue(expected + " in " + texts, texts.contains(expected));
			}
			// Only the first assignment sticks, so this keeps the named element's shape.
			named = named == null ? shape : named;
		}
		screenshot("editor-android-selected.png");

		// an element without a name carries the validation marker (severity as declared with the constraint), a named one none
		PictogramElement unnamedShape = shape(editor, pick(editor, false));
		IDecorator[] decorators = call(() -> editor.getDiagramTypeProvider().getCurrentToolBehaviorProvider().getDecorators(unnamedShape));
		assertEquals(1, decorators.length);
		PictogramElement namedShape = named;
		assertEquals(0, call(() -> editor.getDiagramTypeProvider().getCurrentToolBehaviorProvider().getDecorators(namedShape)).length);

		// a text editor opened beside it: its text selection is not structured, and the Snooper editor leaves it alone
		IFile notes = (IFile) appResource("notes.txt");
		// Log listeners may be called from any thread, so the list must accept adds while the test
		// reads it.
		List<IStatus> logged = new CopyOnWriteArrayList<>();
		ILogListener logListener = (status, plugin) -> logged.add(status);
		Platform.addLogListener(logListener);
		try {
			// The listener is removed in finally, so a failed open cannot leave it registered for
			// later tests.
			call(() -> IDE.openEditor(page(), notes));
			waitForIdle();
		} finally {
			Platform.removeLogListener(logListener);
		}
		// Comparing with an empty list makes a failure print every status that was logged.
		assertEquals(new ArrayList<IStatus>(), logged);
	}

	@Test
	public void iosScreenIsShown() throws Exception {
		SnooperEditor editor = open("ios", "Demo.app");
		assertOneShapePerShownElement(editor);
		screenshot("editor-ios.png");
	}

	private SnooperEditor open(String screen, String appName) throws Exception {
		// port=0 leaves the port choice to the device server. The runtime must be started before
		// its automation model is read, because that model becomes the editor input.
		device = BehindLicenceCheck.startDevice("port=0", "screen=" + screen);
		IResource app = appResource(appName);
		SnooperMobileTestingRuntimeManager runtime = BehindLicenceCheck.mobileRuntime(app.getLocation().toFile());
		runtime.startRuntimeManager();
		AppiumXmlObject activeScreen = runtime.getAutomationModel();
		return call(() -> (SnooperEditor) page().openEditor(new SnooperEditorInput(app, runtime, activeScreen),
				SnooperGraphitiPlugin.SNOOPER_EDITOR_ID));
	}

	private static IResource appResource(String name) throws Exception {
		// The project is created on first use and reused afterwards. A name ending in .app becomes
		// a folder; any other name becomes a file holding the two bytes P and K. Existing
		// resources are left as they are.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("snooper-editor");
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		if (name.endsWith(".app")) {
			IFolder folder = project.getFolder(name);
			if (!folder.exists()) {
				folder.create(true, true, null);
			}
			return folder;
		}
		IFile file = project.getFile(name);
		if (!file.exists()) {
			file.create(new ByteArrayInputStream(new byte[] { 'P', 'K' }), true, null);
		}
		return file;
	}

	/** The EMF model was built, the screenshot is behind it, and each shown element has one shape. */
	private static List<DrawableElement> assertOneShapePerShownElement(SnooperEditor editor) throws Exception {
		return call(() -> {
			// The whole check runs inside call. The diagram's background image must be registered
			// under the type provider id plus "||bkg", and the test fails when no element is
			// shown.
			Diagram diagram = editor.getDiagramTypeProvider().getDiagram();
			assertNotNull(GraphitiUIPlugin.getDefault().getImageRegistry()
					.get(SnooperGraphitiPlugin.SNOOPER_DIAGRAM_TYPE_PROVIDER_ID + "||bkg"));
			HierarchyItemVisualisationHelper filter = new HierarchyItemVisualisationHelper(preferences(), new ApplicationGetter());
			List<DrawableElement> shown = new ArrayList<>();
			// eAllContents gives a one-shot iterator; wrapping it in a lambda Iterable lets the
			// for-each loop walk every nested model object once.
			for (EObject item : (Iterable<EObject>) () -> new ApplicationGetter().getApplication(diagram).eAllContents()) {
				if (item instanceof DrawableElement) {
					boolean show = filter.wouldShow((DrawableElement) item);
					// The link service must report exactly one pictogram element for a shown
					// element and none for a hidden one; the element's text names it in a failure.
					assertEquals(item.toString(), show ? 1 : 0, Graphiti.getLinkService().getPictogramElements(diagram, item).size());
					if (show) {
						shown.add((DrawableElement) item);
					}
				}
			}
			assertFalse(shown.isEmpty());
			return shown;
		});
	}

	/** A visible shown element: one with a name, or an unnamed text field with a value. */
	private static Element pick(SnooperEditor editor, boolean named) throws Exception {
		// Returns the first match in model order, so calls with the same flag return the same
		// element while the model is unchanged.
		for (DrawableElement element : assertOneShapePerShownElement(editor)) {
			if (element instanceof Element && element.isVisible() && (named ? ((Element) element).getName() != null
					: element instanceof TextField && ((Element) element).getName() == null && ((Element) element).getValue() != null)) {
				return (Element) element;
			}
		}
		throw new AssertionError("no visible element " + (named ? "with a name" : "text field without a name"));
	}

	private static PictogramElement shape(SnooperEditor editor, EObject element) {
		// Takes the first pictogram element linked to the model object; an object with no shape
		// makes get(0) throw.
		return Graphiti.getLinkService().getPictogramElements(editor.getDiagramTypeProvider().getDiagram(), element).get(0);
	}

	private static void assertColor(IColorDefinition expected, SnooperEditor editor, Color actual) throws Exception {
		// The expected definition is resolved against this diagram. Only red, green and blue are
		// compared, as one string, so a mismatch shows both triples.
		Color color = call(() -> expected.toColor(editor.getDiagramTypeProvider().getDiagram()));
		assertEquals(color.getRed() + "," + color.getGreen() + "," + color.getBlue(),
				actual.getRed() + "," + actual.getGreen() + "," + actual.getBlue());
	}

	private static org.eclipse.jface.action.IAction action(SnooperOutlinePage outline, Class<?> type) {
		// Returns the first toolbar action of the given class, and fails when the outline toolbar
		// has none.
		for (IContributionItem item : outline.getSite().getActionBars().getToolBarManager().getItems()) {
			if (item instanceof ActionContributionItem && type.isInstance(((ActionContributionItem) item).getAction())) {
				return ((ActionContributionItem) item).getAction();
			}
		}
		throw new AssertionError("no outline action " + type.getSimpleName());
	}

	private static String waitForTexts(IViewPart properties, String expected) throws Exception {
		// Each poll collects every text of the current Properties page into the reference. The
		// assertion names both the expected text and the collected text, and the last collection
		// is returned.
		AtomicReference<String> texts = new AtomicReference<>("");
		waitFor(() -> call(() -> {
			texts.set(collect(((PropertySheet) properties).getCurrentPage().getControl(), new StringBuilder()).toString());
			assertTrue(expected + " in " + texts.get(), texts.get().contains(expected));
			return true;
		}));
		return texts.get();
	}

	private static StringBuilder collect(Control control, StringBuilder texts) {
		// Depth first: the text of a Text or StyledText is appended as its own line, then a
		// Composite's children are visited in order.
		if (control instanceof Text) {
			texts.append(((Text) control).getText()).append('\n');
		} else if (control instanceof StyledText) {
			texts.append(((StyledText) control).getText()).append('\n');
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, texts);
			}
		}
		return texts;
	}

	private static SnooperPreferences preferences() {
		// The preferences are shared by every editor, which is why close resets show-all.
		return GraphitiServiceProvider.instance().getService().getSnooperPreferences();
	}
}
