/*
 * Decides from the snooper preferences which hierarchy items get a pictogram and which parent an
 * item has in the outline. With show-all on, only the visibility rule applies. Otherwise an
 * element must fall into at least one enabled category (automation relevant, button or text field)
 * and also pass the visibility rule. getOutlineViewParentFor applies the same tests to place shown
 * elements under the application.
 */
package com.eldatix.ez.testapp.snooper.graphiti.load;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperPreferences;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.ApplicationGetter;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Application;
import com.eldatix.ez.testapp.snooper.model.uiautomation.Button;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;
import com.eldatix.ez.testapp.snooper.model.uiautomation.HierarchyItem;
import com.eldatix.ez.testapp.snooper.model.uiautomation.TextField;

/**
 * Helper class used to determine whether a particular {@link HierarchyItem}
 * is allowed to be visible, following the user settings in the 
 * snooper preferences
 */
public class HierarchyItemVisualisationHelper {

    private final ApplicationGetter applicationGetter;
    private SnooperPreferences snooperPreferences;

    /**
     * 
     * @param snooperPreferences {@link SnooperPreferences}
     * @param applicationGetter {@link ApplicationGetter}
     */
    public HierarchyItemVisualisationHelper(final SnooperPreferences snooperPreferences, final ApplicationGetter applicationGetter) {
        this.snooperPreferences = snooperPreferences;
        this.applicationGetter = applicationGetter;
    }

    /**
     * 
     * @param item {@link HierarchyItem} 
     * @return true if the {@link HierarchyItem} is to be visible
     */
    public boolean wouldShow(final HierarchyItem item) {
        // Application items are never drawn. Null and anything that is not a DrawableElement also
        // end in false, through the instanceof check.
        if (item instanceof Application){
            return false;
        }
        if (item instanceof DrawableElement && displayElement((DrawableElement) item)){
            return true;
        } else {
            return false;
        }
    }

    private boolean displayElement(final DrawableElement element) {
        if (allElementsVisible()){
            return toDisplayAsVisible(element);
        }
        // Example with show-all off, buttons on and invisible controls hidden: a visible Button is
        // shown and an invisible Button is not. A visible TextField is shown only if text fields
        // are on or it is automation relevant.
        if (toDisplayAutomationRelevant(element) && toDisplayAsVisible(element)){
            return true;
        }
        if (toDisplayAsButton(element) && toDisplayAsVisible(element)){
            return true;
        } 
        if (toDisplayTextFields(element) && toDisplayAsVisible(element)){
            return true;
        }
        return false;
    }

    private boolean toDisplayTextFields(final DrawableElement element) {
        if (snooperPreferences.isShowTextFields() && decideToShowTextFields(element)){
            return true;
        }
        return false;
    }

    private boolean toDisplayAsVisible(final DrawableElement element) {
        // When invisible controls are not hidden, every element passes this check.
        return snooperPreferences.isInvisibleControlsHidden()? element.isVisible() : true;
    }

    private boolean toDisplayAsButton(final DrawableElement item) {
        if (snooperPreferences.isShowButtons() && decideToShowButtons(item)){
            return true;
        }
        return false;
    }

    private boolean toDisplayAutomationRelevant(final DrawableElement element) {
        if (snooperPreferences.isShowAutomationRelevantControls() && element.isAutomationRelevant()){
            return true;
        }
        return false;
    }

    /**
     * @return true if all elements to be show
     */
    public boolean allElementsVisible() {
        // Show-all bypasses every category check in displayElement and getOutlineViewParentFor.
        return snooperPreferences.isShowAll();
    }

    private boolean decideToShowButtons(final DrawableElement item) {
        return (item instanceof Button);
    }

    private boolean decideToShowTextFields(final DrawableElement item) {
        return (item instanceof TextField);
    }

    /**
     * 
     * @param displayedElement {@link DrawableElement}
     * @return the application if the element is shown directly under it, otherwise its model parent
     */
    public HierarchyItem getOutlineViewParentFor(final DrawableElement displayedElement) {
        // The two early returns keep the model parent when it already is the application or when
        // nothing is filtered out, and they skip the application lookup.
        HierarchyItem modelParent = displayedElement.getParent();
        if (modelParent instanceof Application){
            return modelParent;
        }
        if (allElementsVisible()){
            return modelParent;
        }

        Application application = applicationGetter.getApplication(displayedElement);
        // These checks mirror displayElement: an element that would be shown in filtered mode is
        // listed directly under the application, and anything else keeps its model parent.
        if (toDisplayAutomationRelevant(displayedElement)&& toDisplayAsVisible(displayedElement)){
            return application;
        }
        if (toDisplayAsButton(displayedElement) && toDisplayAsVisible(displayedElement)){
            return application;
        } 
        if (toDisplayTextFields(displayedElement) && toDisplayAsVisible(displayedElement)){
            return application;
        }
        return modelParent;
    }

}
