/*
 * Binds each video row of a BaseQuickAdapter list from the VideoRecommendedBean inside a
 * VideoContentResult. The JzvdStd player gets the video address and title, and ImgLoadUtils loads
 * the cover and the uploader's head image. The text views show the name, date, comment count and
 * like count. The like and collect icons follow the result's isClick and isCollect flags, and six
 * child views are registered so their taps reach the adapter's item-child click listener with the
 * view id.
 */
package com.mitario.mechanicalmall.adapter;

import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.VideoContentResult;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class VideoContentAdapter extends BaseQuickAdapter<VideoContentResult, BaseViewHolder> {


    public VideoContentAdapter(List<VideoContentResult> data) {
        super(R.layout.item_video_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoContentResult contentBean) {
        VideoRecommendedBean bean = contentBean.getRecommendedBean();
        JzvdStd jzvdStd = helper.getView(R.id.videoplayer);
        // A path containing "http" is used as given; any other path is appended to BASE_URL
        // unchanged, so "v/a.mp4" becomes BASE_URL + "v/a.mp4".
        if (bean.getVideopath().contains("http")) {
            jzvdStd.setUp(bean.getVideopath(),
                    bean.getTitle(), 1);
        } else {
            jzvdStd.setUp(HttpUtils.BASE_URL + bean.getVideopath(),
                    bean.getTitle(), 1);
        }
        ImgLoadUtils.getInstance().LoadByGlide(mContext, jzvdStd.thumbImageView, bean.getVideocoverpicture());
        ImgLoadUtils.getInstance().LoadByGlide(mContext, (ImageView) helper.getView(R.id.iv_head_portrait), bean.getUserid().getHeadImg());
        // The date keeps the first ten characters of updateDate, and a shorter string throws; a
        // null comment list shows 0.
        helper.setText(R.id.tv_name, bean.getUserid().getAcount())
                .setText(R.id.tv_date, bean.getUpdateDate().substring(0, 10))
                .setText(R.id.tv_comment, (bean.getJxmyvideozhuList() != null ? bean.getJxmyvideozhuList().size() : 0) + "")
                .setText(R.id.tv_like, bean.getVideolike() + "")
                .setImageResource(R.id.iv_like_content, contentBean.isClick() ? R.drawable.like2 : R.drawable.like1)
                .setImageResource(R.id.iv_collect_content, contentBean.isCollect() ? R.drawable.collect2 : R.drawable.collect)
                .addOnClickListener(R.id.iv_like_content)
                .addOnClickListener(R.id.iv_collect_content)
                .addOnClickListener(R.id.iv_transpond_content)
                .addOnClickListener(R.id.iv_comment)
                .addOnClickListener(R.id.iv_head_portrait)
                .addOnClickListener(R.id.tv_shop);
    }

}
