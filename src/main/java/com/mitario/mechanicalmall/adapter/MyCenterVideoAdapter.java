/*
 * Binds each VideoListBean to an item_list_video row; BaseQuickAdapter calls convert once per
 * item. The row shows the title and counts as text, the uploader's account and update date on a
 * SuperTextView, the avatar loaded as a circle with Glide, and the cover image loaded with
 * Picasso.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.VideoListBean;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class MyCenterVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder>{
    public MyCenterVideoAdapter(@Nullable List<VideoListBean> data) {
        super(R.layout.item_list_video,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        // Concatenating "" turns each count into a String; a bare int would select setText's
        // string-resource overload and be looked up as a resource id. The view count also gets a
        // fixed suffix.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_like,item.getVideolike()+"")
                .setText(R.id.tv_collect,item.getVideoCollection()+"")
                .setText(R.id.tv_look,item.getVideovisit()+"浏览");
        //设置头像
        SuperTextView sp = helper.getView(R.id.sp);
        // substring(0,10) keeps only the first ten characters of the update date, and throws if
        // the string is shorter than that or null; a null getUserid() also throws here.
        sp.setLeftString(item.getUserid().getAcount()).setRightString(item.getUpdateDate().substring(0,10));
        // The avatar goes into the SuperTextView's left icon, beside the account name set above.
        ImgLoadUtils.getInstance().LoadCircileByGlide(mContext,sp.getLeftIconIV(),item.getUserid().getHeadImg());
        //视频背景
        ImageView jz = helper.getView(R.id.jz);
        ImgLoadUtils.getInstance().LoadByPicasso(mContext,jz,item.getVideocoverpicture());
    }
}
