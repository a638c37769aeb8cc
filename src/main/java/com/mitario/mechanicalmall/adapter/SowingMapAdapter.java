/*
 * Shows a list of banner image paths through BaseQuickAdapter, inflating loop_img for each item
 * and loading the image into img_banner with Picasso.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.util.List;

public class SowingMapAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SowingMapAdapter(@Nullable List<String> data) {
        super(R.layout.loop_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Any item that contains "http" anywhere is loaded as given. Any other item is treated as
        // relative and prefixed with HttpUtils.BASE_URL, so "a/b.jpg" loads BASE_URL + "a/b.jpg".
        if (item.contains("http")) {
            Picasso.with(mContext).load(item).into((ImageView) helper.getView(R.id.img_banner));
        } else {
            Picasso.with(mContext).load(HttpUtils.BASE_URL + item).into((ImageView) helper.getView(R.id.img_banner));
        }
    }
}
