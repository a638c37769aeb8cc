/*
 * Feeds a ViewPager with one page per picture URL; each page is inflated from item_page_goods and
 * its image is loaded through ImgLoadUtils. Pages are created when the pager asks for them and
 * removed when it discards them, and the page view itself serves as the page's key object.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class GoodsBaseInfoPagerAdapter extends PagerAdapter {

    Context context;
    List<String> strings;

    /**
     * Keeps the caller's list as given, and getCount reads its size on every call.
     */
    public GoodsBaseInfoPagerAdapter(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View item = View.inflate(context, R.layout.item_page_goods, null);
        ImageView ivPage = (ImageView) item.findViewById(R.id.iv_content);
        JzvdStd videoplayer = (JzvdStd) item.findViewById(R.id.videoplayer);

        // The URL at this position decides which picture this page shows.
        ImgLoadUtils.getInstance().LoadByPicasso(context, ivPage, strings.get(position));


        // The page must be added to the container here, because the pager does not add the
        // returned object itself.
        container.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so removing it undoes that add.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // An identity check is enough, because instantiateItem returns the page view as its key.
        return view == o;
    }

}
