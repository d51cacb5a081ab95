/*
 * Collects the hardware facts for the device info screen in one immutable object. Callers fill a
 * Builder with the values they measure and then call build, which copies each field once. Fields
 * that were never set stay null or 0. Model, CPU and Android version are not stored but read from
 * Build on every call, so they need no builder step.
 */
package com.vellaria.speed.booster.model;

import android.os.Build;

/**
 * Hardware facts for the device info screen. Storage, RAM, screen and cameras are gathered into
 * a Builder; model, CPU and Android version are read from Build.
 */
public class DeviceInfo {

    private final StorageInfo internalStorage;
    private final StorageInfo externalStorage;
    /**
     * Reuses StorageInfo for memory, holding total and free RAM in bytes.
     */
    private final StorageInfo ram;
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Diagonal size supplied by the caller; nothing here derives it from width and height.
     */
    private final float screenInches;
    private final CameraInfo rearCamera;
    private final CameraInfo frontCamera;

    /**
     * Copies the builder's current values, so changing the Builder after build does not affect
     * this object.
     */
    private DeviceInfo(Builder builder) {
        internalStorage = builder.internalStorage;
        externalStorage = builder.externalStorage;
        ram = builder.ram;
        screenWidth = builder.screenWidth;
        screenHeight = builder.screenHeight;
        screenInches = builder.screenInches;
        rearCamera = builder.rearCamera;
        frontCamera = builder.frontCamera;
    }

    public String getModel() {
        return Build.MODEL;
    }

    /**
     * Returns Build.HARDWARE as is, with no lookup or formatting.
     */
    public String getCpu() {
        return Build.HARDWARE;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public StorageInfo getInternalStorage() {
        return internalStorage;
    }

    /**
     * Null when no removable volume is mounted.
     */
    public StorageInfo getExternalStorage() {
        return externalStorage;
    }

    public StorageInfo getRam() {
        return ram;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public float getScreenInches() {
        return screenInches;
    }

    /**
     * Null when the Builder never set a rear camera; the same holds for the front camera below.
     */
    public CameraInfo getRearCamera() {
        return rearCamera;
    }

    public CameraInfo getFrontCamera() {
        return frontCamera;
    }

    /**
     * Mutable, with each setter returning this so calls chain; build may be called more than once,
     * and each call makes a separate DeviceInfo.
     */
    public static class Builder {
        private StorageInfo internalStorage;
        private StorageInfo externalStorage;
        private StorageInfo ram;
        private int screenWidth;
        private int screenHeight;
        private float screenInches;
        private CameraInfo rearCamera;
        private CameraInfo frontCamera;

        public Builder setInternalStorage(StorageInfo internalStorage) {
            this.internalStorage = internalStorage;
            return this;
        }

        public Builder setExternalStorage(StorageInfo externalStorage) {
            this.externalStorage = externalStorage;
            return this;
        }

        public Builder setRam(StorageInfo ram) {
            this.ram = ram;
            return this;
        }

        public Builder setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public Builder setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
            return this;
        }

        public Builder setScreenInches(float screenInches) {
            this.screenInches = screenInches;
            return this;
        }

        public Builder setRearCamera(CameraInfo rearCamera) {
            this.rearCamera = rearCamera;
            return this;
        }

        public Builder setFrontCamera(CameraInfo frontCamera) {
            this.frontCamera = frontCamera;
            return this;
        }

        /**
         * No field is required, so an empty Builder yields all nulls and zeros.
         */
        public DeviceInfo build() {
            return new DeviceInfo(this);
        }
    }
}
