/*
 * Eagerly created singleton that loads images into views. The Glide methods use pic1, or
 * default_head_img for circles, when no error drawable is given. The Picasso methods share one
 * path: the three-argument form passes pic1 to the four-argument form.
 */
package com.mitario.mechanicalmall.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitario.mechanicalmall.R;
import com.squareup.picasso.Picasso;

/**
 * 图片加载（Glide / Picasso）
 */
public class ImgLoadUtils {
    private static final ImgLoadUtils INSTANCE = new ImgLoadUtils();

    public static ImgLoadUtils getInstance() {
        return INSTANCE;
    }

    public void LoadByGlide(Context context, ImageView imageView, String url) {
        // Glide shows the error drawable when the load fails, including when the URL is null.
        Glide.with(context).load(url).apply(new RequestOptions().error(R.drawable.pic1)).into(imageView);
    }

    public void LoadByGlide(Context context, ImageView imageView, String url, int errorRes) {
        Glide.with(context).load(url).apply(new RequestOptions().error(errorRes)).into(imageView);
    }

    public void LoadCircileByGlide(Context context, ImageView imageView, String url) {
        // circleCropTransform makes Glide crop the bitmap itself into a circle, so a plain
        // ImageView is enough here.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().error(R.drawable.default_head_img)).into(imageView);
    }

    public void LoadByPicasso(Context context, ImageView imageView, String url) {
        LoadByPicasso(context, imageView, url, R.drawable.pic1);
    }

    public void LoadByPicasso(Context context, ImageView imageView, String url, int errorRes) {
        // A null or empty URL sets the error image directly and makes no Picasso request.
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(errorRes);
            return;
        }
        Picasso.with(context).load(url).error(errorRes).into(imageView);
    }
}
