/*
 * Gate for actions that need a login: it returns the current login flag and, when the user is
 * logged out, shows a toast and opens LoginActivity.
 */
package com.mitario.mechanicalmall.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;

/**
 * 登录检查：未登录时提示并打开登录页
 */
public class LogOnToCheckUtil {
    private final Context context;

    public LogOnToCheckUtil(Context context) {
        this.context = context;
    }

    public boolean verify() {
        // The check reads the app-wide MechanicalApp.isLogin flag; MainActivity sets it to false
        // when auto-login fails.
        if (MechanicalApp.isLogin) {
            return true;
        }
        Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // otherwise startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }
}
