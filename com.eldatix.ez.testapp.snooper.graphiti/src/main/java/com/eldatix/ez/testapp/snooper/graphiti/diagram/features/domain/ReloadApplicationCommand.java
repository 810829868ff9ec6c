/*
 * An EMF RecordingCommand that reloads the UI automation model of the diagram's application when
 * executed on the editing domain's command stack. Construction resolves the editing domain, driver
 * and model loader from the feature provider. doExecute creates a ReloadApplicationRoutine and an
 * ApplicationStateHelper for that call and runs the reload. Parsing failures of the app's XML are
 * logged rather than propagated.
 */
package com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain;

import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.converter.IModelConverter;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.common.SnooperFeatureProviderWrapper;
import com.eldatix.ez.testapp.snooper.graphiti.diagram.features.domain.interaction.impl.ApplicationStateHelper;
import com.eldatix.ez.testapp.snooper.graphiti.load.ApplicationModelLoaderFactory;
import com.eldatix.ez.testapp.snooper.graphiti.plugin.SnooperGraphitiPlugin;
import com.eldatix.ez.testapp.snooper.runtime.ios.converters.StringToXmlObjectConverterFactory;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Command for updating UIA model in the Diagram.
 *
 * @see RecordingCommand
 */
public class ReloadApplicationCommand extends RecordingCommand {

    private final IFeatureProvider featureProvider;
    private final RemoteWebDriver webDriver;
    private final IModelLoader<AppiumXmlObject> modelLoader;

    /**
     * Constructs new object with specified FeatureProvider and RemoteWebDriver
     * @param fp FeatureProvider.
     * @param webDriver RemoteWebDriver.
     */
    public ReloadApplicationCommand(IFeatureProvider fp, RemoteWebDriver webDriver) {
        this(new SnooperFeatureProviderWrapper(fp));
    }

    /**
     * Constructs new object with specified {@link SnooperFeatureProviderWrapper}
     *
     * @param fpWrapper
     */
    ReloadApplicationCommand(SnooperFeatureProviderWrapper fpWrapper) {
        // The loader and converter are built anew for each command, and the driver is read from
        // the wrapper twice: once for the command and once for the converter.
        this(fpWrapper.getFeatureProvider()
             , fpWrapper.getDriver()
             , new ApplicationModelLoaderFactory(fpWrapper).createLoader()
             , new StringToXmlObjectConverterFactory().createConverter(fpWrapper.getDriver())
            );
    }

    ReloadApplicationCommand(IFeatureProvider fp, RemoteWebDriver webDriver,
        IModelLoader<AppiumXmlObject> modelLoader,
        IModelConverter<String, AppiumXmlObject> modelConverter) {
        // A RecordingCommand records changes within this editing domain, taken from the diagram
        // behavior, so it has to be executed on this domain's command stack.
        super(fp.getDiagramTypeProvider().getDiagramBehavior().getEditingDomain());
        this.featureProvider = fp;
        this.webDriver = webDriver;
        this.modelLoader = modelLoader;
    }

    /* (non-Javadoc)
     * @see org.eclipse.emf.transaction.RecordingCommand#doExecute()
     */
    @Override
    protected void doExecute() {
        // The routine and helper are created fresh on every execution; the protected factory
        // methods let subclasses substitute them.
        try {
            createReloadApplicationRoutine().reloadApplicationModel(
                createApplicationStateHelper());
        } catch (AppiumXmlParsingException e) {
            // The exception is logged and swallowed, so doExecute returns normally and the
            // transaction commits whatever the routine changed before the failure.
            SnooperGraphitiPlugin.getDefault().logError(e);
        }
    }

    /**
     * Each helper gets a new wrapper around the same feature provider the command was built with.
     */
    protected ApplicationStateHelper createApplicationStateHelper() {
        return new ApplicationStateHelper(new SnooperFeatureProviderWrapper(featureProvider));
    }

    protected ReloadApplicationRoutine createReloadApplicationRoutine() {
        return new ReloadApplicationRoutine(featureProvider, webDriver, modelLoader);
    }
}
