/*
 * Reads a summary of every camera the system reports through the camera2 CameraManager and turns
 * each one into a CameraInfo. getCameraSpecs walks the camera ids in order and hands each camera's
 * characteristics to readCameraInfo. readCameraInfo maps lens facing to a small code and copies
 * sensor size, pixel array, focal length and orientation, filling gaps with null or zero. Failures
 * never escape: they are printed and become an empty list or a null entry.
 */
package com.vellaria.speed.booster.util;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.util.SizeF;

import com.vellaria.speed.booster.model.CameraInfo;

import java.util.ArrayList;
import java.util.List;

public class CameraUtil {

    /**
     * One entry per camera the system lists, in its order. A camera whose characteristics can't
     * be read gives a null entry; with no camera service the list is empty.
     */
    public static List<CameraInfo> getCameraSpecs(Context context) {
        List<CameraInfo> specs = new ArrayList<>();
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            return specs;
        }
        String[] cameraIds;
        try {
            // Any failure while listing ids returns the list, which is still empty at this point.
            cameraIds = cameraManager.getCameraIdList();
        } catch (Exception e) {
            e.printStackTrace();
            return specs;
        }
        for (String cameraId : cameraIds) {
            try {
                specs.add(readCameraInfo(cameraManager.getCameraCharacteristics(cameraId)));
            } catch (Exception e) {
                e.printStackTrace();
                // The null keeps every later entry at the same position as its id in
                // getCameraIdList, so each element needs a null check.
                specs.add(null);
            }
        }
        return specs;
    }

    /**
     * Facing becomes 0 for a back lens, 1 for a front lens and 2 for anything else.
     */
    private static CameraInfo readCameraInfo(CameraCharacteristics characteristics) {
        Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        int facing;
        // An external lens, or a camera that reports no facing at all, falls through to 2.
        if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            facing = 0;
        } else if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            facing = 1;
        } else {
            facing = 2;
        }

        Size pixelArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
        // Width and height of the full sensor array in pixels, or null when the camera doesn't
        // report it.
        int[] pixelArraySize = pixelArray != null ? new int[]{pixelArray.getWidth(), pixelArray.getHeight()} : null;

        SizeF physicalSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
        // Physical sensor width and height in millimetres, or null when the camera doesn't report
        // it.
        float[] sensorSize = physicalSize != null ? new float[]{physicalSize.getWidth(), physicalSize.getHeight()} : null;

        // The first focal length is the lens's default one.
        float[] focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        float focalLength = focalLengths != null && focalLengths.length > 0 ? focalLengths[0] : 0f;

        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // Degrees the sensor image is turned from the device's natural orientation (0, 90, 180 or
        // 270); a missing value also gives 0, indistinguishable from a real 0.
        int orientation = sensorOrientation != null ? sensorOrientation : 0;

        return new CameraInfo(facing, pixelArraySize, sensorSize, focalLength, orientation);
    }
}
