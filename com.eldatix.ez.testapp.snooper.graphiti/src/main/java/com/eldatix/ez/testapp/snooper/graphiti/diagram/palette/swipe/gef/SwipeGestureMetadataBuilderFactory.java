/*
 * Picks a swipe metadata builder by the platform of the application, read from the feature
 * provider's environment. iOS gets the plain builder. Android gets one that never uses a
 * container, so its points are always ratios of the application size. Any other platform throws
 * IllegalArgumentException with the platform name. Each call returns a new builder sharing the
 * three collaborators given to the constructor.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.swipe.gef;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.selector.ISelectorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.SnooperDiagramCoordinatesResolver;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.palette.gef.feedback.figures.IZoomProvider;
import com.eldatix.ez.testapp.snooper.model.uiautomation.DrawableElement;

import org.eclipse.graphiti.features.IFeatureProvider;

public class SwipeGestureMetadataBuilderFactory {

    private final ISelectorFactory selectorFactory;
    private final SnooperDiagramCoordinatesResolver coordinatesResolver;
    private final IZoomProvider zoomProvider;

    public SwipeGestureMetadataBuilderFactory(final ISelectorFactory selectorFactory,
            final SnooperDiagramCoordinatesResolver coordinatesResolver, final IZoomProvider zoomProvider) {
        this.selectorFactory = selectorFactory;
        this.coordinatesResolver = coordinatesResolver;
        this.zoomProvider = zoomProvider;
    }

    public SimpleSwipeGestureMetadataBuilder createBuilder(final IFeatureProvider featureProvider) {
        final TestAppEnvironment env = new SnooperFeatureProviderWrapper(featureProvider).getEnvironment();
        // iOS is checked first, so an environment that reports both platforms gets the iOS
        // builder.
        if (env.isIOSApplication()) {
            return createIOSMetadataBuilder();
        } else if (env.isAndroidApplication()) {
            return createAndroidMetadataBuilder();
        } else {
            throw new IllegalArgumentException("Unsupported platform: " + env.getPlatformName());
        }
    }

    private SimpleSwipeGestureMetadataBuilder createIOSMetadataBuilder() {
        return new SimpleSwipeGestureMetadataBuilder(selectorFactory, coordinatesResolver, zoomProvider);
    }

    private SimpleSwipeGestureMetadataBuilder createAndroidMetadataBuilder() {
        // An anonymous subclass overrides only the container hook; the rest of the metadata
        // calculation is the same as for iOS.
        return new SimpleSwipeGestureMetadataBuilder(selectorFactory, coordinatesResolver, zoomProvider) {
            @Override
            protected boolean shouldCreateGestureContainer(final DrawableElement gestureContainerElement) {
                return false;
            }
        };
    }

}
