/*
 * Shows the user's own tenders as a fixed list of 20 rows, each inflated from the row layout with
 * nothing bound per position.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitario.mechanicalmall.R;

/**
 * 我的招标列表：行内容来自布局
 */
public class MyCallForBidsAdapter extends RecyclerView.Adapter<MyCallForBidsAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_call_for_bids, parent, false));
    }

    /**
     * Binding is empty because every row shows only what its layout contains.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not come from any data list.
        return 20;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
