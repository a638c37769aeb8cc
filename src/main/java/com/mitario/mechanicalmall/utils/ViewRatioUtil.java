/*
 * Sets an ImageView's height so the view keeps its drawable's aspect ratio at a given width.
 */
package com.mitario.mechanicalmall.utils;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 按图片宽高比设置控件高度
 */
public class ViewRatioUtil {
    /**
     * @param width 控件宽度(px), 小于 0 时取屏幕宽度
     */
    public static void aspectRatio(ImageView imageView, int width) {
        Drawable drawable = imageView.getDrawable();
        // With no drawable or a non-positive intrinsic width, the height is left unchanged, which
        // also avoids dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        int w = width < 0 ? ScreenUtils.getScreenWidth() : width;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // The height is the width times the intrinsic height over the intrinsic width, in integer
        // math: a width of 1080 and a 400x300 drawable give 810.
        lp.height = w * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        imageView.setLayoutParams(lp);
    }
}
