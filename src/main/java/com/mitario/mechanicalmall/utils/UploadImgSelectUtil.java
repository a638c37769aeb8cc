/*
 * Shows a two-item dialog and reports the user's pick through the listener. The cancel button
 * closes the dialog without calling the listener.
 */
package com.mitario.mechanicalmall.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 选择图片来源的弹框: 相册或拍照
 */
public class UploadImgSelectUtil {
    public interface UploadImgSelectListener {
        void openPicLib();

        void openCamera();
    }

    private final Context context;
    private final UploadImgSelectListener listener;

    public UploadImgSelectUtil(Context context, UploadImgSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showDialog() {
        // Index 0 is the album; any other index calls openCamera, so adding a third item would
        // need its own branch.
        new AlertDialog.Builder(context)
                .setItems(new String[]{"从相册选择", "拍照"}, (dialog, which) -> {
                    if (which == 0) {
                        listener.openPicLib();
                    } else {
                        listener.openCamera();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
