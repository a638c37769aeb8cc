/*
 * Renders one video-detail block inside a vlayout DelegateAdapter, filling the avatar, name,
 * upload time, title, description and play, collect and like counts from the first element of the
 * list given to the constructor. Taps on the avatar, follow label, collect block and like block
 * are forwarded to an FmVideocontentListener with the bound position. The follow, collect and like
 * handlers also flip a 0/1 flag held on the adapter and restyle the view at once. setListener must
 * be called before the first tap.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.VideoDetailsBean;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.util.List;

public class FmVideocontentAdapter extends DelegateAdapter.Adapter<FmVideocontentAdapter.ViewHolder> {

    /**
     * Only index 0 is read, and any further elements are ignored.
     */
    private List<VideoDetailsBean> videoDetailsBeans;
    //点赞、收藏、关注状态
    private int like = 0, collect = 0, Attention = 0;
    private Context context;
    private FmVideocontentListener listener;

    public FmVideocontentAdapter(Context context, List<VideoDetailsBean> videoDetailsBeans) {
        this.context = context;
        this.videoDetailsBeans = videoDetailsBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out one item, matching the fixed count of one below.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fm_videocontent, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        VideoDetailsBean videoDetailsBean = new VideoDetailsBean();
        // Guards get(0): with an empty list no text is set and no click handlers are attached, so
        // the block keeps its layout defaults.
        if (videoDetailsBeans.size() > 0) {
            videoDetailsBean = videoDetailsBeans.get(0);
            //头像
            if (videoDetailsBean.getJxbaseregiste().getHeadImg().contains("http")) {
                // getJxbaseregiste() and getHeadImg() are dereferenced without checks. A path
                // containing http is loaded from its first http onward, so "abchttpdef" loads
                // "httpdef". Glide shows hea_portrait if the load fails.
                GlideApp.with(context)
                        .load(videoDetailsBean.getJxbaseregiste().getHeadImg().substring(videoDetailsBean.getJxbaseregiste().getHeadImg().indexOf("http")))
                        .error(R.drawable.hea_portrait)
                        .into(viewHolder.ivHeadPortrait);
            } else {
                // Otherwise the path is taken as relative to the server: its first character is
                // dropped and the rest is appended to HttpUtils.BASE_URL, so "/img/a.png" loads
                // BASE_URL + "img/a.png".
                GlideApp.with(context)
                        .load(HttpUtils.BASE_URL + videoDetailsBean.getJxbaseregiste().getHeadImg().substring(1))
                        .error(R.drawable.hea_portrait)
                        .into(viewHolder.ivHeadPortrait);
            }
            //昵称
            viewHolder.tvName.setText(videoDetailsBean.getJxbaseregiste().getAcount());
            //发布时间
            viewHolder.tvDate.setText(videoDetailsBean.getUploadtime());
            //标题
            viewHolder.tvTitle.setText(videoDetailsBean.getVideotitle());
            //简介
            viewHolder.tvCointnet.setText(videoDetailsBean.getVideocontent());
            //播放次数
            viewHolder.tvLook.setText(videoDetailsBean.getPlaytimes());
            //收藏数
            viewHolder.tvCollect.setText(videoDetailsBean.getVideosubscribe());
            //点赞数
            viewHolder.tvLike.setText(videoDetailsBean.getVideolike());


            //头像点击事件
            viewHolder.ivHeadPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listener is not null-checked, so a tap before setListener throws a
                    // NullPointerException.
                    listener.ivHeadPortraitListener(i);
                }
            });
            viewHolder.tvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is told first, but the label flips no matter what the callback
                    // does, so the label tracks local taps only.
                    listener.tvAttentionListener(i);
                    // Attention toggles 0 -> 1 -> 0: the first tap shows the followed text and
                    // stores 1, and the next tap restores "+关注" and stores 0.
                    if (Attention == 0) {
                        viewHolder.tvAttention.setText("已关注");
                        Attention = 1;
                    } else {
                        viewHolder.tvAttention.setText("+关注");
                        Attention = 0;
                    }
                }

            });
            viewHolder.llCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.llCollectListener(i);
                }
            });
            // Reports the tap, then switches between collect2 with red text for state 1 and
            // collect with gray text for state 0.
            viewHolder.llCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.llCollectListener(i);
                    //收藏
                    if (collect == 0) {
                        viewHolder.ivCollect.setImageResource(R.drawable.collect2);
                        viewHolder.tvCollect.setTextColor(viewHolder.tvCollect.getResources().getColor(R.color.liji_material_red_500));
                        collect = 1;
                    } else {
                        //取消收藏
                        viewHolder.ivCollect.setImageResource(R.drawable.collect);
                        viewHolder.tvCollect.setTextColor(viewHolder.tvCollect.getResources().getColor(R.color.text_gray));
                        collect = 0;
                    }
                }
            });
            //点赞
            viewHolder.llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same pattern as collect: two taps return the block to like1 and gray.
                    listener.llLikeListener(i);
                    if (like == 0) {
                        //点赞
                        viewHolder.ivLike.setImageResource(R.drawable.like2);
                        viewHolder.tvLike.setTextColor(viewHolder.tvLike.getResources().getColor(R.color.liji_material_red_500));
                        like = 1;
                    } else {
                        //取消点赞
                        viewHolder.ivLike.setImageResource(R.drawable.like1);
                        viewHolder.tvLike.setTextColor(viewHolder.tvLike.getResources().getColor(R.color.text_gray));
                        like = 0;
                    }
                }
            });
        }

    }

    /**
     * Handlers read this field at tap time, so a later call also takes effect for views that are
     * already bound.
     */
    public void setListener(FmVideocontentListener listener) {
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        // Always one item, even when the list is empty, matching the single-item layout helper.
        return 1;
    }

    /**
     * Field names must match the binding class in this package, which assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_cointnet)
        TextView tvCointnet;
        @BindView(R.id.iv_look)
        ImageView ivLook;
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;
        @BindView(R.id.iv_transpond)
        ImageView ivTranspond;
        @BindView(R.id.tv_transpond)
        TextView tvTranspond;
        @BindView(R.id.ll_transpond)
        LinearLayout llTranspond;
        @BindView(R.id.rl_video_description)
        RelativeLayout rlVideoDescription;
        @BindView(R.id.ll_recommend)
        LinearLayout llRecommend;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    //回调
    public interface FmVideocontentListener {
        /**
         * Each callback runs from a click handler on the UI thread and receives the position
         * passed to onBindViewHolder.
         */
        public void ivHeadPortraitListener(int i);

        public void tvAttentionListener(int i);

        public void llCollectListener(int i);

        public void llLikeListener(int i);

        public void llTranspondListener(int i);
    }


}
