/*
 * Feeds one vlayout section of message rows, laid out as a single vertical list, from a list of
 * NewInfoMationListBean items. The first entry of messageClassify picks one of two row styles for
 * the whole list. "0" shows a view count and a highlighted top item; any other value shows a
 * comment count, a trample button and a reward amount for top items. Each bind also writes a like
 * count, avatar, name and time, then wires three tap areas to a MessageQaaContentClickListener.
 * Trample taps update the caller's footBoolean list in place, so each row can be trampled once.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.NewInfoMationListBean;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;

import java.util.List;

public class MessageQaaContentAdapter extends DelegateAdapter.Adapter<MessageQaaContentAdapter.ViewHolder> {
    /**
     * Used for Glide image loads, toasts and the login check.
     */
    Context context;
    List<NewInfoMationListBean> newInfoPanelQaaListBeanList;
    /**
     * Only index 0 is read. It selects the row style and is passed back with content and like
     * taps, so the list must hold at least one entry before the first bind.
     */
    List<String> messageClassify;
    /**
     * One flag per row, indexed by adapter position; true means a trample is still allowed. The
     * adapter keeps the caller's list reference and flips entries to false, so the caller sees the
     * change.
     */
    List<Boolean> footBoolean;
    private MessageQaaContentClickListener listener;
    /**
     * Sent with every like tap. Nothing in this class assigns it, so it stays 0.
     */
    private int like = 0;

    /**
     * @param footBoolean 点踩
     */
    public MessageQaaContentAdapter(Context context, List<NewInfoMationListBean> newInfoPanelQaaListBeanList, List<String> messageClassify, List<Boolean> footBoolean) {
        this.context = context;
        this.newInfoPanelQaaListBeanList = newInfoPanelQaaListBeanList;
        this.messageClassify = messageClassify;
        this.footBoolean = footBoolean;
    }

    /**
     * Rows stack in a single column inside the vlayout section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_qaa_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 分类信息消息列表：置顶项标题加下划线并标红
        if ("0".equals(messageClassify.get(0))) {
            holder.ivGold.setVisibility(View.GONE);
            holder.tvMoney.setVisibility(View.GONE);
            holder.llComment.setVisibility(View.GONE);
            holder.llTrample.setVisibility(View.GONE);
            holder.llLook.setVisibility(View.VISIBLE);

            if ("1".equals(newInfoPanelQaaListBeanList.get(position).getIstop())) {
                // setFlags replaces the whole paint flag set rather than adding to it, and
                // setFlags(0) in the other branch clears it all again.
                holder.tvMessageContentTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.tvMessageContentTitle.setTextColor(Color.RED);
                holder.tvStick.setVisibility(View.VISIBLE);
            } else {
                holder.tvMessageContentTitle.getPaint().setFlags(0);
                holder.tvMessageContentTitle.setTextColor(holder.tvMessageContentTitle.getResources().getColor(R.color.black4));
                holder.tvStick.setVisibility(View.GONE);
            }

            // In this mode the like count comes from getDianpoints, while the other mode uses
            // getPoint. Either value is parsed back as an integer further down.
            holder.tvMessageContentLook.setText(String.valueOf(newInfoPanelQaaListBeanList.get(position).getVisit()));
            holder.tvMessageContentLike.setText(String.valueOf(newInfoPanelQaaListBeanList.get(position).getDianpoints()));

        } else {
            // Rows start with a plain title and no stick tag. The gold icon and money are then
            // shown only for top items.
            holder.ivGold.setVisibility(View.VISIBLE);
            holder.tvMoney.setVisibility(View.VISIBLE);
            holder.llComment.setVisibility(View.VISIBLE);
            holder.llTrample.setVisibility(View.VISIBLE);
            holder.llLook.setVisibility(View.GONE);
            holder.tvStick.setVisibility(View.GONE);
            holder.tvMessageContentTitle.getPaint().setFlags(0);
            holder.tvMessageContentTitle.setTextColor(holder.tvMessageContentTitle.getResources().getColor(R.color.black4));
            if ("1".equals(newInfoPanelQaaListBeanList.get(position).getIstop())) {
                holder.ivGold.setVisibility(View.VISIBLE);
                holder.tvMoney.setVisibility(View.VISIBLE);
                holder.tvMoney.setText(String.valueOf(newInfoPanelQaaListBeanList.get(position).getCainamoney()));
            } else {
                holder.ivGold.setVisibility(View.GONE);
                holder.tvMoney.setVisibility(View.GONE);
            }
            // getTatalnum fills the comment count.
            holder.tvComment.setText(String.valueOf(newInfoPanelQaaListBeanList.get(position).getTatalnum()));
            holder.tvMessageContentLike.setText(String.valueOf(newInfoPanelQaaListBeanList.get(position).getPoint()));
        }
        holder.tvMessageContentTitle.setText(newInfoPanelQaaListBeanList.get(position).getTitle());
        // A null account leaves the name view untouched, so it keeps whatever text the reused
        // holder had.
        if (newInfoPanelQaaListBeanList.get(position).getUserid().getAcount() != null) {
            holder.tvMessageContentName.setText(newInfoPanelQaaListBeanList.get(position).getUserid().getAcount());
        }

        // StringUtils.isEmpty is true for null or empty, so both cases fall through to the
        // placeholder image.
        if (!StringUtils.isEmpty(newInfoPanelQaaListBeanList.get(position).getUserid().getHeadImg())) {
            if (newInfoPanelQaaListBeanList.get(position).getUserid().getHeadImg().contains("http")) {
                // Cuts off anything before the first "http", so a value with a leading prefix
                // still loads as an absolute address. A value that already starts with it loads
                // unchanged.
                GlideApp.with(context).load(newInfoPanelQaaListBeanList.get(position).getUserid().getHeadImg().substring(newInfoPanelQaaListBeanList.get(position).getUserid().getHeadImg().indexOf("http"))).error(R.drawable.hea_portrait).into(holder.ivMessageContent);
            } else {
                // Any other value is treated as a relative path with one leading character to
                // drop, e.g. "/img/a.png" loads BASE_URL + "img/a.png". Empty values never reach
                // here, so substring(1) always has a character to remove.
                GlideApp.with(context).load(HttpUtils.BASE_URL + newInfoPanelQaaListBeanList.get(position).getUserid().getHeadImg().substring(1)).error(R.drawable.hea_portrait).into(holder.ivMessageContent);
            }
        } else {
            GlideApp.with(context).load(R.drawable.hea_portrait).error(R.drawable.hea_portrait).into(holder.ivMessageContent);
        }
        holder.tvMessageContentTime.setText("|   " + newInfoPanelQaaListBeanList.get(position).getCreateDate());

        // The listener receives the position captured at bind time plus the mode string. It must
        // already be set through setListener, or the tap throws NullPointerException.
        holder.rlMessageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.messageQaaContentClickListener(position, messageClassify.get(0));
            }
        });
        // 点赞默认显示为已赞状态，数量加1
        holder.ivMessageContentLike.setImageResource(R.drawable.like2);
        holder.tvMessageContentLike.setTextColor(holder.tvMessageContentLike.getResources().getColor(R.color.liji_material_red_500));
        holder.tvLikeleft.setTextColor(holder.tvMessageContentLike.getResources().getColor(R.color.liji_material_red_500));
        holder.tvLikeright.setTextColor(holder.tvMessageContentLike.getResources().getColor(R.color.liji_material_red_500));
        // Parses the count written above in whichever branch ran and adds one, e.g. a stored point
        // of 7 shows as 8. The text must be a plain integer, or parseInt throws
        // NumberFormatException during binding.
        holder.tvMessageContentLike.setText(String.valueOf(Integer.parseInt(holder.tvMessageContentLike.getText().toString()) + 1));

        // Forwards the like tap without changing the views, so any change to the icon or count is
        // up to the listener.
        holder.llMessageContentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.messageQaaContentLikeClickListener(position, messageClassify.get(0), like);
            }
        });

        holder.llTrample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless verify() returns true. The flag is cleared only after the
                // listener call, so the first accepted tap notifies once and later taps on that
                // row only show the toast. footBoolean must be at least as long as the item list.
                if (new LogOnToCheckUtil(context).verify()) {
                    if (footBoolean.get(position)) {
                        listener.messageQaaContentTrampleClickListener(position);
                        footBoolean.set(position, false);
                    } else {
                        Toast.makeText(context,"您已经踩过了",Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the bean list; footBoolean is indexed with the same positions.
        return newInfoPanelQaaListBeanList.size();
    }

    public void setListener(MessageQaaContentClickListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field through the matching
     * ViewBinding class, so the fields are ready before onBindViewHolder runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_message_content)
        ImageView ivMessageContent;
        @BindView(R.id.iv_gold)
        ImageView ivGold;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_message_content_title)
        TextView tvMessageContentTitle;
        @BindView(R.id.tv_stick)
        TextView tvStick;
        @BindView(R.id.tv_message_content_name)
        TextView tvMessageContentName;
        @BindView(R.id.tv_message_content_time)
        TextView tvMessageContentTime;
        @BindView(R.id.iv_trample)
        ImageView ivTrample;
        @BindView(R.id.tv_trample)
        TextView tvTrample;
        @BindView(R.id.ll_trample)
        LinearLayout llTrample;
        @BindView(R.id.iv_comment)
        ImageView ivComment;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;
        @BindView(R.id.tv_message_content_look)
        TextView tvMessageContentLook;
        @BindView(R.id.ll_look)
        LinearLayout llLook;
        @BindView(R.id.iv_message_content_like)
        ImageView ivMessageContentLike;
        @BindView(R.id.tv_likeleft)
        TextView tvLikeleft;
        @BindView(R.id.tv_message_content_like)
        TextView tvMessageContentLike;
        @BindView(R.id.tv_likeright)
        TextView tvLikeright;
        @BindView(R.id.ll_message_content_like)
        LinearLayout llMessageContentLike;
        @BindView(R.id.rl_message_content)
        RelativeLayout rlMessageContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the three tap areas. Positions are adapter positions captured at bind time,
     * not read at tap time.
     */
    public interface MessageQaaContentClickListener {
        void messageQaaContentClickListener(int position, String messageClassify);

        void messageQaaContentLikeClickListener(int position, String messageClassify, int like);

        void messageQaaContentTrampleClickListener(int position);
    }
}
