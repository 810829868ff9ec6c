/*
 * Walks up the parent chain from the given node until it reaches the node tagged as the
 * application, and returns it. If the chain first hits null or a node that is not an
 * AppiumXmlObject, it returns null.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

public class AndroidApplicationNodeProvider implements IApplicationNodeProvider {
    @Override
    public AppiumXmlObject getApplicationNode(AppiumXmlNode rootNode) {
        if(rootNode == null) return null;
        if(!(rootNode instanceof AppiumXmlObject)) return null;

        AppiumXmlObject xmlObject = (AppiumXmlObject) rootNode;
        // Recursion climbs one parent per call, so the depth equals the distance to the
        // application node.
        return isApplicationNode(rootNode) ? xmlObject : getApplicationNode(xmlObject.getParentNode());
    }

    private boolean isApplicationNode(AppiumXmlNode xmlObject) {
        if(!(xmlObject instanceof AppiumXmlObject)) return false;
        String tagName = xmlObject.getAppiumXmlTagName();
        return tagName.equals("com.eldatix.ez.testapp.Application");
    }
}
