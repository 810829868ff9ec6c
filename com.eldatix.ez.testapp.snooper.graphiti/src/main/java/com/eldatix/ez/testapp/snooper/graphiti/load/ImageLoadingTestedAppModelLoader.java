/*
 * Takes a screenshot of the app under test through the WebDriver and installs it as the snooper
 * diagram's background image. The image helper is built once in the constructor. Its
 * ImageCalculator reads the current XML root through a Provider backed by a field that
 * loadApplication updates before each load. Each load sets the Graphiti image registry on the
 * helper, retries the screenshot several times and replaces the previous background only on
 * success.
 */
package com.eldatix.ez.testapp.snooper.graphiti.load;

import com.eldatix.ez.testapp.environment.TestAppEnvironment;
import com.eldatix.ez.testapp.snooper.core.converter.AppiumXmlParsingException;
import com.eldatix.ez.testapp.snooper.core.diagram.features.ICreateFeatureExecutor;
import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.model.traverser.IModelLoader;
import com.eldatix.ez.testapp.snooper.core.provider.Provider;
import com.eldatix.ez.testapp.snooper.graphiti.images.ImageCalculator;
import com.eldatix.ez.testapp.snooper.graphiti.images.ImageCalculatorFactory;
import com.eldatix.ez.testapp.snooper.graphiti.images.ImageUtils;
import com.eldatix.ez.testapp.snooper.graphiti.images.SnooperBackgroundImageProcessor;
import com.eldatix.ez.testapp.snooper.graphiti.images.SnooperImageHelper;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.graphiti.ui.internal.GraphitiUIPlugin;
import org.eclipse.jface.resource.ImageRegistry;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.remote.Augmenter;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Implementation of the {@link IModelLoader} responsible for creating a 
 * screenshot of the current app under test and display it behind the  
 * current snooper diagram
 */
public class ImageLoadingTestedAppModelLoader implements IModelLoader<AppiumXmlObject> {

    private final RemoteWebDriver driver;
    private SnooperImageHelper imageHelper;
    private AppiumXmlObject appiumXmlObject;

    /**
     * 
     * @param driver {@link RemoteWebDriver}
     */
    public ImageLoadingTestedAppModelLoader(final RemoteWebDriver driver) {
        this.driver = driver;
        this.imageHelper = createSnooperImageHelper();
    }

    /**
     * @return a new instance of a {@link SnooperImageHelper}
     */
    protected SnooperImageHelper createSnooperImageHelper() {
        // The provider reads the field at call time, so the calculator sees the element passed to
        // the latest loadApplication call, or null before the first one.
        Provider<AppiumXmlObject> appiumXmlObjectProvider = new Provider<AppiumXmlObject>() {

            @Override
            public AppiumXmlObject get() {
                return appiumXmlObject;
            }

        };
        final ImageCalculator calc = new ImageCalculatorFactory().createImageCalculator(new TestAppEnvironment(driver), appiumXmlObjectProvider);
        return new SnooperImageHelper(new SnooperBackgroundImageProcessor(calc, new ImageUtils()));
    }

    @Override
    public void loadApplication(AppiumXmlObject modelElement, ICreateFeatureExecutor featureExecutor, Map<String, Object> modelLoadingSettings) throws AppiumXmlParsingException {
        // The field must be set before loadBackgroundImage so that the calculator's provider
        // returns this load's tree.
        this.appiumXmlObject = modelElement;
        this.imageHelper.setImageRegistry(getImageRegistry());
        loadBackgroundImage();
    }

    /**
     * @return the image registry of the Graphiti UI plugin
     */
    protected ImageRegistry getImageRegistry() {
        return GraphitiUIPlugin.getDefault().getImageRegistry();
    }


    private void loadBackgroundImage() {
        TakesScreenshot screenshotTaker = getScreenshotTaker();
        File screenshotAsFile = null;
        // Only WebDriverException is retried; any other exception escapes loadApplication.
        boolean hasScreenshotFailed = true;
        int numberOfAttempts = 0;
        do {
            try {
                numberOfAttempts ++;
                screenshotAsFile = screenshotTaker.getScreenshotAs(OutputType.FILE);
                hasScreenshotFailed = false;
            } catch (WebDriverException e){
                Logger.getLogger(this.getClass().getName()).log(Level.WARNING, "Screenshot of application was not successfully taken", e);
            }
        } while(hasScreenshotFailed && numberOfAttempts <= 5);
        // When every attempt fails, the current background is left untouched.
        if (hasScreenshotFailed) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "Background image was not loaded, no screenshot could be taken");
            return;
        }
        putSnooperBackgroundImage(toURL(screenshotAsFile));
    }


    /**
     * 
     * @return the {@link TakesScreenshot} responsible for taking the screenshot
     * using the {@link RemoteWebDriver} provided
     */
    protected TakesScreenshot getScreenshotTaker() {
        // Augmenter adds the interfaces a remote session supports, such as TakesScreenshot, to the
        // RemoteWebDriver; the cast relies on this.
        return (TakesScreenshot) new Augmenter().augment(driver);
    }



    private void putSnooperBackgroundImage(URL imageFileURL) {
        // Disposing first releases the previous background before it is replaced.
        imageHelper.disposeSnooperBackgroundImage();
        imageHelper.setSnooperBackgroundImage(imageFileURL);
    }


    private URL toURL(File file) {
        try {
            return file.toURI().toURL();
        } catch (MalformedURLException e) {
            // this should never happen
            throw new IllegalStateException( e );
        }
    }


}
