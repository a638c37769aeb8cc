package com.mitario.mechanicalmall.utils;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mitario.mechanicalmall.application.MechanicalApp;

/**
 * 高德定位：定位一次，结果交给传入的监听；定位服务不可用时只记日志
 */
public class LocationUtil {
    private AMapLocationClient client;

    public LocationUtil(AMapLocationListener listener) {
        try {
            client = new AMapLocationClient(MechanicalApp.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            client.setLocationOption(option);
            client.setLocationListener(listener);
        } catch (Throwable e) {
            Log.e("LocationUtil", "定位初始化失败", e);
            client = null;
        }
    }

    public void startLocation() {
        try {
            if (client != null) {
                client.startLocation();
            }
        } catch (Throwable e) {
            Log.e("LocationUtil", "定位失败", e);
        }
    }

    public void stopLocation() {
        try {
            if (client != null) {
                client.stopLocation();
            }
        } catch (Throwable e) {
            Log.e("LocationUtil", "停止定位失败", e);
        }
    }
}
