/*
 * Supplies a single header row for a vlayout DelegateAdapter search page, and the type passed at
 * construction picks its text and controls. Type 1 shows one title and routes taps on the delete
 * icon to the callback set through setDeleteHistory. Type 2 hides the icon and shows another
 * title. Other types leave the inflated layout untouched. The callback must be set before the
 * delete icon of a type 1 header is tapped.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.mitario.mechanicalmall.R;

public class SearchHistoryTitleAdapter extends DelegateAdapter.Adapter<SearchHistoryTitleAdapter.ViewHolder> {
    private Context context;
    private int type;
    private deleteHistoryWithDialog deleteHistory;

    public SearchHistoryTitleAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A SingleLayoutHelper fits this adapter because getItemCount always reports exactly one
        // row.
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_search_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // type 1: history title with delete button; type 2: discovery title
        switch (type) {
            case 1:
                holder.search_title.setText("搜索历史");
                holder.search_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter only signals the tap; the callback owns showing a dialog and
                        // deleting the history.
                        deleteHistory.deleteHistoryWithDialog();
                    }
                });
                break;
            case 2:
                holder.search_delete.setVisibility(View.GONE);
                holder.search_title.setVisibility(View.VISIBLE);
                holder.search_title.setText("搜索发现");
                break;
            default:
                break;
        }
    }

    /**
     * Callback with no arguments, invoked when the delete icon of a type 1 header is tapped.
     */
    public interface deleteHistoryWithDialog {
        void deleteHistoryWithDialog();
    }

    public void setDeleteHistory(deleteHistoryWithDialog deleteHistory) {
        this.deleteHistory = deleteHistory;
    }

    @Override
    public int getItemCount() {
        // Always one row, the header, for every type including those with no case in
        // onBindViewHolder.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_title)
        TextView search_title;
        @BindView(R.id.search_delete)
        ImageView search_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
