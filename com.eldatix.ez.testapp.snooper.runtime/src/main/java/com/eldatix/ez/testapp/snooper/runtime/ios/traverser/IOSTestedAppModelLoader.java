/*
 * iOS variant of the model loader. It marks the main window by setting a property chosen by
 * MainAppWindowPicker, then changes each window's geometry according to its kind. The application
 * is pinned to y 0 and made 20.0 taller. During recursion, children are clipped to their parent's
 * bottom edge. Text fields, secure text fields and links drop direct children that carry the same
 * tag. The driver orientation is stored on the root as the name of the model's enum value.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.traverser;

import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.core.converter.ScreenOrientationConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

import java.util.LinkedList;
import java.util.List;

import org.openqa.selenium.ScreenOrientation;

public class IOSTestedAppModelLoader extends AbstractTestedAppModelLoader {

	public IOSTestedAppModelLoader( IEClassForXmlTagProvider eClassForXmlProvider ) {
		super( eClassForXmlProvider );
	}

	private void determineMainApplicationWindow( final List< AppiumXmlObject > applicationWindows ) {
		final MainAppWindowPicker mainWindowPicker = new MainAppWindowPicker( eClassForXmlTagProvider );
		final AppiumXmlObject mainApplicationWindow = mainWindowPicker.pickMainWindow( applicationWindows );
		// When the picker finds no candidate, no window is marked, and every non-input window gets
		// the general adjustment.
		if( mainApplicationWindow != null ) {
			mainApplicationWindow.setProperty( "com.eldatix.ez.testapp.snooper.runtime.ios.xml.mainAppWindow", true );
		}
	}
	
	@Override
	protected void adjustWindows( final List< AppiumXmlObject > applicationWindows ) {
		determineMainApplicationWindow( applicationWindows );
		for (final AppiumXmlObject currentWindow : applicationWindows) {
			// The input check comes first, so an input window always gets the input adjustment
			// whatever its properties.
			if( getWindowXmlInspector().isInputWindow( currentWindow ) ) {
				adjustInputWindow( currentWindow );
			} else {
				// The property is set only on the window picked in determineMainApplicationWindow.
				final boolean isMainApplicationWindow = currentWindow.getBooleanPropertyValue( "com.eldatix.ez.testapp.snooper.runtime.ios.xml.mainAppWindow" );
				if( isMainApplicationWindow ) {
					adjustMainApplicationWindow( currentWindow );
				} else {
					adjustGeneralWindow( currentWindow );
				}
			}
		}
	}

	private void adjustMainApplicationWindow( AppiumXmlObject applicationWindow ) {
		// Example: y 0 and height 480 become y 20 and height 460, so the bottom edge stays at 480.
		applicationWindow.setY( applicationWindow.getY() + 20.0 );
		applicationWindow.setHeight( applicationWindow.getHeight() - 20.0 );		
	}

	private void adjustGeneralWindow(AppiumXmlObject window) {
		// Example: y -15 becomes 0 and the height is kept, so the bottom edge moves down by 15.
		window.setY( Math.max( window.getY(), 0.0 ));
	}

	@Override
	protected void adjustApplication( final AppiumXmlObject app ){
		app.setY( 0.0 );
		// Example: height 480 becomes 500, with the top at 0.
		app.setHeight( app.getHeight() + 20.0 );
	}

	private void adjustInputWindow( final AppiumXmlObject window ) {
		// Takes the first child as the input control; the window's y, height and width are copied
		// from it, while its x is kept.
		final AppiumXmlObject inputControl = window.getChildren().get( 0 );
		window.setY( inputControl.getY() );
		window.setHeight( inputControl.getHeight() );
		window.setWidth( inputControl.getWidth() );
	}
	
	@Override
	protected void adjustHeight(final AppiumXmlObject parent,	final AppiumXmlObject child) {
		// Windows nested as children are never clipped.
		if ( "UIAWindow".equals( child.getAppiumXmlTagName() ) ) {
			return;
		}
		// Compares bottom edges. Example: a parent at y 100 with height 200 ends at 300, and a
		// child at y 250 with height 100 ends at 350. The child's height is cut by the 50 of
		// excess, to 50.
		final double parentOffset = parent.getY() + parent.getHeight();
		final double childOffset = child.getY() + child.getHeight();
		if (childOffset > parentOffset) {
			child.setHeight(
					Math.abs(child.getHeight() - (childOffset - parentOffset)));
		}
	}

	@Override
	protected List< AppiumXmlObject > getFilteredChildren( AppiumXmlNode element ) {
		// A dropped child is never converted, so its whole subtree is left out of the model as
		// well.
		if( "UIATextField".equals( element.getAppiumXmlTagName() ) ) {
			return filterNestedChildren( element, "UIATextField" );
		}
		if( "UIASecureTextField".equals( element.getAppiumXmlTagName() ) ) {
			return filterNestedChildren( element, "UIASecureTextField" );
		}
		if( "UIALink".equals(element.getAppiumXmlTagName()) ) {
			return filterNestedChildren( element, "UIALink" );
		}
		return super.getFilteredChildren( element );
	}

	/**
	 * Removes only direct children whose tag equals the filter; the others keep their order.
	 */
	private List<AppiumXmlObject> filterNestedChildren(AppiumXmlNode element, final String nestedXmlTagFilter) {
		List<AppiumXmlObject> result = new LinkedList<>();
		
		for( final AppiumXmlObject child : element.getChildren() ) {
			if ( nestedXmlTagFilter.equals( child.getAppiumXmlTagName() )) {
				continue;
			}
			result.add( child );
		}		
		
		return result;
	}
	
	@Override
	protected void adjustScreenOrientation(AppiumXmlObject applicationModelElement, ScreenOrientation driverOrientation) {
		// Converts the Selenium orientation into the model's enum and stores that value's name on
		// the root XML object.
		applicationModelElement.setScreenOrientation( convertScreenOrientation( driverOrientation ).getName() )	;
	}

	private com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation convertScreenOrientation( ScreenOrientation screenOrientation ) {
		return new ScreenOrientationConverter().toSnooperModelScreenOrientation( screenOrientation );
	}
}
