package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

/**
 * Interface to provide a way for gaining the actual application node from a given Android Xml node
 */
public interface IApplicationNodeProvider {
    /**
     * Given any node of the tree, yields the enclosing application node.
     */
    AppiumXmlObject getApplicationNode(AppiumXmlNode rootNode);
}
