/*
 * Builds the loader chain that turns the tested app's XML into a snooper diagram. createLoader
 * wraps four loaders in a CompositeModelLoader, which calls them in the given order on every load:
 * the platform-specific model loader, pictogram creation, background screenshot loading and
 * validation. Each loader is built from the shared SnooperFeatureProviderWrapper, which supplies
 * the environment, driver, editing services and diagram behavior.
 */
package com.eldatix.ez.testapp.snooper.graphiti.load;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.runtime.ios.traverser.AndroidTestedAppModelLoader;
import com.eldatix.ez.testapp.snooper.runtime.ios.traverser.IOSTestedAppModelLoader;

/**
 * Encapsulate the creation of the {@link IModelLoader} implementations
 * required to load the current tested app and generate the snooper diagram
 */
public class ApplicationModelLoaderFactory {
    private final SnooperFeatureProviderWrapper fpWrapper;

    /**
     * 
     * @param fpWrapper {@link SnooperFeatureProviderWrapper} to use
     */
    public ApplicationModelLoaderFactory(final SnooperFeatureProviderWrapper fpWrapper) {
        this.fpWrapper = fpWrapper;
    }

    /**
     * 
     * @return a new instance of an {@link IModelLoader}
     */
    public IModelLoader<AppiumXmlObject> createLoader() {
        // Order matters here: the validating loader collects hierarchy items by walking the
        // diagram, so it has to run after the pictograms have been created.
        return new CompositeModelLoader(createTestedAppModelLoader(), createCreatePictogramElementsLoader(), createImageLoadingLoader(), createValidatingLoader());
    }

    /**
     * These creators are package-private, so a subclass in the same package can replace a single
     * stage of the chain.
     */
    IModelLoader<AppiumXmlObject> createCreatePictogramElementsLoader() {
        return new CreatePictogramElementsLoader(fpWrapper);
    }

    private IModelLoader<AppiumXmlObject> createTestedAppModelLoader() {
        IModelLoader<AppiumXmlObject> testedAppModelLoader;
        // iOS is checked before Android. An environment that reports neither fails at once with an
        // IllegalArgumentException naming the platform, so no loader chain is built for it.
        if (fpWrapper.getEnvironment().isIOSApplication()){
            testedAppModelLoader = createIOSTestedAppModelLoader();
        } else if (fpWrapper.getEnvironment().isAndroidApplication()){
            testedAppModelLoader = createAndroidTestedAppModelLoader();
        } else {
            throw new IllegalArgumentException("Unsupported platform: " + fpWrapper.getEnvironment().getPlatformName());
        }
        return testedAppModelLoader;
    }

    IModelLoader<AppiumXmlObject> createAndroidTestedAppModelLoader() {
        // Unlike the iOS loader, this one also receives the driver.
        return new AndroidTestedAppModelLoader(fpWrapper.getEClassForXmlTagProvider(), fpWrapper.getDriver());
    }

    IModelLoader<AppiumXmlObject> createIOSTestedAppModelLoader(){
        return new IOSTestedAppModelLoader(fpWrapper.getEClassForXmlTagProvider());
    }

    IModelLoader<AppiumXmlObject> createImageLoadingLoader() {
        return new ImageLoadingTestedAppModelLoader(fpWrapper.getDriver());
    }

    IModelLoader<AppiumXmlObject> createValidatingLoader() {
        return new ValidatingTestedAppModelLoader(fpWrapper.getDiagramBehavior());
    }

}
