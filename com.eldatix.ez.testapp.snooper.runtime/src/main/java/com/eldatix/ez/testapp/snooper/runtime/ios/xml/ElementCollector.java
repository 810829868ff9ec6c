/*
 * Gathers every node in an Appium XML tree that the given inspector accepts, in pre-order: a node
 * comes before its descendants, and earlier children come before later ones. The result is empty
 * if nothing matches.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.xml;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.runtime.ios.xml.inspectors.XmlInspector;

import java.util.Collection;
import java.util.LinkedList;

public class ElementCollector {

  private final XmlInspector inspector;

  public ElementCollector(XmlInspector xmlInspector) {
    this.inspector = xmlInspector;
  }

  public Collection<AppiumXmlObject> collectElements(AppiumXmlObject xmlObject) {
    Collection<AppiumXmlObject> result = new LinkedList<>();
    if (inspector.isApplicable(xmlObject)) {
      result.add(xmlObject);
    }
    for (AppiumXmlObject child : xmlObject.getChildren()) {
      result.addAll(collectElements(child));
    }
    return result;
  }
}
