/*
 * Lists recommended videos as a vertical vlayout section, one card per VideoRecommendedBean,
 * showing cover, title, author avatar and name, date and play count. Like and collect states are
 * kept per position in two SparseIntArrays inside the adapter. A tap flips the state and swaps the
 * icon at once, then notifies RecommendVideoClickListener with the position. Taps on the card body
 * and the share icon also notify the listener. Image paths without "http" are prefixed with
 * HttpUtils.BASE_URL before Glide loads them.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.util.List;

public class RecommendVideoAdapter extends DelegateAdapter.Adapter<RecommendVideoAdapter.ViewHolder> {

    Context context;
    private RecommendVideoClickListener listener;
    /**
     * Kept by reference; if it is null, getItemCount reports an empty section.
     */
    List<VideoRecommendedBean> videoRecommendedBeans;
    /**
     * Scratch values used by the click handlers; the lasting state lives in likes and collects.
     */
    private int like = 0;
    private int collect = 0;
    /**
     * Maps a position to 0 or 1. SparseIntArray.get returns 0 for a missing key, so every position
     * starts unliked without any setup.
     */
    private final SparseIntArray likes = new SparseIntArray();
    private final SparseIntArray collects = new SparseIntArray();

    public RecommendVideoAdapter(Context context, List<VideoRecommendedBean> videoRecommendedBeans) {
        this.context = context;
        this.videoRecommendedBeans = videoRecommendedBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tiem_recommend_video, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // The icons are reset from stored state on every bind, so a recycled holder never shows
        // another position's like or collect icon.
        viewHolder.ivCollect.setImageResource(collects.get(i) == 0 ? R.drawable.collect : R.drawable.collect2);
        viewHolder.ivLike.setImageResource(likes.get(i) == 0 ? R.drawable.like1 : R.drawable.like2);
        // The listener is called without a check, so setListener must run before any card can be
        // tapped.
        viewHolder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.recommendVideoContentClickListener(i);
            }
        });
        viewHolder.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the stored state, not the icon. For example, a missing key
                // gives 0, so the tap shows collect2 and stores 1; the next tap shows collect and
                // stores 0.
                collect = collects.get(i);
                if (collect == 0) {
                    viewHolder.ivCollect.setImageResource(R.drawable.collect2);
                    collect = 1;
                } else {
                    viewHolder.ivCollect.setImageResource(R.drawable.collect);
                    collect = 0;
                }
                collects.put(i, collect);

                // Only the position is passed on, not the new state.
                listener.recommendVideoCollectClickListener(i);
            }
        });
        viewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.recommendVideoShareClickListener(i);
            }
        });
        viewHolder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as collect: 0 becomes 1 with like2, and 1 becomes 0 with like1.
                like = likes.get(i);
                if (like == 0) {
                    viewHolder.ivLike.setImageResource(R.drawable.like2);
                    like = 1;
                } else {
                    viewHolder.ivLike.setImageResource(R.drawable.like1);
                    like = 0;
                }
                likes.put(i, like);

                listener.recommendVideoLikeClickListener(i);
            }
        });
        // Uses contains, not a prefix check: any path containing "http" is loaded as it is, and
        // every other path gets BASE_URL in front.
        if(videoRecommendedBeans.get(i).getVideocoverpicture().contains("http")){
            Glide.with(context).load(videoRecommendedBeans.get(i).getVideocoverpicture()).into(viewHolder.ivVideo);

        }else{
            Glide.with(context).load(HttpUtils.BASE_URL+videoRecommendedBeans.get(i).getVideocoverpicture()).into(viewHolder.ivVideo);

        }
        viewHolder.tvTitle.setText(videoRecommendedBeans.get(i).getTitle());
        // The author's avatar path follows the same http rule as the cover.
        if(videoRecommendedBeans.get(i).getUserid().getHeadImg().contains("http")){
            Glide.with(context).load(videoRecommendedBeans.get(i).getUserid().getHeadImg()).into(viewHolder.ivHeadPortrait);

        }else{
            Glide.with(context).load(HttpUtils.BASE_URL+videoRecommendedBeans.get(i).getUserid().getHeadImg()).into(viewHolder.ivHeadPortrait);

        }
        viewHolder.tvName.setText(videoRecommendedBeans.get(i).getUserid().getAcount());
        // Keeps the first ten characters of updateDate; a shorter value throws
        // StringIndexOutOfBoundsException.
        viewHolder.tvDate.setText(videoRecommendedBeans.get(i).getUpdateDate().substring(0,10));
        viewHolder.tvLook.setText(videoRecommendedBeans.get(i).getPlaytimes());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards instead of a crash on size().
        if (videoRecommendedBeans == null) {
            return 0;
        }
        return videoRecommendedBeans.size();
    }

    public void setListener(RecommendVideoClickListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife binds all eleven ids in the constructor; onBindViewHolder relies on every field
     * being set.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.iv_look)
        ImageView ivLook;
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;
        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }
    }

    /**
     * Each method receives the adapter position of the tapped card.
     */
    public interface RecommendVideoClickListener {
        void recommendVideoContentClickListener(int i);

        void recommendVideoCollectClickListener(int i);

        void recommendVideoShareClickListener(int i);

        void recommendVideoLikeClickListener(int i);
    }

}
