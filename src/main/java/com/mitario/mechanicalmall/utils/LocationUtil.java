/*
 * Wraps one AMap location client set for a single fix. The listener passed to the constructor
 * receives the result. startLocation begins locating, and stopLocation stops the same client.
 */
package com.mitario.mechanicalmall.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mitario.mechanicalmall.application.MechanicalApp;

/**
 * 高德定位：定位一次，结果（成功或错误码）交给传入的监听
 */
public class LocationUtil {
    private final AMapLocationClient client;

    public LocationUtil(AMapLocationListener listener) {
        // The application context is used rather than an activity, so the client holds no
        // screen-level context.
        client = new AMapLocationClient(MechanicalApp.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Once-location makes the client deliver one result and then stop locating on its own.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(listener);
    }

    public void startLocation() {
        client.startLocation();
    }

    public void stopLocation() {
        client.stopLocation();
    }
}
