/*
 * Shows search result strings as a one-column vlayout section, one text row per result, and
 * reports the tapped row's position to an optional listener. The data list is held by reference,
 * so the owner updates it and then notifies the adapter.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mitario.mechanicalmall.R;

import java.util.List;

/**
 * 搜索结果列表：每条结果一行，点击时报告位置
 */
public class SearchResultAdapter extends DelegateAdapter.Adapter<SearchResultAdapter.ViewHolder> {
    private Context context;
    private List<String> data;
    private onItemClickListerer onItemClick;

    public SearchResultAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The argument is the divider height between rows, here 1 pixel.
        return new LinearLayoutHelper(1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvResult.setText(data.get(position));
        // The position is captured at bind time; a tap before the next rebind reports that bound
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called while data is null.
        return data == null ? 0 : data.size();
    }

    /**
     * Receives the bound position of the tapped result, which the caller maps back to its own
     * list.
     */
    public interface onItemClickListerer {
        void onItemClick(int position);
    }

    public void setOnItemClick(onItemClickListerer onItemClick) {
        this.onItemClick = onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvResult;

        ViewHolder(View itemView) {
            super(itemView);
            tvResult = itemView.findViewById(R.id.tv_result);
        }
    }
}
