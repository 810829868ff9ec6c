/*
 * Turns Android UI hierarchy XML into AppiumXmlObject trees. createRootNode builds a fixed top: an
 * artificial root, then an application node, then a window node. Each later node goes through the
 * inherited processNode, which fills attributes and then decides automation relevance. Every
 * attribute is routed to a value processor picked by the element's tag name, so the tag must
 * already be set when attributes are filled. Bounds, flags, identifiers, texts and descriptions
 * map onto the object's fields, and text takes precedence over content-desc whatever order the
 * attributes arrive in.
 */
package com.eldatix.ez.testapp.snooper.runtime.ios.converters;

import com.eldatix.ez.testapp.snooper.core.converter.ScreenOrientationConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlNode;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Android specific node processor, responsible for handling Android specific processes.
 */
public class AndroidNodeProcessor extends AbstractNodeProcessor implements INodeProcessor {
    /**
     * Tag name of the topmost node built by createRootNode, which is a plain AppiumXmlNode and
     * never an AppiumXmlObject.
     */
    private static final String ARTIFICIAL_ROOT_NODE_TAG_NAME = "AndroidAUT";
    private Collection<String> automationRelevantTypes;

    @Override
    protected boolean isOfAutomationRelevantControlType(AppiumXmlObject element) {
        return getAutomationRelevantTypes().contains(element.getAppiumXmlTagName());
    }

    /**
     * Built on the first call and kept for the life of this processor. An enabled element whose
     * tag is in this set becomes relevant by type alone. android.widget.Switch is absent, so a
     * switch becomes relevant only through an interaction flag.
     */
    private Collection<String> getAutomationRelevantTypes() {
        if(automationRelevantTypes == null) {
            automationRelevantTypes = new HashSet<>();
            automationRelevantTypes.add("android.widget.Button");
            automationRelevantTypes.add("android.widget.CheckBox");
            automationRelevantTypes.add("android.widget.RadioButton");
            automationRelevantTypes.add("android.widget.ImageButton");
            automationRelevantTypes.add("android.widget.EditText");
            automationRelevantTypes.add("android.widget.TextView");
        }

        return automationRelevantTypes;
    }

    @Override
    public AppiumXmlNode createRootNode(Element documentElement) {
        // The application and window nodes both copy the document element's attributes, so a
        // rotation value, for example, lands on both. The window is returned so that processed
        // nodes attach beneath it. Neither node passes through the type-based relevance step of
        // processNode.
        AppiumXmlNode dummyNode = new AppiumXmlNode(ARTIFICIAL_ROOT_NODE_TAG_NAME);
        AppiumXmlObject applicationNode = addApplicationNode(dummyNode, documentElement);
        return addWindowNode(applicationNode, documentElement);
    }

    private AppiumXmlNode addWindowNode(AppiumXmlObject applicationNode, Element documentElement) {
        AppiumXmlObject window = new AppiumXmlObject("hierarchy");
        fillAttributeValues(documentElement, window);
        window.setParentNode(applicationNode);
        applicationNode.addChild(window);
        return window;
    }

    private AppiumXmlObject addApplicationNode(AppiumXmlNode dummyNode, Element documentElement) {
        AppiumXmlObject applicationNode = new AppiumXmlObject("com.eldatix.ez.testapp.Application");
        fillAttributeValues(documentElement, applicationNode);
        dummyNode.addChild(applicationNode);
        applicationNode.setParentNode(dummyNode);
        return applicationNode;
    }

    @Override
    protected void fillSingleAttributeValue(AppiumXmlObject xmlObject, String attributeName, String attributeValue) {
        // The base loop already skips empty values; this guard also covers direct calls.
        if(attributeValue.isEmpty()) return;

        createAttributeProcessor(xmlObject).processAttribute(xmlObject, attributeName, attributeValue);
    }

    /**
     * A new processor is created for each attribute, and the choice depends only on the tag name.
     * CheckBox and Switch share the switch processor, which skips the general text and
     * content-desc to value mapping.
     */
    private AbstractAttributeValueProcessor createAttributeProcessor(AppiumXmlObject xmlObject) {
        if("android.widget.CheckBox".equals(xmlObject.getAppiumXmlTagName())) return new SwitchControlAttributeValueProcessor();
        if("android.widget.Switch".equals(xmlObject.getAppiumXmlTagName())) return new SwitchControlAttributeValueProcessor();
        if(AbstractAttributeValueProcessor.isEditTextElement(xmlObject)) return new EditTextAttributeValueProcessor();

        return new GeneralControlAttributeValueProcessor();
    }

    @Override
    protected void fillAttributeValues(Node node, AppiumXmlObject xmlObject) {
        super.fillAttributeValues(node, xmlObject);
        // Set after the attributes are filled, so every object filled here is visible, whatever
        // attributes it carries.
        xmlObject.setVisible(true);
    }

    /**
     * Position and size derived from the two corner points of a bounds string.
     */
    private static class Bounds {
        int x;
        int y;
        int width;
        int height;
    }

    private static abstract class AbstractAttributeValueProcessor {
        /**
         * Matches two bracketed integer pairs, with negatives allowed, for example [0,-5][100,95].
         */
        private static final Pattern BOUNDS_PATTERN = Pattern.compile("\\[(-?\\d+),(-?\\d+)\\]\\[(-?\\d+),(-?\\d+)\\]");

        void processAttribute(AppiumXmlObject xmlObject, String attributeName, String attributeValue) {
            if(attributeValue.isEmpty()) return;

            // An interaction flag set to true marks the element as automation relevant
            if(("scrollable".equals(attributeName) ||
               "checkable".equals(attributeName) ||
               "clickable".equals(attributeName) ||
               "long-clickable".equals(attributeName)) && Boolean.valueOf(attributeValue)) {
                // Returning here means a true flag counts only as relevance. A false flag falls
                // through to the switch, which has no case for it.
                xmlObject.setAutomationRelevant(true);
                return;
            }

            switch(attributeName) {
                case "bounds":
                    Bounds b = parseBounds(attributeValue);
                    xmlObject.setX(b.x);
                    xmlObject.setY(b.y);
                    xmlObject.setWidth(b.width);
                    xmlObject.setHeight(b.height);
                    break;
                case "enabled":
                    // parseBoolean yields false for anything but "true" (ignoring case). A
                    // disabled element then fails the enabled check in processNode.
                    xmlObject.setEnabled(Boolean.parseBoolean(attributeValue));
                    break;
                case "rotation":
                    xmlObject.setScreenOrientation(new ScreenOrientationConverter().androidRotationToSnooperModelScreenOrientation(attributeValue).getName());
                    break;
                case "resource-id":
                    xmlObject.setRawXmlResourceId(attributeValue);
                    // resource-id always sets the id, while content-desc sets it only while it is
                    // still null, so resource-id wins in either attribute order.
                    xmlObject.setId(attributeValue);
                    break;
                case "content-desc":
                    xmlObject.setRawXmlContentDescription(attributeValue);
                    xmlObject.setHint(attributeValue);
                    // For edit fields, content-desc stays only a hint. For other elements it fills
                    // name and label only if they are still null, and a text attribute always
                    // overwrites them, so text wins in either order.
                    if(!isEditTextElement(xmlObject)) {
                        if(xmlObject.getName() == null) xmlObject.setName(attributeValue);
                        if(xmlObject.getLabel() == null) xmlObject.setLabel(attributeValue);
                    }
                    if(xmlObject.getId() == null) xmlObject.setId(attributeValue);
                    break;
                case "text":
                    xmlObject.setRawXmlTextValue(attributeValue);
                    if(!isEditTextElement(xmlObject)) {
                        xmlObject.setLabel(attributeValue);
                        xmlObject.setName(attributeValue);
                    }
                    break;
            }
        }

        private static boolean isEditTextElement(AppiumXmlObject xmlObject) {
            return "android.widget.EditText".equals(xmlObject.getAppiumXmlTagName());
        }

        private Bounds parseBounds(String bounds) {
            Matcher matcher = BOUNDS_PATTERN.matcher(bounds);
            matcher.find();
            Bounds result = new Bounds();
            result.x = Integer.parseInt(matcher.group(1));
            result.y = Integer.parseInt(matcher.group(2));
            // The second pair is the far corner, so width and height are differences:
            // [10,20][110,70] gives x 10, y 20, width 100, height 50.
            result.width = Integer.parseInt(matcher.group(3)) - result.x;
            result.height = Integer.parseInt(matcher.group(4)) - result.y;
            return result;
        }
    }

    /**
     * Used for CheckBox and Switch tags. The checked state becomes value "1" or "0", using
     * Boolean.valueOf, so "TRUE" gives "1". Other attributes go only to the shared mapping, so
     * value stays unset when no checked attribute is present.
     */
    private static class SwitchControlAttributeValueProcessor extends AbstractAttributeValueProcessor {
        @Override
        void processAttribute(AppiumXmlObject xmlObject, String attributeName, String attributeValue) {
            if(attributeValue.isEmpty()) return;

            if("checked".equals(attributeName)) {
                xmlObject.setValue(Boolean.valueOf(attributeValue) ? "1" : "0");
                return;
            }

            super.processAttribute(xmlObject, attributeName, attributeValue);
        }
    }

    /**
     * Fallback for all other tags: value takes text or, failing that, content-desc, and then the
     * shared mapping sets name, label, hint and id.
     */
    private static class GeneralControlAttributeValueProcessor extends AbstractAttributeValueProcessor {
        @Override
        void processAttribute(AppiumXmlObject xmlObject, String attributeName, String attributeValue) {
            if(attributeValue.isEmpty()) return;

            switch(attributeName) {
                case "text":
                    xmlObject.setValue(attributeValue);
                    xmlObject.setRawXmlTextValue(attributeValue);
                    break;
                case "content-desc":
                    xmlObject.setRawXmlContentDescription(attributeValue);
                    // Fills value only when no text has been seen yet. A later text overwrites it,
                    // so text wins in either order.
                    if(xmlObject.getValue() == null) xmlObject.setValue(attributeValue);
                    break;
            }

            super.processAttribute(xmlObject, attributeName, attributeValue);
        }
    }

    /**
     * Edit fields keep their text only as value, because the shared mapping leaves name and label
     * alone for this tag. content-desc still becomes the hint and the fallback id.
     */
    private static class EditTextAttributeValueProcessor extends AbstractAttributeValueProcessor {
        @Override
        void processAttribute(AppiumXmlObject xmlObject, String attributeName, String attributeValue) {
            if(attributeValue.isEmpty()) return;

            switch(attributeName) {
                case "text":
                    xmlObject.setValue(attributeValue);
                    xmlObject.setRawXmlTextValue(attributeValue);
                    break;
            }

            super.processAttribute(xmlObject, attributeName, attributeValue);

        }
    }

}
