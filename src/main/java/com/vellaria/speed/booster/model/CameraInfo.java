/*
 * An immutable holder filled once per camera and read by the device info screen; it converts
 * nothing, so units are whatever the caller passed.
 */
package com.vellaria.speed.booster.model;

/**
 * What the device info screen shows of one camera. Facing is 0 for a rear camera and 1 for a
 * front one. Pixel array and sensor size are null when the camera does not report them.
 */
public class CameraInfo {

    private final int facing;
    private final int[] pixelArraySize;
    private final float[] sensorSize;
    private final float focalLength;
    private final int orientation;

    /**
     * No checks are made, so a null array stays null and the getters return it as is.
     */
    public CameraInfo(int facing, int[] pixelArraySize, float[] sensorSize, float focalLength, int orientation) {
        this.facing = facing;
        // The arrays are stored by reference, so changes the caller makes to them later show
        // through the getters.
        this.pixelArraySize = pixelArraySize;
        this.sensorSize = sensorSize;
        this.focalLength = focalLength;
        this.orientation = orientation;
    }

    public int getFacing() {
        return facing;
    }

    /**
     * Width and height in pixels.
     */
    public int[] getPixelArraySize() {
        return pixelArraySize;
    }

    /**
     * Width and height in millimetres.
     */
    public float[] getSensorSize() {
        return sensorSize;
    }

    /**
     * In millimetres.
     */
    public float getFocalLength() {
        return focalLength;
    }

    /**
     * Clockwise degrees the image must turn to be upright: 0, 90, 180 or 270.
     */
    public int getOrientation() {
        return orientation;
    }
}
