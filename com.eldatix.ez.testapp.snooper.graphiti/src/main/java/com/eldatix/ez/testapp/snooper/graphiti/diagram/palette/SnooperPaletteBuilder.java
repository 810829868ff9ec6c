/*
 * Assembles the Graphiti palette compartments for the snooper diagram from the feature provider's
 * state. buildPalette returns an empty list while the backend is not running. Otherwise it adds an
 * app-actions compartment when that has entries, an Android device compartment only for Android
 * applications, and then the gestures and assertions compartments. The action compartments hold
 * one executable entry for each feature that accepts an empty custom context, plus an auto-refresh
 * entry when a system property is set. Gesture and assertion entries are fixed lists, created anew
 * on each call.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette;

import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.SnooperDomainFeature;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions.EnabledAssertionToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions.HeightAssertionToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions.ValueAssertionToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions.VisibleAssertionToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.assertions.WidthAssertionToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.SimpleSwipeToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.tap.SingleTapToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.AutoRefreshExecutableToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.ExecutableToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.toolentries.IExecutableToolEntry;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.providers.SnooperFeatureProvider;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiMessages;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;

public class SnooperPaletteBuilder {

    private final SnooperFeatureProvider featureProvider;

    /**
     * Requires a SnooperFeatureProvider. The assert runs only with assertions enabled; without
     * them the cast throws ClassCastException for any other provider.
     */
    public SnooperPaletteBuilder(IFeatureProvider featureProvider) {
        assert featureProvider instanceof SnooperFeatureProvider;
        this.featureProvider = (SnooperFeatureProvider) featureProvider;
    }

    public List<IPaletteCompartmentEntry> buildPalette() {
        List<IPaletteCompartmentEntry> result = new LinkedList<>();

        // With the backend down the palette shows no compartments at all.
        if (!isSnooperBackendRunning()) {
            return result;
        }

        List<? extends IToolEntry> executableEntries = getExecutableToolEntries();
        // Skipped when no feature is available and auto-refresh is off, so no empty drawer
        // appears.
        if (executableEntries.size() > 0) {
            result.add(createCompartment(
                    SnooperGraphitiMessages.SnooperPaletteBuilder_CommonActionsCompartmentName,
                    executableEntries,
                    "snooper.palette-compartment.app.interactions"
            ));
        }

        // Unlike the first compartment, this one is added even when its list is empty.
        if (featureProvider.isSnoopingAndroidApplication()) {
                result.add(createCompartment(
                        SnooperGraphitiMessages.SnooperPaletteBuilder_AndroidDeviceActionsCompartmentName,
                        getAndroidDeviceInteractionToolEntries(),
                        "snooper.palette-compartment.android.device.interactions"
                ));
        }

        result.add(createCompartment(
                SnooperGraphitiMessages.SnooperPaletteBuilder_GesturesCompartmentName,
                getGesturesCompartmentToolEntries(),
                "snooper.palette-compartment.gestures"));

        result.add(createCompartment(
                SnooperGraphitiMessages.SnooperPaletteBuilder_AssertionsCompartmentName,
                getAssertionsCompartmentToolEntries(),
                "snooper.palette-compartment.assertions"));

        return result;
    }

    private List<? extends IToolEntry> getGesturesCompartmentToolEntries() {
        return Arrays.asList(
                new SingleTapToolEntry(),
                new SimpleSwipeToolEntry()
        );
    }

    private List<? extends IToolEntry> getAssertionsCompartmentToolEntries() {
        return Arrays.asList(
                new VisibleAssertionToolEntry(),
                new EnabledAssertionToolEntry(),
                new ValueAssertionToolEntry(),
                new WidthAssertionToolEntry(),
                new HeightAssertionToolEntry()
        );
    }

    private IPaletteCompartmentEntry createCompartment(String compartmentName,
                                                       List<? extends IToolEntry> toolEntries,
                                                       String iconId) {
        // Entries are added in list order, which becomes their order in the drawer.
        PaletteCompartmentEntry compartmentEntry = new PaletteCompartmentEntry(compartmentName, iconId);

        for (IToolEntry e : toolEntries) {
            compartmentEntry.addToolEntry(e);
        }

        return compartmentEntry;
    }

    private List<IExecutableToolEntry> getExecutableToolEntries() {
        List<IExecutableToolEntry> entries = new LinkedList<>();

        // Each available feature becomes one ExecutableToolEntry, in the order the provider
        // returns them.
        for (SnooperDomainFeature f : getAvailableFeatures(featureProvider.getApplicationCommonUtilityFeatures())) {
            entries.add(new ExecutableToolEntry(f));
        }

        // The optional auto-refresh entry is appended after the feature entries, so it comes last.
        addExecutableEntryToList(entries);

        return entries;
    }

    private List<IExecutableToolEntry> getAndroidDeviceInteractionToolEntries() {
        List<IExecutableToolEntry> entries = new LinkedList<>();

        for (SnooperDomainFeature f: getAvailableFeatures(featureProvider.getAndroidDeviceInteractionFeatures())) {
            entries.add(new ExecutableToolEntry(f));
        }

        // With the property set, both action compartments get their own auto-refresh entry.
        addExecutableEntryToList(entries);

        return entries;
    }

    private List<SnooperDomainFeature> getAvailableFeatures(SnooperDomainFeature[] allFeatures) {
        List<SnooperDomainFeature> availableFeatures = new LinkedList<>();
        for (SnooperDomainFeature f: allFeatures) {
            // Each feature is checked against a new CustomContext that holds no pictogram
            // elements.
            if (f.isAvailable(new CustomContext())) {
                availableFeatures.add(f);
            }
        }
        return availableFeatures;
    }

    /**
     * Only the presence of the system property is tested; its value is never read.
     */
    protected void addExecutableEntryToList(List<IExecutableToolEntry> entries) {
        if (System.getProperty("com.eldatix.ez.testapp.snooper.runtime.internal.enableAutoRefresh") != null) {
            entries.add(new AutoRefreshExecutableToolEntry(featureProviderWrapper()));
        }
    }

    /**
     * A new wrapper is built on each call; none is cached.
     */
    private SnooperFeatureProviderWrapper featureProviderWrapper() {
        return new SnooperFeatureProviderWrapper(featureProvider);
    }

    /**
     * Checked at the start of each buildPalette call, so the result reflects the backend state at
     * that moment.
     */
    private boolean isSnooperBackendRunning() {
        return featureProviderWrapper().getRuntime().isBackendRunning();
    }
}
