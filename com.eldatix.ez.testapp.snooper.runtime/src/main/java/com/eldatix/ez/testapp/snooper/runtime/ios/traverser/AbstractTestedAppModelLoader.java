/*
 * Builds a UI-automation model from an Appium XML tree. loadApplication first runs the orientation
 * and application hooks, then creates the Application through the create-feature executor with a
 * null parent. It then gathers the direct children whose tag maps to the Window EClass, runs the
 * window hook, and converts each window subtree under the Application, depth first. The hooks
 * adjustScreenOrientation, adjustApplication, adjustWindows and adjustHeight do nothing here, and
 * getFilteredChildren returns every child. Subclasses override them to change geometry or drop
 * nodes before each node is created.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.traverser;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.UIAutomationPackage;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.WindowXmlInspector;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.openqa.selenium.ScreenOrientation;

/**
 * This class represents a loader of a model that represents a view hierarchy in the tested application.
 */
abstract class AbstractTestedAppModelLoader implements IModelLoader< AppiumXmlObject > {

	/**
	 * Maps an XML tag name to its EClass; it is used to recognise windows and is handed to every
	 * WindowXmlInspector this class builds.
	 */
	protected final IEClassForXmlTagProvider eClassForXmlTagProvider;
	
	public AbstractTestedAppModelLoader( IEClassForXmlTagProvider eClassForXmlProvider ) {
		this.eClassForXmlTagProvider = eClassForXmlProvider;
	}
	
	@Override
	public void loadApplication( AppiumXmlObject modelElement
			, ICreateFeatureExecutor createFeatureExecutor
			, Map<String, Object> modelLoadingSettings ) throws AppiumXmlParsingException {
		final String xmlTag = modelElement.getAppiumXmlTagName();
		// Wraps the caller's map as is; the orientation is read from the "screenOrientation" key,
		// and an absent key yields null, which is passed to the hook.
		final SnooperModelLoadingSettings loadingSettings = new SnooperModelLoadingSettings(modelLoadingSettings);
		// Both adjustments run before the Application is created, so the created object sees the
		// changed orientation and bounds.
		adjustScreenOrientation(modelElement, loadingSettings.getOrientation());
		adjustApplication(modelElement);
		// A null parent makes this the root element; the cast requires the executor to return an
		// Application for the root XML object.
		final Application application = (Application)createFeatureExecutor.executeCreateFeature( null, modelElement );
		final List< AppiumXmlObject > applicationWindows = getApplicationWindows( modelElement );
		// Only direct children of the root are inspected, so windows nested deeper do not prevent
		// this exception.
		if( applicationWindows.size() == 0 ) {
			throw new AppiumXmlParsingException( MessageFormat.format( "The passed XML object has no elements of type Window.", xmlTag ));
		}
		// Runs after the Application exists but before any window is converted, so window bounds
		// changed here are the ones the created window elements receive.
		adjustWindows( applicationWindows );		
		createApplication( createFeatureExecutor, loadingSettings, application, applicationWindows );
	}

	/**
	 * Keeps the children's document order, which becomes the order in which windows are converted
	 * and offered to adjustWindows.
	 */
	private List<AppiumXmlObject> getApplicationWindows(AppiumXmlObject modelElement) {
		final List<AppiumXmlObject> applicationWindows = new LinkedList<>();
		for ( final AppiumXmlObject child : modelElement.getChildren() ) {
			if( isWindow( child ) ) {
				applicationWindows.add( child );
			}
		}
		return applicationWindows;
	}

	private boolean isWindow( AppiumXmlObject xmlObject ) {
		final EClass eClassForXmlObject = eClassForXmlTagProvider.eClassForXmlTag( xmlObject.getAppiumXmlTagName() );
		// If the provider returns null for an unknown tag, equals returns false and the child is
		// not treated as a window.
		return UIAutomationPackage.eINSTANCE.getWindow().equals( eClassForXmlObject );
	}

	private void createApplication(final ICreateFeatureExecutor createFeatureExecutor, final SnooperModelLoadingSettings loadingSettings, final Application application, final List<AppiumXmlObject> applicationWindows) {
		// Each window becomes a direct child of the Application, in list order.
		for (final AppiumXmlObject currentWindow : applicationWindows) {
			convertAppiumXmlObjectToAutomationElementInstance( currentWindow
					, application
					, createFeatureExecutor );
		}		
	}

	protected void adjustWindows(final List<AppiumXmlObject> applicationWindows) {
	}
	
	protected void adjustApplication(final AppiumXmlObject app) {
	}
	
	protected void adjustScreenOrientation(AppiumXmlObject applicationModelElement, ScreenOrientation driverOrientation) {
	}
	
	/**
	 * Pre-order recursion: the element is created under its parent, then each filtered child is
	 * adjusted and converted under the newly created item.
	 */
	protected void convertAppiumXmlObjectToAutomationElementInstance( final AppiumXmlObject element, final HierarchyItem parentModelElement, final ICreateFeatureExecutor createFeatureExecutor ) {
		// If the executor returned null for an element, the recursive call for each of its
		// children stops here, so that whole subtree is skipped.
		if( parentModelElement == null ) {
			return;
		}
		final HierarchyItem createdObject = createFeatureExecutor.executeCreateFeature( parentModelElement, element );
		final List<AppiumXmlObject> children = getFilteredChildren(element);
		for ( final AppiumXmlObject currentChild : children ) {
			// The child is adjusted before it is created, against the parent's geometry as already
			// adjusted.
			adjustHeight(element, currentChild);
			convertAppiumXmlObjectToAutomationElementInstance(currentChild, createdObject, createFeatureExecutor);
		}
	}

	protected void adjustHeight(final AppiumXmlObject parent, final AppiumXmlObject child) {
	}

	protected List< AppiumXmlObject > getFilteredChildren( AppiumXmlNode element ) {
		return element.getChildren();
	}

	/**
	 * A new inspector is built on each call, sharing this loader's tag provider.
	 */
	protected WindowXmlInspector getWindowXmlInspector() {
		return new WindowXmlInspector( eClassForXmlTagProvider );
	}
}
