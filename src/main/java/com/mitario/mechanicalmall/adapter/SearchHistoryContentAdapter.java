/*
 * Supplies one section of a vlayout DelegateAdapter list of search-history entries, and the type
 * given at construction decides what it shows. Type 0 renders a single placeholder row, while any
 * other type renders up to eight strings from the list in a two-column grid. onCreateLayoutHelper,
 * getItemCount and onBindViewHolder all read the same type field, so layout, count and content
 * stay consistent. A tap on a grid entry is forwarded by position to the listener set through
 * setOnItemClick, which must be set before an entry is tapped.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.orhanobut.logger.Logger;
import com.mitario.mechanicalmall.R;

import java.util.List;

public class SearchHistoryContentAdapter extends DelegateAdapter.Adapter<SearchHistoryContentAdapter.ViewHolder> {
    private Context context;
    private List<String> data;
    private onItemClick onItemClick;
    private int type;

    public SearchHistoryContentAdapter(Context context, int type, List<String> data) {
        this.context = context;
        this.type = type;
        this.data = data;
        Logger.d(type + "当前的view已经执行");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // type 0 shows a single empty placeholder; otherwise a two-column grid
        if (type == 0) {
            Logger.d(type + "当前的view正在执行");
            SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
            return singleLayoutHelper;
        } else {
            GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
            // Gap and padding are converted from dp, so the spacing has the same physical size on
            // every screen density.
            layoutHelper.setGap(ConvertUtils.dp2px(1));
            layoutHelper.setPaddingTop(ConvertUtils.dp2px(8));
            layoutHelper.setPaddingBottom(ConvertUtils.dp2px(8));
            return layoutHelper;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_history_content, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each branch sets the visibility of both views, so one row layout serves both the
        // placeholder and an entry.
        if (type == 0) {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            // position is below getItemCount, so it never exceeds 7 and indexes only the first
            // eight list entries.
            holder.contentView.setText(data.get(position));
            holder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the position captured at bind time, which doubles as
                    // the index into data.
                    onItemClick.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Type 0 never reads data, so it yields exactly one placeholder row whatever the list
        // holds.
        if (type == 0) {
            return 1;
        }
        // at most eight history entries are shown
        if (data.size() <= 8) {
            return data.size();
        } else {
            return 8;
        }
    }

    /**
     * Callback for taps on a grid entry; its argument is the adapter position, equal to the index
     * in the data list.
     */
    public interface onItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_view)
        TextView emptyView;
        @BindView(R.id.content_view)
        TextView contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
