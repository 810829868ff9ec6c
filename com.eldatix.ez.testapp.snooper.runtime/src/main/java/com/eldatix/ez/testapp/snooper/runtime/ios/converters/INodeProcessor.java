package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Interface for xml node processing depending on the running platform.
 */
public interface INodeProcessor {
    /**
     * Returns the node under which processed child nodes are to be attached.
     */
    AppiumXmlNode createRootNode(Element documentElement);
    /**
     * Creates the model object for a DOM node, attaches it to parent and returns it.
     */
    AppiumXmlObject processNode(Node node, AppiumXmlNode parent);
}
