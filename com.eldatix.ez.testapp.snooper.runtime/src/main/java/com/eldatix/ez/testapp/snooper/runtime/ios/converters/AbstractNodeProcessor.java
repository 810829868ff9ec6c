package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Generic node processor, and base class for the platform dependent node processors. Responsible for
 *  checking for Automation relevant control types.
 */
public abstract class AbstractNodeProcessor implements INodeProcessor {
    protected abstract boolean isOfAutomationRelevantControlType(AppiumXmlObject element);

    /**
     * Attributes are filled before relevance is computed, so isEnabled reflects the "enabled"
     * attribute. A relevance flag set while filling attributes is kept.
     */
    @Override
    public AppiumXmlObject processNode(Node node, AppiumXmlNode parent) {
        AppiumXmlObject xmlObject = new AppiumXmlObject(node.getNodeName()).setParentNode(parent);

        fillAttributeValues(node, xmlObject);

        parent.addChild(xmlObject);

        return setAsAutomationRelevantControlType(xmlObject);
    }

    private AppiumXmlObject setAsAutomationRelevantControlType(AppiumXmlObject element) {
        return element.setAutomationRelevant(
            element.isAutomationRelevant() || element.isEnabled() && isOfAutomationRelevantControlType(element)
        );
    }

    private boolean isNodeValueSet(Node node) {
        String nodeValue = node.getNodeValue();
        if((nodeValue != null) && !nodeValue.isEmpty()) return true;

        return false;
    }

    /**
     * A node without attributes leaves xmlObject untouched. Attributes whose value is null or
     * empty are skipped, so fillSingleAttributeValue never sees them.
     */
    protected void fillAttributeValues(Node node, AppiumXmlObject xmlObject) {
        if(!node.hasAttributes()) return;

        NamedNodeMap attributesNodeMap = node.getAttributes();
        for(int j = 0; j < attributesNodeMap.getLength(); ++j) {
            Node currentNode = attributesNodeMap.item(j);
            if(isNodeValueSet(currentNode)) fillSingleAttributeValue(xmlObject, currentNode.getNodeName(), currentNode.getNodeValue());
        }
    }

    protected abstract void fillSingleAttributeValue(AppiumXmlObject xmlObject, String attributeName, String attributeValue);
}
