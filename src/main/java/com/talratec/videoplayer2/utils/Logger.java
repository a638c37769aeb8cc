/*
 * Wraps android.util.Log so every message is prefixed with the calling thread's numeric id and a
 * space, passing back whatever Log returns.
 */
package com.talratec.videoplayer2.utils;

import android.util.Log;

/**
 * 日志打印统一
 */
public class Logger {
    public static int err(String tag, String msg) {
        return Log.e(tag, attachThreadId(msg));
    }

    public static int err(String tag, String msg, Throwable tr) {
        return Log.e(tag, attachThreadId(msg), tr);
    }

    public static int w(String tag, String msg) {
        return Log.w(tag, attachThreadId(msg));
    }

    public static int inf(String tag, String msg) {
        return Log.i(tag, attachThreadId(msg));
    }

    public static int d(String tag, String msg) {
        return Log.d(tag, attachThreadId(msg));
    }

    public static int v(String tag, String msg) {
        return Log.v(tag, attachThreadId(msg));
    }

    private static String attachThreadId(String msg) {
        // For example, message "start" logged on thread 12 becomes "12 start".
        return Thread.currentThread().getId() + " " + msg;
    }
}
