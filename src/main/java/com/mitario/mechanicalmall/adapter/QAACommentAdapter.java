/*
 * Supplies question-and-answer comment rows as one section of a vlayout DelegateAdapter, stacked
 * as a vertical list by a LinearLayoutHelper. Each row shows the commenter's account name, a head
 * image loaded with Glide, the date and the content text after filtering. The first entry of
 * VcommentList decides whether all comments are counted or at most two, which lets the owner
 * switch between a preview and the full list. A QAACommentClikeListener can be stored through
 * setListener.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.QaaCommentBean;
import com.mitario.mechanicalmall.custom_view.CircleImageView;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.utils.MyTextView;

import java.util.List;

/**
 * As a DelegateAdapter.Adapter, it supplies its own LayoutHelper and sits among the other sections
 * of a vlayout DelegateAdapter.
 */
public class QAACommentAdapter extends DelegateAdapter.Adapter<QAACommentAdapter.ViewHolder> {
    Context context;
    private QAACommentClikeListener listener;
    /**
     * Only the first element is read, as the show-all flag in getItemCount. The list must hold at
     * least one element, or counting throws.
     */
    List<String> VcommentList;
    List<QaaCommentBean> qaaCommentBeans;


    public QAACommentAdapter(Context context,List<QaaCommentBean> qaaCommentBeans,List<String> VcommentList){
        this.context = context;
        this.VcommentList = VcommentList;
        this.qaaCommentBeans = qaaCommentBeans;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new LinearLayoutHelper stacks this section's rows vertically, one per line.
        return new LinearLayoutHelper();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qaa_comment,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Sets the accept label's width to 0 on every bind, so it takes no horizontal space in the
        // row.
        holder.tvAccept.getLayoutParams().width = 0;
        // The content passes through MyTextView.toSBC and then MyTextView.StringFilter before it
        // is displayed.
        holder.tvContent.setText(MyTextView.StringFilter(MyTextView.toSBC(qaaCommentBeans.get(position).getContent())));
        // The name comes from the nested Userid object's Acount value. Userid must be present,
        // because it is also read for the head image below.
        holder.tvName.setText(qaaCommentBeans.get(position).getUserid().getAcount());
        // Head images without "http" are resolved against HttpUtils.BASE_URL. That branch drops
        // the first character of the stored value.
        if (qaaCommentBeans.get(position).getUserid().getHeadImg().contains("http"))
            Glide.with(context).load(qaaCommentBeans.get(position).getUserid().getHeadImg().substring(qaaCommentBeans.get(position).getUserid().getHeadImg().indexOf("http"))).into(holder.ivHeadPortrait);
        else
            Glide.with(context).load(HttpUtils.BASE_URL+qaaCommentBeans.get(position).getUserid().getHeadImg().substring(1)).into(holder.ivHeadPortrait);
        // Shows the creation date exactly as stored.
        holder.tvDate.setText(qaaCommentBeans.get(position).getCreateDate());
    }

    @Override
    public int getItemCount() {
        // When the first VcommentList element is "1", every comment is counted. Any other value
        // caps the count at two: 5 comments with "0" give 2, and 1 comment gives 1.
        if ("1".equals(VcommentList.get(0))){
            return qaaCommentBeans.size();
        }else {
            if (qaaCommentBeans.size() < 2){
                return qaaCommentBeans.size();
            }else {
                return 2;
            }
        }

    }

    /**
     * Non-static inner holder whose fields ButterKnife fills through
     * QAACommentAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head_portrait)
        CircleImageView ivHeadPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_accept)
        TextView tvAccept;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    public void setListener(QAACommentClikeListener listener) {
        this.listener = listener;
    }

    /**
     * The interface declares no methods, so implementing it adds no callbacks.
     */
    public interface QAACommentClikeListener{

    }
}
