/*
 * Provides at most one vlayout row that reads 查看所有评论 with the comment count and reports taps to a
 * ViewAllCommentsClickListener. Whether the row appears depends on the first string in Vcomment,
 * and the count comes from the size of the comment list passed in; both lists are read each time
 * the layout asks for them.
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
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsCommentBean;

import java.util.List;

public class MessageAllCommentsAdapter extends DelegateAdapter.Adapter<MessageAllCommentsAdapter.ViewHolder> {

    List<String> Vcomment;
    List<QaaMessageDetailsCommentBean> qaaCommentBeans;
    Context context;
    private ViewAllCommentsClickListener listener;

    public MessageAllCommentsAdapter(Context context, List<String> Vcomment, List<QaaMessageDetailsCommentBean> qaaCommentBeans) {
        this.context = context;
        this.Vcomment = Vcomment;
        this.qaaCommentBeans = qaaCommentBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // The helper is fixed at one item, matching the most that getItemCount returns.
        singleLayoutHelper.setItemCount(1);
        return singleLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Vcomment must hold at least one element; a first value of "1" hides the row by reporting
        // zero items, and any other value shows it.
        if ("1".equals(Vcomment.get(0))) {
            return 0;
        }
        return 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_all_comments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.llLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a single row, position is 0 here; setListener must be called before the row
                // is tapped.
                listener.viewAllCommentsllLookClickListener(position);
            }
        });
        // Three comment beans, for example, give 查看所有评论(3).
        holder.tvLook.setText("查看所有评论(" + qaaCommentBeans.size() + ")");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.ll_look)
        LinearLayout llLook;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ViewAllCommentsClickListener {
        void viewAllCommentsllLookClickListener(int position);
    }

    public void setListener(ViewAllCommentsClickListener listener) {
        this.listener = listener;
    }
}
