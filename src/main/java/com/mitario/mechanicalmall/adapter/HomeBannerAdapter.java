/*
 * Supplies a single banner cell to a vlayout DelegateAdapter, holding a RollPagerView whose pages
 * are filled later through updateLoopImg. The adapter keeps the most recently created ViewHolder
 * in a field, and updateLoopImg, pause and resume all act through it, so they do nothing until
 * onCreateViewHolder has run. Banner clicks are forwarded to the HomeBannerListener with the page
 * position.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.AdertisementBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends DelegateAdapter.Adapter<HomeBannerAdapter.ViewHolder> {
    private List<AdertisementBean> AdertisementBeans;
    private Context context;
    /**
     * Last holder created in onCreateViewHolder; with one item this is the only banner view.
     */
    private ViewHolder viewHolder;
    private HomeBannerListener listener;

    public HomeBannerAdapter(Context context, List<AdertisementBean> AdertisementBeans) {
        this.AdertisementBeans = AdertisementBeans;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the size of the advertisement list.
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_banner, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // setListener must be called before a page is tapped, since the click goes straight to
        // listener.
        holder.rpvBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                listener.bannerOnItemClickListener(position);
            }
        });
    }


    public void updateLoopImg(List<String> imgList) {
        // The images are copied into a new list, so later changes to the caller's list do not
        // reach the pager.
        List<String> resList = new ArrayList<>();
        resList.addAll(imgList);
        // Calls made before the view holder exists are dropped, not queued; the caller has to call
        // again once the banner has been created.
        if (viewHolder != null) {
            LoopAdapter adapter = new LoopAdapter(viewHolder.rpvBanner, resList, context);
            // Each page change animates over 1500 ms, and each page stays for 3000 ms before the
            // next.
            viewHolder.rpvBanner.setAnimationDurtion(1500);
            viewHolder.rpvBanner.setPlayDelay(3000);
            viewHolder.rpvBanner.setAdapter(adapter);
            notifyDataSetChanged();
        }
    }

    public void pause(){
        if (viewHolder != null && viewHolder.rpvBanner != null){
            viewHolder.rpvBanner.pause();
        }
    }

    public void resume(){
        if (viewHolder != null && viewHolder.rpvBanner != null){
            viewHolder.rpvBanner.resume();
        }
    }

    public void setListener(HomeBannerListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rpv_banner)
        RollPagerView rpvBanner;
        @BindView(R.id.fl_root)
        FrameLayout flRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeBannerListener {
        void bannerOnItemClickListener(int position);
    }


}
