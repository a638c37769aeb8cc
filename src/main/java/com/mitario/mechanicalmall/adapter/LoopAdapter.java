/*
 * Feeds a RollPagerView with one image page per URL, taken either from a list or from an array
 * depending on which constructor was used. getView and getRealCount both prefer the list when it
 * is non-null, so the two always read the same source.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;
import com.mitario.mechanicalmall.R;

import java.util.List;

public class LoopAdapter extends LoopPagerAdapter {
    private List<String> banners;
    private String[] bannerArray;
    private Context context;

    public LoopAdapter(RollPagerView viewPager, List<String> lestItems, Context context) {
        super(viewPager);
        this.banners = lestItems;
        this.context = context;
    }

    public LoopAdapter(RollPagerView viewPager, String[] res, Context context) {
        super(viewPager);
        this.bannerArray = res;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        String resUrl = null;
        if (banners != null) {
            resUrl = banners.get(position);
        } else {
            resUrl = bannerArray[position];
        }
        // A new ImageView is inflated without a parent for every page request, and Picasso loads
        // the URL into it.
        ImageView view = (ImageView) View.inflate(context, R.layout.item_loop_img, null);
        Picasso.with(context).load(resUrl).into(view);
        return view;
    }

    @Override
    public int getRealCount() {
        // This count decides how many distinct pages the looping pager cycles through.
        if (banners != null) {
            return banners.size();
        } else {
            return bannerArray.length;
        }
    }
}
