/*
 * Sets up the utility, logging and HTTP helpers when the process starts, and keeps login state in
 * static fields that any class can read.
 */
package com.mitario.mechanicalmall.application;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 应用入口：初始化工具库，保存登录状态
 */
public class MechanicalApp extends Application {
    /**
     * Starts false with an empty UserInfoBean; loginSuccess sets both fields.
     */
    public static boolean isLogin = false;
    public static UserInfoBean userInfo = new UserInfoBean();
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        HttpUtils.initContext(this);
        // 服务器地址可由设置 mall.server 指向别处（例如本机的测试服务器）
        String server = System.getProperty("mall.server");
        // app_update is rewritten before BASE_URL changes, because the replace needs the old base
        // to find it; BASE_VIDEO_URL then points at the same server.
        if (server != null) {
            HttpUtils.app_update = HttpUtils.app_update.replace(HttpUtils.BASE_URL, server);
            HttpUtils.BASE_URL = server;
            HttpUtils.BASE_VIDEO_URL = server;
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 登录成功后保存用户信息
     */
    public static void loginSuccess(UserInfoBean info, String token) {
        // The token is stored on the info object before it becomes the shared userInfo, so
        // userInfo already carries it when isLogin turns true.
        info.setToken(token);
        userInfo = info;
        isLogin = true;
    }
}
