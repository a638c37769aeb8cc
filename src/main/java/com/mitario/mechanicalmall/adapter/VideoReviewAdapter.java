/*
 * Shows video comments as a vertical list inside a vlayout DelegateAdapter, one row per
 * VideoZhuCommentBean in the list passed to the constructor. onBindViewHolder fills a row from its
 * bean and attaches two tap handlers that report the row position to the VideoReviewClickListener,
 * so setListener must be called before any row is tapped. A like tap also flips the row's liked
 * state in likedPositions and updates the shown icon, colour and count directly, without
 * rebinding. The list is kept by reference, so getItemCount always reflects its current size.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.VideoZhuCommentBean;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoReviewAdapter extends DelegateAdapter.Adapter<VideoReviewAdapter.ViewHolder> {
    private VideoReviewClickListener listener;
    Context context;
    List<VideoZhuCommentBean> videoZhuCommentBeans;
    /**
     * A single flag for the whole adapter: 1 or 0, the state the last like tap gave its row. Each
     * row's own state is kept in likedPositions.
     */
    private int like = 0;
    /** Positions of the rows currently shown as liked. */
    private final Set<Integer> likedPositions = new HashSet<>();

    public VideoReviewAdapter(Context context, List<VideoZhuCommentBean> videoZhuCommentBeans) {
        this.context = context;
        this.videoZhuCommentBeans = videoZhuCommentBeans;
    }

    /**
     * LinearLayoutHelper lays the rows out one under another.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The handler is replaced on every bind, so a recycled holder reports the position it is
        // bound to now.
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told about the tap before the row's own display changes.
                listener.videoReviewivLikeClickListener(position);
                // Example: the count text is "5" and the row is not liked; a tap adds the
                // position, shows like2 in red and sets "6". A second tap removes it, shows like1
                // in gray and sets "5" again.
                if (!likedPositions.contains(position)) {
                    likedPositions.add(position);
                    holder.ivLike.setImageResource(R.drawable.like2);
                    holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.liji_material_red_500));
                    // parseInt needs the count text to be a plain integer; that text comes from
                    // getCommentlike at bind time.
                    holder.tvLike.setText(String.valueOf(Integer.parseInt(holder.tvLike.getText().toString()) + 1));
                    like = 1;
                } else {
                    holder.ivLike.setImageResource(R.drawable.like1);
                    likedPositions.remove(position);
                    holder.tvLike.setTextColor(holder.tvLike.getResources().getColor(R.color.text_gray2));
                    // The guard keeps the count at "0" rather than showing a negative number.
                    if (!"0".equals(holder.tvLike.getText().toString())) {
                        holder.tvLike.setText(String.valueOf(Integer.parseInt(holder.tvLike.getText().toString()) - 1));
                    }
                    like = 0;
                }
            }
        });
        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.videoReviewtvReplyClickListener(position);
            }
        });
        if (!StringUtils.isEmpty(videoZhuCommentBeans.get(position).getJxbaseregiste().getHeadImg())) {
            // A value containing "http" is loaded from "http" on. Any other value drops its first
            // character and is appended to HttpUtils.BASE_URL.
            if (videoZhuCommentBeans.get(position).getJxbaseregiste().getHeadImg().contains("http")) {
                Glide.with(context)
                        .load(videoZhuCommentBeans.get(position).getJxbaseregiste().getHeadImg().substring(videoZhuCommentBeans.get(position).getJxbaseregiste().getHeadImg().indexOf("http")))
                        .into(holder.ivHeadPortrait);
            } else {
                // Example: a stored path "/upload/a.png" has no "http", so "upload/a.png" is
                // appended to HttpUtils.BASE_URL.
                Glide.with(context)
                        .load(HttpUtils.BASE_URL + videoZhuCommentBeans.get(position).getJxbaseregiste().getHeadImg().substring(1))
                        .into(holder.ivHeadPortrait);
            }
        }
        holder.tvName.setText(videoZhuCommentBeans.get(position).getJxbaseregiste().getAcount());
        // Keeps the first ten characters of the creation date, so the string must be at least ten
        // characters long.
        holder.tvTime.setText(videoZhuCommentBeans.get(position).getCreateDate().substring(0, 10));
        holder.tvContent.setText(videoZhuCommentBeans.get(position).getContent());
        // This text is the starting value that the like tap increments or decrements.
        holder.tvLike.setText(videoZhuCommentBeans.get(position).getCommentlike());
    }

    @Override
    public int getItemCount() {
        return videoZhuCommentBeans.size();
    }

    /**
     * The fields are package-private so that ButterKnife.bind in the constructor can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.ll_like)
        LinearLayout llLike;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(VideoReviewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the adapter position the row was bound at.
     */
    public interface VideoReviewClickListener {
        void videoReviewtvReplyClickListener(int position);

        void videoReviewivLikeClickListener(int position);
    }
}
