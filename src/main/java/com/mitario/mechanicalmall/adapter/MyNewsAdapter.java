/*
 * Renders news headline rows through the BaseQuickAdapter helper. The title, update time and visit
 * count are set as text, and a cover image is loaded through ImgLoadUtils.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.NewsListBean;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

/**
 * 新闻头条列表
 */
public class MyNewsAdapter extends BaseQuickAdapter<NewsListBean, BaseViewHolder> {
    private Context context;

    public MyNewsAdapter(List<NewsListBean> data, Context context) {
        super(R.layout.item_my_news, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean item) {
        // The visit count is turned into a string because the helper treats a bare int as a string
        // resource id.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getUpdateDate())
                .setText(R.id.tv_look, String.valueOf(item.getVisit()));
        // The item's image path is appended to HttpUtils.BASE_URL to form the address that is
        // loaded.
        ImgLoadUtils.getInstance().LoadByGlide(context, (ImageView) helper.getView(R.id.iv_image), HttpUtils.BASE_URL + item.getImage());
    }
}
