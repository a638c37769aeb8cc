/*
 * Reports the app's cache size by adding up, recursively, every file under the internal and
 * external cache directories.
 */
package com.mitario.mechanicalmall.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小
 */
public class ClearCacheUtil {
    /**
     * 内部与外部缓存目录的总大小, 以 M 为单位, 如 "1.5M"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // The bytes are divided twice by 1024 and shown with one decimal: 1572864 bytes gives
        // "1.5M".
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    private static long getFolderSize(File file) {
        // getExternalCacheDir() can return null when shared storage is unavailable; this check
        // counts it as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null on an I/O error or when access is denied; such a folder then
        // counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }
}
