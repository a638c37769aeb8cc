/*
 * Shows the top video list with BaseQuickAdapter, inflating item_video_top10 for each
 * VideoTopResult. convert reads the wrapped VideoTop10Bean for the author name, update date,
 * title, avatar and cover. The result's click and collect flags choose the like and collect icons.
 * Avatar and cover strings that start with "|" lose that character before Glide loads them, and
 * other strings are loaded as they are. Taps on the collect, forward and like icons are registered
 * through the adapter's child-click mechanism.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.VideoTop10Bean;
import com.mitario.mechanicalmall.bean.VideoTopResult;

import java.util.List;

public class VideoTop10Adapter extends BaseQuickAdapter<VideoTopResult, BaseViewHolder> {
    public VideoTop10Adapter(@Nullable List<VideoTopResult> data) {
        // The row layout and the data list are handed to BaseQuickAdapter, which calls convert
        // once per bound row.
        super(R.layout.item_video_top10, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTopResult item) {
        VideoTop10Bean videoTop10Bean = item.getBean();
        // The update date is cut to its first ten characters, so it must be at least that long.
        // isClick picks like2 over like1, and isCollect picks collect2 over collect.
        helper.setText(R.id.tv_name, videoTop10Bean.getUserid().getAcount())
                .setText(R.id.tv_date, videoTop10Bean.getUpdateDate().substring(0, 10))
                .setText(R.id.tv_headline, videoTop10Bean.getTitle())
                .setImageResource(R.id.iv_like, item.isClick() ? R.drawable.like2 : R.drawable.like1)
                .setImageResource(R.id.iv_collect, item.isCollect() ? R.drawable.collect2 : R.drawable.collect);

        // An empty avatar string starts no load.
        if (!TextUtils.isEmpty(videoTop10Bean.getUserid().getHeadImg())) {
            // Example: "|abc.jpg" loads "abc.jpg", and "abc.jpg" loads unchanged. The "http" test
            // leads to the same load call either way.
            if (videoTop10Bean.getUserid().getHeadImg().startsWith("|")) {
                if (videoTop10Bean.getUserid().getHeadImg().contains("http")) {
                    Glide.with(mContext).load(videoTop10Bean.getUserid().getHeadImg().substring(1)).into((ImageView) helper.getView(R.id.iv_head_portrait));
                } else {
                    Glide.with(mContext).load(videoTop10Bean.getUserid().getHeadImg().substring(1)).into((ImageView) helper.getView(R.id.iv_head_portrait));
                }
            } else {
                if (videoTop10Bean.getUserid().getHeadImg().contains("http")) {
                    Glide.with(mContext).load(videoTop10Bean.getUserid().getHeadImg()).into((ImageView) helper.getView(R.id.iv_head_portrait));
                } else {
                    Glide.with(mContext).load(videoTop10Bean.getUserid().getHeadImg()).into((ImageView) helper.getView(R.id.iv_head_portrait));
                }
            }
        }
        if (!TextUtils.isEmpty(videoTop10Bean.getVideocoverpicture())) {
            if (videoTop10Bean.getVideocoverpicture().startsWith("|")) {
                if (videoTop10Bean.getVideocoverpicture().contains("http")) {
                    Glide.with(mContext).load(videoTop10Bean.getVideocoverpicture().substring(1)).into((ImageView) helper.getView(R.id.iv_video));
                } else {
                    Glide.with(mContext).load(videoTop10Bean.getVideocoverpicture().substring(1)).into((ImageView) helper.getView(R.id.iv_video));
                }
            } else {
                if (videoTop10Bean.getVideocoverpicture().contains("http")) {
                    Glide.with(mContext).load(videoTop10Bean.getVideocoverpicture()).into((ImageView) helper.getView(R.id.iv_video));
                } else {
                    Glide.with(mContext).load(videoTop10Bean.getVideocoverpicture()).into((ImageView) helper.getView(R.id.iv_video));
                }
            }
        } else {
            // Only the cover falls back to the bundled pic1 image when its string is empty; the
            // avatar has no fallback.
            Glide.with(mContext).load(R.drawable.pic1).into((ImageView) helper.getView(R.id.iv_video));
        }
        // This empty listener is set just before addOnClickListener below also registers
        // iv_collect.
        helper.getView(R.id.iv_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Registers the three icon ids so that taps on them reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.iv_collect).addOnClickListener(R.id.iv_transpond).addOnClickListener(R.id.iv_like);
    }
}
