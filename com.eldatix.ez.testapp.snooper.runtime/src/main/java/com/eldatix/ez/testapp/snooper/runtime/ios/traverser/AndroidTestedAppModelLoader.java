/*
 * Android variant of the model loader, which uses the WebDriver only to read the device window
 * size. When the root's first child has the tag "hierarchy", the application bounds become (0, 0,
 * window width, window height). The hierarchy node also takes the bounds of its own first child.
 * All other hooks keep the base behaviour.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.traverser;

import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

import java.util.List;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.remote.RemoteWebDriver;

public class AndroidTestedAppModelLoader extends AbstractTestedAppModelLoader {
	/**
	 * Used only to query the current window size in adjustApplication.
	 */
	private final RemoteWebDriver driver;

	public AndroidTestedAppModelLoader( IEClassForXmlTagProvider eClassForXmlTagProvider, RemoteWebDriver driver ) {
		super( eClassForXmlTagProvider );
		this.driver = driver;
	}
	
	@Override
	protected List<AppiumXmlObject> getFilteredChildren(AppiumXmlNode element) {
		return element.getChildren();
	}

	@Override
	protected void adjustApplication( AppiumXmlObject app ) {
		super.adjustApplication( app );
		// With no children there is nothing to inspect, and the driver is not queried.
		if( app.getChildren().isEmpty() ) {
			return;
		}
		final AppiumXmlObject window = app.getChildren().get( 0 );
		// Only a first child tagged "hierarchy" triggers the change; any other root layout is left
		// untouched.
		if( "hierarchy".equals( window.getAppiumXmlTagName() ) ) {
			AppiumXmlObject windowChild = window.getChildren().get( 0 );
			setApplicationBounds( app, driver.manage().window().getSize() );
			// Example: a first child at (0, 24, 1080, 1800) gives the hierarchy node those same
			// four values.
			copyBounds( windowChild, window );
		}
	}

	private void setApplicationBounds( AppiumXmlObject app, Dimension applicationSize ) {
		app.setX( 0.0 );
		app.setY( 0.0 );
		app.setWidth( applicationSize.width );
		app.setHeight( applicationSize.height );
	}
	
	private void copyBounds( AppiumXmlObject src, AppiumXmlObject dst ) {
		dst.setX( src.getX() );
		dst.setY( src.getY() );
		dst.setWidth( src.getWidth() );
		dst.setHeight( src.getHeight() );
	}
}
