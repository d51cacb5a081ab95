package com.vellaria.speed.booster.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    /**
     * Returns free space as a decimal KB string, or the text "sdcard unable!" when storage isn't
     * mounted, so check for that text before parsing.
     */
    public static String getSdcardAvailableSize() {
        if (!isSdcardMounted()) {
            return "sdcard unable!";
        }
        StatFs statFs = new StatFs(getSdcardPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // Integer division truncates to whole KB: 1000 blocks of 4096 bytes give "4000".
        return String.valueOf(availableBlocks * blockSize / 1024);
    }

    /**
     * @return available storage capacity of internal
     *         bytes: 1byte=8bit  need to be converted to KB,MB,GB
     */
    public static long getDataAvailableSize() {
        // Unlike the sdcard variant, this returns raw bytes, not KB.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static String getSdcardStats() {
        StorageStats2 stats = new StorageStats2();

        if (!isSdcardMounted()) {
            return "sdcard unable!";
        }
        stats.exists = true;
        // Find the statistics information of sdcard
        StatFs sdcardStatFs = new StatFs(getSdcardPath());
        // Total capacity
        stats.totalBlocks = sdcardStatFs.getBlockCountLong();
        // Size of each storage block capacity
        stats.blockByteSize = sdcardStatFs.getBlockSizeLong();
        // Available capacity
        stats.availableBlocks = sdcardStatFs.getAvailableBlocksLong();
        // Available capacity:
        //1. One block may be divided into multiple,  when  there is no more blocks,but there is still a lack of storage capacity to save data
        //2. Reserved system memory space
        long availableBytes = sdcardStatFs.getAvailableBytes();
        stats.availableBytes = availableBytes;
        // The free capacity is not separated from the system, application, etc.,
        // but it includes,Operating system, application, etc.,
        stats.freeBlocks = sdcardStatFs.getFreeBlocksLong();
        // All available capacity + system reserved capacity
        stats.freeBytes = sdcardStatFs.getFreeBytes();
        // total capacity
        stats.totalBytes = sdcardStatFs.getTotalBytes();

        // One key=value pair per line, meant for display rather than parsing.
        return stats.toString();
    }

    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static long getSdcardTotalSize() {
        if (isSdcardMounted()) {
            StatFs statFs = new StatFs(getSdcardPath());
            long blockSize = statFs.getBlockSize();
            long blockCount = statFs.getBlockCount();
            return blockCount * blockSize;
        }
        // -1 marks an unmounted card, distinct from a real size of 0.
        return -1;
    }

    /**
     * @return total storage capacity of internal
     *         bytes: 1byte=8bit    need to be converted to KB,MB,GB
     */
    public static long getDataTotalSize() {
        return getPathTotalSize(Environment.getDataDirectory());
    }

    /**
     * @param path
     * @return Total storage capacity
     */
    @SuppressWarnings("deprecation")
    public static long getPathTotalSize(File path) {
        // The int block values are widened to long before multiplying, so volumes over 2 GB don't
        // wrap: 2,000,000 blocks of 4096 bytes give 8,192,000,000.
        StatFs statFs = new StatFs(path.getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        return blockCount * blockSize;
    }

    /**
     * Only MEDIA_MOUNTED counts, so a read-only mount is treated as absent.
     */
    public static boolean isSdcardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static class StorageStats2 {
        // whether sdcard exist
        boolean exists;
        // blocks
        long totalBlocks;
        // block size of byte
        long blockByteSize;
        // The available capacity(Multiple blocks)
        long availableBlocks;
        /**
         * Bytes usable by apps, which excludes blocks reserved for the system.
         */
        long availableBytes;
        // Free capacity
        long freeBlocks;
        // free * blockByteSize
        long freeBytes;
        // total capacity
        long totalBytes;

        @Override
        public String toString() {
            return "isExist=" + exists +
                    "\n" + "totalBlocks=" + totalBlocks +
                    "\n" + "freeBlocks=" + freeBlocks +
                    "\n" + "availableBlocks=" + availableBlocks +
                    "\n" + "blockByteSize=" + blockByteSize +
                    "\n" + "totalBytes=" + totalBytes +
                    "\n" + "freeBytes=" + freeBytes +
                    "\n" + "availableBytes=" + availableBytes;
        }
    }
}
