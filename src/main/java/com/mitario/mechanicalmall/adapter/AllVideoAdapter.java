/*
 * Feeds a vertical list of uploaded videos into a vlayout DelegateAdapter, one row per
 * AllVideoBean. Each bind fills title, play count, upload date, uploader name, avatar and cover,
 * shows a medal on the first ten rows, and wires four taps to AllVideoClickListener with the bound
 * position. Like and collect toggles are tracked by the adapter itself in per-position maps, so an
 * icon survives recycling, and the listener is told only that a tap happened, not the new state.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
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
import com.mitario.mechanicalmall.bean.AllVideoBean;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.util.List;

public class AllVideoAdapter extends DelegateAdapter.Adapter<AllVideoAdapter.ViewHolder> {

    /**
     * like and collect hold the state of the row being clicked. Each row's own state is kept in
     * likedItems and collectedItems, keyed by position.
     */
    private int like = 0;

    private int collect = 0;

    /**
     * Positions absent from a map read as false, so every row starts unliked and uncollected;
     * entries stay tied to positions, not to beans, if the list changes.
     */
    private final SparseBooleanArray likedItems = new SparseBooleanArray();

    private final SparseBooleanArray collectedItems = new SparseBooleanArray();

    Context context;
    List<AllVideoBean> allVideoBeans;

    private AllVideoClickListener listener;

    public AllVideoAdapter(Context context, List<AllVideoBean> allVideoBeans) {
        this.context = context;
        this.allVideoBeans = allVideoBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single LinearLayoutHelper lays out all rows one below another within the
        // DelegateAdapter's layout.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_video, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Handlers capture the position passed to this bind, so a tap reports that position;
        // listener must be set before any tap.
        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.allVideoContentClickListener(position);
            }
        });

        holder.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first tap on row 3, collectedItems.get(3) is false, so collect
                // becomes 1, the icon turns to collect2 and true is stored; a second tap reverses
                // all three.
                collect = collectedItems.get(position) ? 1 : 0;
                if (collect == 0) {
                    collect = 1;
                    holder.ivCollect.setImageResource(R.drawable.collect2);
                } else {
                    collect = 0;
                    holder.ivCollect.setImageResource(R.drawable.collect);
                }
                collectedItems.put(position, collect == 1);
                // The icon and map change before the listener runs, whatever it then does.
                listener.allVideoCollectClickListener(position);
            }
        });

        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.allVideoShareClickListener(position);
            }
        });

        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as collect, using likedItems and the like1 and like2 icons.
                like = likedItems.get(position) ? 1 : 0;
                if (like == 0) {
                    like = 1;
                    holder.ivLike.setImageResource(R.drawable.like2);
                } else {
                    like = 0;
                    holder.ivLike.setImageResource(R.drawable.like1);
                }
                likedItems.put(position, like == 1);
                listener.allVideoLikeClickListener(position);
            }
        });

        // Icons are reset from the maps on every bind; a recycled holder would otherwise keep the
        // icon of the row it showed before.
        holder.ivCollect.setImageResource(collectedItems.get(position) ? R.drawable.collect2 : R.drawable.collect);
        holder.ivLike.setImageResource(likedItems.get(position) ? R.drawable.like2 : R.drawable.like1);
        holder.tvTitle.setText(allVideoBeans.get(position).getVideotitle());
        holder.tvLook.setText(allVideoBeans.get(position).getPlaytimes());
        // Shows only the first ten characters of the upload time, so that string must be at least
        // ten long or substring throws.
        holder.tvDate.setText(allVideoBeans.get(position).getUploadtime().substring(0, 10));
        holder.tvName.setText(allVideoBeans.get(position).getJxbaseregiste().getAcount());

        // A head image whose path contains "http" is loaded from "http" on; any other path is joined to
        // HttpUtils.BASE_URL. The joined path drops its first character, so "/img/a.png" becomes
        // BASE_URL + "img/a.png".
        if (allVideoBeans.get(position).getJxbaseregiste().getHeadImg().contains("http")) {
            Glide.with(context).load(allVideoBeans.get(position).getJxbaseregiste().getHeadImg().substring(allVideoBeans.get(position).getJxbaseregiste().getHeadImg().indexOf("http"))).into(holder.ivHeadPortrait);
        } else {
            Glide.with(context).load(HttpUtils.BASE_URL + allVideoBeans.get(position).getJxbaseregiste().getHeadImg().substring(1)).into(holder.ivHeadPortrait);
        }

        // Unlike the head image, a cover path containing "http" is loaded whole, and any other
        // path is appended to BASE_URL unchanged: "img/c.png" becomes BASE_URL + "img/c.png".
        if (allVideoBeans.get(position).getVideocover().contains("http")) {
            Glide.with(context).load(allVideoBeans.get(position).getVideocover()).into(holder.ivVideo);
        } else {
            Glide.with(context).load(HttpUtils.BASE_URL + allVideoBeans.get(position).getVideocover()).into(holder.ivVideo);
        }

        // Positions 0 to 9 get the medal; the else branch is needed because a holder recycled from
        // a top row would still show it.
        if (position < 10) {
            holder.ivMedal.setVisibility(View.VISIBLE);
        } else {
            holder.ivMedal.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (allVideoBeans == null) {
            return 0;
        } else {
            return allVideoBeans.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_medal)
        ImageView ivMedal;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setListener(AllVideoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the adapter position captured when the row was bound.
     */
    public interface AllVideoClickListener {
        void allVideoContentClickListener(int position);

        void allVideoCollectClickListener(int position);

        void allVideoShareClickListener(int position);

        void allVideoLikeClickListener(int position);
    }
}
