/*
 * Shows a vertical list of message posts as one section of a vlayout DelegateAdapter. Each row
 * takes its title, poster account, avatar, date, visit count and like count from the
 * NewInfoPanelListBean at its position. Pinned posts are drawn with a red, underlined title and a
 * visible stick label. Taps on a row or on its like area pass the row position to the listener
 * given to setListener. getItemCount hides the whole section by returning zero when the last entry
 * of messageClassify is "3".
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.NewInfoPanelListBean;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.util.List;

public class MessageContentAdapter extends DelegateAdapter.Adapter<MessageContentAdapter.ViewHolder> {
    Context context;
    /**
     * Row data, read by index on every bind.
     */
    List<NewInfoPanelListBean> newInfoPanelListBeans;
    /**
     * Only its last element is read, in getItemCount.
     */
    List<String> messageClassify;

    public MessageContentAdapter(Context context, List<NewInfoPanelListBean> newInfoPanelListBeans, List<String> messageClassify) {
        this.context = context;

        this.newInfoPanelListBeans = newInfoPanelListBeans;
        this.messageClassify = messageClassify;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One row per line, stacked vertically.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public MessageContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentAdapter.ViewHolder holder, int position) {
        if (newInfoPanelListBeans != null) {
            // Pinned status is a string compare, so any value other than "1", null included, takes
            // the unpinned branch.
            if ("1".equals(newInfoPanelListBeans.get(position).getIstop())) {
                holder.tvMessageContentTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.tvMessageContentTitle.setTextColor(Color.RED);
                holder.tvStick.setVisibility(View.VISIBLE);
            } else {
                // Holders are recycled, so the unpinned branch must reset the paint flags, colour
                // and label that a pinned row may have left behind. setFlags(0) clears every paint
                // flag, not just the underline.
                holder.tvMessageContentTitle.getPaint().setFlags(0);
                holder.tvMessageContentTitle.setTextColor(holder.tvMessageContentTitle.getResources().getColor(R.color.black4));
                holder.tvStick.setVisibility(View.GONE);
            }
            holder.tvMessageContentTitle.setText(newInfoPanelListBeans.get(position).getTitle());
            holder.tvMessageContentName.setText(newInfoPanelListBeans.get(position).getUserid().getAcount());

            if ( newInfoPanelListBeans.get(position).getUserid().getHeadImg().contains("http")) {
                Glide.with(context)
                        .load(newInfoPanelListBeans.get(position).getUserid().getHeadImg().substring(newInfoPanelListBeans.get(position).getUserid().getHeadImg().indexOf("http")))
                        .into(holder.ivMessageContent);
            } else {
                Glide.with(context)
                        .load(HttpUtils.BASE_URL + newInfoPanelListBeans.get(position).getUserid().getHeadImg().substring(1))
                        .into(holder.ivMessageContent);
            }

            // The date is prefixed with a bar and spaces to separate it from the account name.
            holder.tvMessageContentTime.setText("|   " + newInfoPanelListBeans.get(position).getCreateDate());
            // String.valueOf is needed because passing an int to setText would look up a string
            // resource with that id.
            holder.tvMessageContentLook.setText(String.valueOf(newInfoPanelListBeans.get(position).getVisit()));
            holder.tvMessageContentLike.setText(String.valueOf(newInfoPanelListBeans.get(position).getDianpoints()));
        }
        // The click listeners are attached even when the list is null. They use the position
        // captured at bind time.
        holder.rlMessageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.messageContentClickListener(position);
            }
        });
        holder.llMessageContentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.messageContentLikeClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // messageClassify must be non-empty, since its last element is read. If that element is
        // "3", the section shows no rows.
        if ("3".equals(messageClassify.get(messageClassify.size() - 1))) {
            return 0;
        }
        return newInfoPanelListBeans.size();
    }
    /**
     * Its fields are filled by ButterKnife from the inflated message_content layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_message_content)
        ImageView ivMessageContent;
        @BindView(R.id.tv_message_content_title)
        TextView tvMessageContentTitle;
        @BindView(R.id.tv_stick)
        TextView tvStick;
        @BindView(R.id.tv_message_content_name)
        TextView tvMessageContentName;
        @BindView(R.id.tv_message_content_time)
        TextView tvMessageContentTime;
        @BindView(R.id.tv_message_content_look)
        TextView tvMessageContentLook;
        @BindView(R.id.ll_look)
        LinearLayout llLook;
        @BindView(R.id.iv_message_content_like)
        ImageView ivMessageContentLike;
        @BindView(R.id.tv_message_content_like)
        TextView tvMessageContentLike;
        @BindView(R.id.ll_message_content_like)
        LinearLayout llMessageContentLike;
        @BindView(R.id.rl_message_content)
        RelativeLayout rlMessageContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be set before any row is tapped, because both click handlers call it without a null
     * check.
     */
    private MessageContentClickListener listener;

    /**
     * Both callbacks receive the adapter position of the tapped row.
     */
    public interface MessageContentClickListener {
        void messageContentClickListener(int position);
        void messageContentLikeClickListener(int position);
    }

    public void setListener(MessageContentClickListener listener) {
        this.listener = listener;
    }
}
