/*
 * Supplies one row to a vlayout DelegateAdapter: a JzvdStd video player above three tappable
 * labels. Every bind points the player at the same fixed MP4 URL. The thumbnail is loaded with
 * Glide from the bean passed to setHomeFirstBean, or from a drawable when no bean is set. Taps go
 * to the ToVideoInfo and ToDetails callbacks. The click handlers call these callbacks directly, so
 * both setters must run before the row can be tapped.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.HomeFirstBean;

//推荐视频
public class RecommenFirstAdapter extends DelegateAdapter.Adapter<RecommenFirstAdapter.ViewHolder> {


    private Context context;
    private ToVideoInfo toVideoInfo;
    private ToDetails toDetails;
    /**
     * Null until setHomeFirstBean is called, and null selects the fallback drawable. The setter
     * only stores the bean, so the row shows it at its next bind.
     */
    private HomeFirstBean homeFirstBean;

    public RecommenFirstAdapter(Context context) {
        this.context = context;
    }

    public void setHomeFirstBean(HomeFirstBean homeFirstBean) {
        this.homeFirstBean = homeFirstBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single-item helper, consistent with getItemCount returning 1.
        SingleLayoutHelper zeroLayoutHelper = new SingleLayoutHelper();
        return zeroLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_recommend_home, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        JzvdStd jzvdStd = viewHolder.jzvdStd;
        // The video source does not depend on homeFirstBean; only the thumbnail does.
        jzvdStd.setUp("http://vfx.mtime.cn/Video/2017/03/31/mp4/170331093811717750.mp4", "", 0);

        // the picture field holds several "|"-separated paths; the first one is the thumbnail
        Glide.with(context).load(homeFirstBean == null ? R.drawable.pic1 : homeFirstBean.getPicture().split("\\|")[0]).into(jzvdStd.thumbImageView);
        // Switches the player's controls to their paused look before anything plays.
        jzvdStd.changeUiToPauseShow();

        // Opening the video info is left to the ToVideoInfo receiver; the adapter passes no data
        // with the call.
        viewHolder.video_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toVideoInfo.toVideo();
            }
        });
        viewHolder.shoping_details1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The values 1 and 2 tell the ToDetails receiver which of the two detail labels
                // was tapped.
                toDetails.toDetails(1);
            }
        });
        viewHolder.shoping_details2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDetails.toDetails(2);
            }
        });
    }

    public void setToVideoInfo(ToVideoInfo toVideoInfo) {
        this.toVideoInfo = toVideoInfo;
    }

    public void setToDetails(ToDetails toDetails) {
        this.toDetails = toDetails;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever data has been set.
        return 1;
    }

    /**
     * ButterKnife fills these fields in the constructor, so the item layout must contain all four
     * ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jzVideo)
        JzvdStd jzvdStd;
        @BindView(R.id.tv_come_in)
        TextView video_details;
        @BindView(R.id.to_details1)
        TextView shoping_details1;
        @BindView(R.id.to_details2)
        TextView shoping_details2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Called with no arguments when the video label is tapped.
     */
    public interface ToVideoInfo {
        void toVideo();
    }

    /**
     * Called with itemId 1 or 2, depending on which detail label was tapped.
     */
    public interface ToDetails {
        void toDetails(int itemId);
    }
}
