/*
 * Eagerly created singleton that reads this app's own PackageInfo to give its version code and
 * name. When the lookup fails, the getters return 0 or an empty string instead of throwing.
 */
package com.mitario.mechanicalmall.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本机应用的版本信息
 */
public class DevicesInfoUtils {
    private static final DevicesInfoUtils INSTANCE = new DevicesInfoUtils();

    public static DevicesInfoUtils getInstance() {
        return INSTANCE;
    }

    public int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup yields 0 here and "" for the name, so callers can't tell a missing
        // package from a real version value.
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for basic package info only, which includes versionCode and
            // versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
