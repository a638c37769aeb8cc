/*
 * Adds a single "view all comments" row to a vlayout DelegateAdapter, or no row at all, depending
 * on the first entry of the Vcomment list. The row's label shows how many QaaCommentBean entries
 * the list holds. Tapping the row forwards its position to the listener given to setListener,
 * which must be set before a tap. Both lists are kept by reference and are read again on each bind
 * and count.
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
import com.mitario.mechanicalmall.bean.QaaCommentBean;

import java.util.List;

public class ViewAllCommentsAdapter extends DelegateAdapter.Adapter<ViewAllCommentsAdapter.ViewHolder> {
    private ViewAllCommentsClickListener listener;
    Context context;
    /**
     * Only element 0 is read, and getItemCount needs the list to be non-empty.
     */
    List<String> Vcomment;
    List<QaaCommentBean> qaaCommentBeans;

    public ViewAllCommentsAdapter(Context context, List<String> vcomment, List<QaaCommentBean> qaaCommentBeans) {
        this.context = context;
        Vcomment = vcomment;
        this.qaaCommentBeans = qaaCommentBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // Limits the section to one full-width row.
        singleLayoutHelper.setItemCount(1);
        return singleLayoutHelper;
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
                // When the row is shown, the position passed on is always 0.
                listener.viewAllCommentsllLookClickListener(position);
            }
        });
        // Example: three comment beans give a label ending in "(3)".
        holder.tvLook.setText("查看所有评论(" + qaaCommentBeans.size() + ")");
    }

    @Override
    public int getItemCount() {
        // "1" hides the row with a count of 0; any other value, including null, shows it.
        if ("1".equals(Vcomment.get(0))) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * The fields are package-private so the ButterKnife binding can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.ll_look)
        LinearLayout llLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(ViewAllCommentsClickListener listener) {
        this.listener = listener;
    }

    public interface ViewAllCommentsClickListener {
        void viewAllCommentsllLookClickListener(int position);
    }
}
