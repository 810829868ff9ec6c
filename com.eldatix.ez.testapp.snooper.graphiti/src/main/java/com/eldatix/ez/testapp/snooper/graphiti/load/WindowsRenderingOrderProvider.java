/*
 * Orders window objects for rendering: invisible windows first, then visible ones. Within each of
 * those two groups, windows that are neither main-app nor input windows come first, then windows
 * whose main-app-window boolean property is set, then windows the WindowXmlInspector reports as
 * input windows. Every pass is done by the shared filter helper, which keeps the order of its
 * input list, so windows in the same category stay in their original order.
 */
package com.eldatix.ez.testapp.snooper.graphiti.load;

import com.eldatix.ez.testapp.snooper.core.converter.IEClassForXmlTagProvider;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.WindowXmlInspector;

import java.util.LinkedList;
import java.util.List;

class WindowsRenderingOrderProvider {

  private final IEClassForXmlTagProvider eclassForXmlTagProvider;

  WindowsRenderingOrderProvider(IEClassForXmlTagProvider eclassForXmlTagProvider) {
    this.eclassForXmlTagProvider = eclassForXmlTagProvider;
  }

  /**
   * Worked example: [A invisible main-app, B visible input, C visible plain] splits into invisible
   * [A] and visible [B, C], which become [A] and [C, B], giving [A, C, B].
   */
  public List<AppiumXmlObject> getWindowsInRenderingOrder(List<AppiumXmlObject> windows) {
    List<AppiumXmlObject> visibleWindows = getVisibleWindows(windows);
    // Works on a copy so the caller's list is not changed; removeAll drops every element equal to
    // a visible one.
    List<AppiumXmlObject> invisibleWindows = new LinkedList<AppiumXmlObject>(windows);
    invisibleWindows.removeAll(visibleWindows);

    List<AppiumXmlObject> result = new LinkedList<AppiumXmlObject>();
    result.addAll(windowsInRenderingOrder(invisibleWindows));
    result.addAll(windowsInRenderingOrder(visibleWindows));
    return result;
  }

  private List<AppiumXmlObject> windowsInRenderingOrder(List<AppiumXmlObject> windows) {
    LinkedList<AppiumXmlObject> result = new LinkedList<AppiumXmlObject>();
    result.addAll(getNonMainAppWindows(windows));
    result.addAll(getMainApplicationWindows(windows));
    result.addAll(getInputWindows(windows));
    return result;
  }

  /**
   * Windows flagged as input windows are excluded here, so they are placed only by
   * getInputWindows.
   */
  private List<AppiumXmlObject> getNonMainAppWindows(List<AppiumXmlObject> windows) {
    return filter(windows, new AppiumXmlObjectFilter() {
      @Override
      public boolean accept(AppiumXmlObject o) {
        return !o.getBooleanPropertyValue("com.eldatix.ez.testapp.snooper.runtime.ios.xml.mainAppWindow")
            && !getWindowXmlInspector().isInputWindow(o);
      }
    });
  }

  private List<AppiumXmlObject> getMainApplicationWindows(List<AppiumXmlObject> windows) {
    return filter(windows, new AppiumXmlObjectFilter() {
      @Override
      public boolean accept(AppiumXmlObject o) {
        return o.getBooleanPropertyValue("com.eldatix.ez.testapp.snooper.runtime.ios.xml.mainAppWindow");
      }
    });
  }

  private List<AppiumXmlObject> getInputWindows(List<AppiumXmlObject> windows) {
    return filter(windows, new AppiumXmlObjectFilter() {
      @Override
      public boolean accept(AppiumXmlObject o) {
        return getWindowXmlInspector().isInputWindow(o);
      }
    });
  }

  private List<AppiumXmlObject> getVisibleWindows(List<AppiumXmlObject> windows) {
    return filter(windows, new AppiumXmlObjectFilter() {
      @Override
      public boolean accept(AppiumXmlObject o) {
        return o.isVisible();
      }
    });
  }

  /**
   * Runs a single pass that keeps the input order; returns an empty list for an empty input.
   */
  private List<AppiumXmlObject> filter(List<AppiumXmlObject> windows, AppiumXmlObjectFilter filter) {
    List<AppiumXmlObject> result = new LinkedList<AppiumXmlObject>();
    for (AppiumXmlObject w : windows) {
      if (filter.accept(w)) result.add(w);
    }
    return result;
  }

  private interface AppiumXmlObjectFilter {
    boolean accept(AppiumXmlObject object);
  }

  /**
   * Builds a new inspector on every call, including once per window tested by the input-window
   * filters; being protected, a subclass can supply another inspector.
   */
  protected WindowXmlInspector getWindowXmlInspector() {
    return new WindowXmlInspector(eclassForXmlTagProvider);
  }

}
