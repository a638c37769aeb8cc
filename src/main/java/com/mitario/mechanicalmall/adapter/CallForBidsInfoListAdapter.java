/*
 * Shows a fixed number of tender info rows whose content comes wholly from the row layout. When a
 * row is tapped, its position goes to the listener.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitario.mechanicalmall.R;

/**
 * 招标信息列表：行内容来自布局，点击行通知监听者
 */
public class CallForBidsInfoListAdapter extends RecyclerView.Adapter<CallForBidsInfoListAdapter.ViewHolder> {
    private CallForBidsINfoListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_for_bids_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position captured here is the one given at bind time; the listener gets that value
        // when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on any data, so every row shows the same layout content.
        return 20;
    }

    public void setListener(CallForBidsINfoListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the bound position of the tapped row.
     */
    public interface CallForBidsINfoListener {
        void onClickItem(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
