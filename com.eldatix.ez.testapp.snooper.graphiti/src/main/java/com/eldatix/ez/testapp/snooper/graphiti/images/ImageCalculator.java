/*
 * Holds the inputs and results of one image-processing plan. The caller sets the original image
 * size, the real-device flag and the simulator name, then calls calculateImageDetails. A subclass
 * fills in the crop, rotation and scale fields through the protected setters, and consumers read
 * them through the public getters. A field that a subclass does not set keeps its default (false
 * or 0) or the value from an earlier run. Screen data is fetched from the provider each time
 * applicationXmlObject is called.
 */
package com.eldatix.ez.testapp.snooper.graphiti.images;

import com.eldatix.ez.testapp.snooper.core.model.AppiumXmlObject;
import com.eldatix.ez.testapp.snooper.core.provider.Provider;

public abstract class ImageCalculator {

    public boolean isRunningOnRealDevice() {
        return runningOnRealDevice;
    }

    public void setRunningOnRealDevice(boolean runningOnRealDevice) {
        this.runningOnRealDevice = runningOnRealDevice;
    }

    /**
     * Queried on every applicationXmlObject call, so each call sees whatever object the provider
     * currently returns.
     */
    private Provider<AppiumXmlObject> applicationXmlObjectProvider;
    private int originalImageWidth;
    private int originalImageHeight;
    /**
     * When true, croppedX, croppedY, croppedWidth and croppedHeight give the rectangle to keep, in
     * pixels of the source image.
     */
    private boolean toCrop;
    private int croppedX;
    private int croppedY;
    /**
     * Multiplies the original dimensions; subclasses set it before deriving the scaled size from
     * it.
     */
    private double scaleRatio;
    private int croppedWidth;
    private int croppedHeight;
    /**
     * Angle in degrees; the processor applies it only when toRotate is true.
     */
    private int rotationAngle;
    private boolean toRotate;
    /**
     * Target size, used only when toResize is true.
     */
    private int scaledWidth;
    private int scaledHeight;
    private boolean toResize;
    private boolean runningOnRealDevice;
    private String simulatorName;

    /**
     * Precondition: the original width and height must already be set, because the subclasses
     * compute from them.
     */
    abstract public void calculateImageDetails();

    public ImageCalculator(Provider<AppiumXmlObject> applicationXmlObjectProvider) {
        this.applicationXmlObjectProvider = applicationXmlObjectProvider;
    }

    public double getScaleRatio() {
        return scaleRatio;
    }

    protected void setScaleRatio(double scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public boolean toCrop() {
        return toCrop;
    }

    protected void setToCrop(boolean toCrop) {
        this.toCrop = toCrop;
    }

    public int getCroppedX() {
        return croppedX;
    }

    protected void setCroppedX(int croppedX) {
        this.croppedX = croppedX;
    }

    public int getCroppedY() {
        return croppedY;
    }

    protected void setCroppedY(int croppedY) {
        this.croppedY = croppedY;
    }

    public int getCroppedWidth() {
        return croppedWidth;
    }

    protected void setCroppedWidth(int croppedWidth) {
        this.croppedWidth = croppedWidth;
    }

    public int getCroppedHeight() {
        return croppedHeight;
    }

    protected void setCroppedHeight(int croppedHeight) {
        this.croppedHeight = croppedHeight;
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    protected void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public boolean toRotate() {
        return toRotate;
    }

    protected void setToRotate(boolean toRotate) {
        this.toRotate = toRotate;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    protected void setScaledWidth(int scaledWidth) {
        this.scaledWidth = scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }

    protected void setScaledHeight(int scaledHeight) {
        this.scaledHeight = scaledHeight;
    }


    public boolean toResize() {
        return toResize;
    }

    protected void setToResize(boolean toResize) {
        this.toResize = toResize;
    }

    public void setOriginalImageWidth(int originalImageWidth) {
        this.originalImageWidth = originalImageWidth;
    }

    protected int getOriginalImageWidth() {
        return this.originalImageWidth;
    }

    /**
     * Called together with setOriginalImageWidth before calculateImageDetails, since both
     * subclasses read the height.
     */
    public void setoriginalImageHeight(int originalImageHeight) {
        this.originalImageHeight = originalImageHeight;
    }

    protected int getOriginalImageHeight() {
        return this.originalImageHeight;
    }

    protected AppiumXmlObject applicationXmlObject() {
        return this.applicationXmlObjectProvider.get();
    }

    public String getSimulatorName() {
        return simulatorName;
    }

    public void setSimulatorName(String simulatorName) {
        this.simulatorName = simulatorName;
    }
}
