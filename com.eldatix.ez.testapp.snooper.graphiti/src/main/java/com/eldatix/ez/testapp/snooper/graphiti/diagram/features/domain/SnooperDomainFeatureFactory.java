/*
 * Builds the snooper's custom features. Most methods take one interaction from a fresh
 * AppInteractionFactory, wrap it in a SnooperDomainFeature and attach a localized name and
 * description through createDomainFeature. Scroll and tap come back as containers holding two
 * sub-features each, added in a fixed order: up then down, and single then double. The iOS link
 * display feature is created directly, without an interaction or the texts set here. Every call
 * returns new instances and nothing is cached, so two calls to the same method yield distinct
 * features.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.scroll.ScrollFeaturesContainer;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.gestures.tap.TapFeaturesContainer;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.AppInteractionFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.IAppInteraction;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;
import com.eldatix.ez.testapp.snooper.model.uiautomation.ScreenOrientation;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.custom.ICustomFeature;

/**
 * A factory that creates various {@link SnooperDomainFeature}, such as "refresh app", "screen orientation", "click"
 */
public class SnooperDomainFeatureFactory {
    /**
     * Passed to every feature, container and interaction factory this class creates.
     */
    private final IFeatureProvider fp;

    public SnooperDomainFeatureFactory(IFeatureProvider fp) {
        this.fp = fp;
    }

    public SnooperDomainFeature createRefreshAllFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createRefreshAllInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_RefreshAll_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_RefreshAll_Description);
    }

    /**
     * Portrait maps to the model's UIA_DEVICE_ORIENTATION_PORTRAIT value.
     */
    public SnooperDomainFeature createSetOrientationToPortraitFeature() {
        return createSetOrientationFeature(ScreenOrientation.UIA_DEVICE_ORIENTATION_PORTRAIT,
                SnooperGraphitiMessages.DomainFeatureFactory_SetOrientationToPortrait_Name,
                SnooperGraphitiMessages.DomainFeatureFactory_SetOrientationToPortrait_Description);
    }

    public SnooperDomainFeature createSetOrientationToLandscapeFeature() {

        // Only the LANDSCAPELEFT constant is used for landscape; no other landscape value is
        // offered by this factory.
        return createSetOrientationFeature(ScreenOrientation.UIA_DEVICE_ORIENTATION_LANDSCAPELEFT,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_SetOrientationToLandscape_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_SetOrientationToLandscape_Description);
    }

    /**
     * Shared by both orientation features, which differ only in the orientation value and the
     * texts.
     */
    private SnooperDomainFeature createSetOrientationFeature(ScreenOrientation orientation, String name,
            String description) {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createSetOrientationInteraction(orientation), name, description);
    }

    public SnooperDomainFeature createButtonClickFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createButtonClickInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Click_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Click_Description);
    }

    public SnooperDomainFeature createKeyboardKeyPressFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createKeyboardKeyPressInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Click_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_KeyboardKeyPress_Description);
    }

    /**
     * The container can execute when either scroll feature can, but it is never executed or shown
     * as available itself; its two members carry the actual actions.
     */
    public SnooperFeatureContainer createScrollFeature() {
        ScrollFeaturesContainer container = new ScrollFeaturesContainer(fp);
        container.getContainedFeatures().add(createScrollUpFeature());
        container.getContainedFeatures().add(createScrollDownFeature());
        return container;
    }

    private SnooperDomainFeature createScrollUpFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createScrollUpInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Scroll_Up_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Scroll_Up_Description);
    }

    private SnooperDomainFeature createScrollDownFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createScrollDownInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Scroll_Down_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Scroll_Down_Description);
    }

    /**
     * Built like the scroll container: single tap first, then double tap, in the container's list.
     */
    public SnooperFeatureContainer createTapFeature() {
        TapFeaturesContainer container = new TapFeaturesContainer(fp);
        container.getContainedFeatures().add(createSingleTapFeature());
        container.getContainedFeatures().add(createDoubleTapFeature());
        return container;
    }

    private SnooperDomainFeature createSingleTapFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createSingleTapInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Single_Tap_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Single_Tap_Description);
    }

    private SnooperDomainFeature createDoubleTapFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createDoubleTapInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Double_Tap_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Double_Tap_Description);
    }

    public SnooperDomainFeature createBackFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createBackInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Go_Back_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Go_Back_Description);
    }

    public SnooperDomainFeature createHomeFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createHomeInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Press_Home_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Press_Home_Description);
    }

    public SnooperDomainFeature createMenuFeature() {
        AppInteractionFactory f = createAppInteractionFactory();
        return createDomainFeature(f.createMenuInteraction(),
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Press_Menu_Name,
                SnooperGraphitiMessages.SnooperDomainFeatureFactory_Press_Menu_Description);
    }

    /**
     * Not built through createDomainFeature, so it is not wrapped around an interaction and
     * receives no name or description from this factory.
     */
    public ICustomFeature createDisplayIOSLinkUrlFeature() {
        return new DisplayIOSLinkUrlFeature(fp);
    }

    /**
     * A new interaction factory is created for each feature, all bound to the same feature
     * provider.
     */
    private AppInteractionFactory createAppInteractionFactory() {
        return new AppInteractionFactory(fp);
    }

    /**
     * Overridable. The name and description are set before returning, so features from this
     * factory carry the given message texts instead of null.
     */
    protected SnooperDomainFeature createDomainFeature(IAppInteraction interaction, String name, String description) {
        SnooperDomainFeature feature = new SnooperDomainFeature(interaction, fp);
        feature.setName(name);
        feature.setDescription(description);
        return feature;
    }
}
