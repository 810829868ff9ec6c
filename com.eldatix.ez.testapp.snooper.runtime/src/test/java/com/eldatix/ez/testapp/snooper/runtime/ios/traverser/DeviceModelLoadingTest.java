package com.eldatix.ez.testapp.snooper.runtime.ios.traverser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldatix.ez.testapp.cfg.AbstractCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.android.AndroidCapabilitiesBuilder;
import com.eldatix.ez.testapp.cfg.ios.IOSCapabilitiesBuilder;
import com.eldatix.ez.testapp.runtime.EldaTixRuntimeManagerBuilder;
import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.device.DeviceServer;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Button;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Element;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.NumberPicker;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithFiniteValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.PickerWheelWithRangedValues;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableCell;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TableView;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Window;
import com.eldatix.ez.testapp.snooper.runtime.factory.AbstractEldaTixRuntimeManagerFactory;
import com.eldatix.ez.testapp.snooper.runtime.factory.CapabilitiesProvidingManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.ButtonConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.GenericXML2ElementConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.TableCellConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.XML2ApplicationConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.XML2HeuristicElementConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.XML2WindowConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.pickerwheel.PickerWheelConverter;
import com.eldatix.ez.testapp.snooper.runtime.ios.impl.AbstractSnooperTestingRuntimeManager;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.PickerWheelXmlInspector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.After;
import org.junit.Test;
import org.openqa.selenium.ScreenOrientation;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Behind the licence gate: a runtime built without preconditions, started against the device
 * stand-in, reads the screen and the loaders build the model from it.
 */
public class DeviceModelLoadingTest {

	private DeviceServer device;
	private TestingRuntime runtime;

	/** A runtime whose manager makes no precondition checks. */
	private static class TestingRuntime extends AbstractSnooperTestingRuntimeManager {
		private final AbstractCapabilitiesBuilder<?> capabilities;

		TestingRuntime(AbstractCapabilitiesBuilder<?> capabilities) {
			this.capabilities = capabilities;
		}

		@Override
		protected AbstractEldaTixRuntimeManagerFactory createRuntimeManagerFactory() {
			return null;
		}

		@Override
		public CapabilitiesProvidingManager createRuntimeManager() {
			return new CapabilitiesProvidingManager(
					new EldaTixRuntimeManagerBuilder(capabilities, getBackendListeners()).create(), capabilities.getCapabilities());
		}
	}

	private AppiumXmlObject start(String screen, AbstractCapabilitiesBuilder<?> capabilities) throws Exception {
		device = DeviceServer.start("port=0", "screen=" + screen);
		System.setProperty("ez.testapp.device.url", "http://127.0.0.1:" + device.getPort() + "/wd/hub");
		runtime = new TestingRuntime(capabilities);
		runtime.startRuntimeManager();
		assertTrue(runtime.isBackendRunning());
		return runtime.getAutomationModel();
	}

	@After
	public void stop() {
		if (runtime != null) {
			runtime.disposeEldatixRuntimeManager();
			assertFalse(runtime.isBackendRunning());
		}
		device.stop();
	}

	@Test
	public void iosScreenBecomesItsModel() throws Exception {
		final AppiumXmlObject xml = start("ios", IOSCapabilitiesBuilder.createIPhoneCapabilitiesBuilder().setLocalApp(new File("Demo.app")));
		assertEquals("UIAApplication", xml.getAppiumXmlTagName());
		assertEquals(2, xml.getChildren().size());

		final RemoteWebDriver driver = runtime.getDriverManager().getManagedObject();
		final Tags tags = new Tags().add("UIAApplication", "Application", new XML2ApplicationConverter())
				.add("UIAWindow", "Window", new XML2WindowConverter()).add("UIAStatusBar", "StatusBar", null)
				.add("UIATextField", "TextField", null).add("UIAButton", "Button", new ButtonConverter(driver))
				.add("UIATableView", "TableView", null).add("UIATableCell", "TableCell", new TableCellConverter(driver))
				.add("UIAPicker", "Picker", null)
				.add("UIAPickerWheel", "PickerWheel", new PickerWheelConverter(new PickerWheelXmlInspector(), driver))
				.add("UIAWebView", "WebView", null).add("UIAElement", "HeuristicElement", new XML2HeuristicElementConverter());
		final Application app = tags.load(new IOSTestedAppModelLoader(tags), xml);

		final Window main = app.getWindows().get(0);
		assertTrue(main.isMainAppWindow());
		assertFalse(app.getWindows().get(1).isMainAppWindow());
		assertEquals(20, main.getLocation().getY());
		assertEquals("Login", ((Button) main.getChildren().get(1)).getName());
		final TableView table = (TableView) main.getChildren().get(3);
		assertEquals(3, table.getChildren().size());
		assertTrue(table.getChildren().get(0) instanceof TableCell);
		final HierarchyItem picker = main.getChildren().get(4);
		final PickerWheelWithFiniteValues months = (PickerWheelWithFiniteValues) picker.getChildren().get(0);
		assertEquals("March", months.getValue());
		assertEquals(6, months.getAvailableValues().size());
		final PickerWheelWithRangedValues days = (PickerWheelWithRangedValues) picker.getChildren().get(1);
		assertEquals("1", days.getStartValue());
		assertEquals("31", days.getEndValue());
		// in the web view, an element with a name and a value is static text, one with only a name a text field
		final List<HierarchyItem> inWebView = main.getChildren().get(5).getChildren();
		assertFalse(((DrawableElement) inWebView.get(0)).isAutomationRelevant());
		assertTrue(((DrawableElement) inWebView.get(1)).isAutomationRelevant());
	}

	@Test
	public void androidScreenBecomesItsModel() throws Exception {
		final AppiumXmlObject xml = start("android", AndroidCapabilitiesBuilder.createRealDeviceOrEmulatorBuilder(new File("Demo.apk")));
		assertEquals("com.eldatix.ez.testapp.Application", xml.getAppiumXmlTagName());
		assertEquals("hierarchy", xml.getChildren().get(0).getAppiumXmlTagName());

		final Tags tags = new Tags().add("com.eldatix.ez.testapp.Application", "Application", new XML2ApplicationConverter())
				.add("hierarchy", "Window", new XML2WindowConverter()).add("android.widget.FrameLayout", "Container", null)
				.add("android.widget.LinearLayout", "Container", null).add("android.widget.TextView", "StaticText", null)
				.add("android.widget.EditText", "TextField", null).add("android.widget.Button", "Button", null)
				.add("android.widget.NumberPicker", "NumberPicker", null).add("android.widget.ListView", "TableView", null)
				.add("android.widget.CheckedTextView", "TableCell", null);
		final Application app = tags.load(new AndroidTestedAppModelLoader(tags, runtime.getDriverManager().getManagedObject()), xml);

		assertEquals(1920, app.getRect().getHeight());
		final Window window = app.getWindows().get(0);
		assertEquals(1080, window.getRect().getWidth());
		final List<HierarchyItem> controls = window.getChildren().get(0).getChildren().get(0).getChildren();
		assertEquals("Login", ((Element) controls.get(2)).getName());
		assertEquals("com.example.demo:id/login", ((Element) controls.get(2)).getId());
		assertTrue(controls.get(4) instanceof NumberPicker);
		assertEquals(3, controls.get(5).getChildren().size());
		assertTrue(controls.get(5).getChildren().get(0) instanceof TableCell);
	}

	/** The tag table the editor's registry keeps: the EClass of each tag and its converter. */
	private static class Tags implements ICreateFeatureExecutor,
			com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider {
		private final Map<String, EClass> eClasses = new HashMap<>();
		private final Map<String, IModelConverter<AppiumXmlObject, ?>> converters = new HashMap<>();

		@SuppressWarnings("unchecked")
		Tags add(String tag, String eClassName, IModelConverter<AppiumXmlObject, ?> converter) {
			final EClass eClass = (EClass) UIAutomationPackage.eINSTANCE.getEClassifier(eClassName);
			eClasses.put(tag, eClass);
			converters.put(tag, converter != null ? converter : (IModelConverter) new GenericXML2ElementConverter(eClass));
			return this;
		}

		Application load(AbstractTestedAppModelLoader loader, AppiumXmlObject xml) throws Exception {
			final List<HierarchyItem> created = new ArrayList<>();
			loader.loadApplication(xml, (parent, input) -> {
				final HierarchyItem item = executeCreateFeature(parent, input);
				created.add(item);
				return item;
			}, new SnooperModelLoadingSettings(ScreenOrientation.PORTRAIT).asMap());
			return (Application) created.get(0);
		}

		@Override
		public EClass eClassForXmlTag(String tag) {
			return eClasses.get(tag);
		}

		@Override
		public HierarchyItem executeCreateFeature(HierarchyItem parent, AppiumXmlObject input) {
			final IModelConverter<AppiumXmlObject, ?> converter = converters.get(input.getAppiumXmlTagName());
			if (converter == null) {
				return null;
			}
			try {
				converter.setParentElement(parent != null ? parent : new ResourceImpl());
				return (HierarchyItem) converter.convert(input);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
