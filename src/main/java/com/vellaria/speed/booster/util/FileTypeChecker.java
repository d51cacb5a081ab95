/*
 * Classifies a name as image, video or audio by looking its lowercased extension up in one of
 * three fixed sets. The checks are independent, so a name can match none of them.
 */
package com.vellaria.speed.booster.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Sorts files into images, videos and audio by extension. Each check takes either an extension
 * ("jpg") or a whole path ("/sdcard/DCIM/a.JPG"); letter case does not matter.
 */
public class FileTypeChecker {

    private static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"));
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v", "ts"));
    private static final Set<String> AUDIO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp3", "wav", "aac", "m4a", "ogg", "flac", "amr", "wma", "mid", "midi", "opus"));

    public static boolean isImage(String nameOrExtension) {
        return IMAGE_EXTENSIONS.contains(extensionOf(nameOrExtension));
    }

    public static boolean isVideo(String nameOrExtension) {
        return VIDEO_EXTENSIONS.contains(extensionOf(nameOrExtension));
    }

    public static boolean isAudio(String nameOrExtension) {
        return AUDIO_EXTENSIONS.contains(extensionOf(nameOrExtension));
    }

    private static String extensionOf(String nameOrExtension) {
        if (nameOrExtension == null) {
            return "";
        }
        // With no dot, lastIndexOf gives -1 and the whole string is used, so "jpg" and
        // "/sdcard/DCIM/a.JPG" both reach "jpg"; Locale.US keeps the lowercasing the same under
        // any device locale. A null name gives "", which no set holds, so every check returns
        // false.
        return nameOrExtension.substring(nameOrExtension.lastIndexOf('.') + 1).toLowerCase(Locale.US);
    }
}
