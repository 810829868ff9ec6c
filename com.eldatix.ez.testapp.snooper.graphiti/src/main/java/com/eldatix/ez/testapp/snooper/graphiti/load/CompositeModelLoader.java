package com.eldatix.ez.testapp.snooper.graphiti.load;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the {@link IModelLoader} that stores a list of 
 * {@link IModelLoader} and loads the application via a loop
 */
public class CompositeModelLoader implements IModelLoader<AppiumXmlObject> {
    /**
     * A fixed-size list over the varargs array. Its order is the order the loaders run in.
     */
    private final List<IModelLoader<AppiumXmlObject>> loaders;

    /**
     * 
     * @param loaders list of {@link IModelLoader}
     */
    @SafeVarargs
    public CompositeModelLoader(final IModelLoader<AppiumXmlObject>... loaders) {
        this.loaders = Arrays.asList(loaders);
    }

    @Override
    public void loadApplication(final AppiumXmlObject modelElement, final ICreateFeatureExecutor featureExecutor, final Map<String, Object> modelLoadingSettings) throws AppiumXmlParsingException {
        // Every loader gets the same arguments. An exception from one loader stops the loaders
        // after it from running.
        for (IModelLoader<AppiumXmlObject> loader : this.loaders){
            loader.loadApplication(modelElement, featureExecutor, modelLoadingSettings);
        }
    }
}
