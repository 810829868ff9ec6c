/*
 * Picks the main window from a set of XML windows. Each window is wrapped in a WindowInfo that
 * walks its subtree once and counts automation elements by tag. Input windows and windows with no
 * child elements are discarded. The rest are sorted by their count of non-status-bar elements,
 * highest first. The first window with no UIAStatusBar element wins, otherwise the top-ranked one;
 * with no candidates the result is null.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.traverser;

import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.runtime.ios.walker.AutomationElementsCountingVisitor;
import com.eldatix.ez.testapp.snooper.runtime.ios.walker.XmlObjectWalker;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.WindowXmlInspector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainAppWindowPicker {
	private final IEClassForXmlTagProvider eClassForXmlTagProvider;
	/**
	 * Orders by non-status-bar count, highest first.
	 */
	private static class WindowInfoComparator implements Comparator< WindowInfo > {
		@Override
		public int compare( WindowInfo o1, WindowInfo o2 ) {
			return o2.getNonStatusBarElementsCount() - o1.getNonStatusBarElementsCount();
		}		
	}
	public MainAppWindowPicker( IEClassForXmlTagProvider eClassForXmlTagProvider ) {
		this.eClassForXmlTagProvider = eClassForXmlTagProvider;
	}
	/**
	 * Example: window A has 10 child elements, 2 of them status bar, so it scores 8; window B has
	 * 5 and none. A sorts first, but B has no status bar and is returned.
	 */
	AppiumXmlObject pickMainWindow( final Collection< AppiumXmlObject > allWindows ) {
		List< WindowInfo > windowInfos = new ArrayList<>();
		for( AppiumXmlObject window : allWindows ) {
			windowInfos.add( new WindowInfo( window, eClassForXmlTagProvider ));
		}
		windowInfos = removeInputWindows( windowInfos );
		windowInfos = removeWindowsWithoutAutomationElements( windowInfos );
		if( windowInfos.isEmpty() ) {
			return null;
		}
		// Collections.sort is stable, so windows with equal counts keep their input order.
		Collections.sort( windowInfos, new WindowInfoComparator() );
		final WindowInfo windowWithoutStatusBar = pickNonInputWindowWithoutStatusBar( windowInfos );
		// Falls back to the top-ranked window when every candidate contains a status bar element.
		return windowWithoutStatusBar != null ? windowWithoutStatusBar.window : windowInfos.iterator().next().window;
	}
	private List<WindowInfo> removeInputWindows(List< WindowInfo > windowInfos ) {
		final List<WindowInfo> result = new ArrayList<>();
		for( WindowInfo info : windowInfos ) {
			if( getWindowXmlInspector().isInputWindow( info.window ) ) {
				continue;
			}
			result.add( info );
		}
		return result;
	}

	private List<WindowInfo> removeWindowsWithoutAutomationElements(List< WindowInfo > windowInfos ) {
		final List< WindowInfo > result = new ArrayList<>();
		for( WindowInfo info : windowInfos ) {
			if( info.getTotalChildElementsCount() == 0 ) {
				continue;
			}
			result.add( info );
		}
		return result;
	}
	private WindowInfo pickNonInputWindowWithoutStatusBar(final Collection< WindowInfo > sortedWindowInfos) {
		for( WindowInfo info : sortedWindowInfos ) {
			if( info.getStatusBarElementsCount() == 0 ) {
				return info;
			}
		}
		return null;
	}

	private static class WindowInfo {
		private final AppiumXmlObject window;
		/**
		 * Holds the counts gathered by the walk in the constructor, so later count queries read
		 * stored results.
		 */
		final AutomationElementsCountingVisitor visitor;
				
		WindowInfo( AppiumXmlObject window, IEClassForXmlTagProvider eClassForXmlTagProvider ) {
			this.window = window;
			this.visitor = new AutomationElementsCountingVisitor( eClassForXmlTagProvider );
			new XmlObjectWalker().walk( window, visitor );
		}

		int getNonStatusBarElementsCount() {
			// Example: 10 child elements, 2 of them status bar, give 8.
			return getTotalChildElementsCount() - getStatusBarElementsCount();
		}

		int getStatusBarElementsCount() {
			return visitor.getCount( "UIAStatusBar" );
		}

		int getTotalChildElementsCount() {
			// A result of 0 is what removeWindowsWithoutAutomationElements drops.
			return visitor.getTotalElementsCount() - 1; // Don't count the window itself as a child of itself
		}		
	}
	
	/**
	 * A new inspector is created on each call, so once per window in removeInputWindows.
	 */
	protected WindowXmlInspector getWindowXmlInspector() {
		return new WindowXmlInspector( eClassForXmlTagProvider );
	}
}
