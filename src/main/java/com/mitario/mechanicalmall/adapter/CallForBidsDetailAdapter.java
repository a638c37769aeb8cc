/*
 * Shows a tender detail as exactly two rows: a header row taken from its layout, and a row that
 * holds a nested vertical list driven by CallForBidsSingleDetailAdapter. Nothing is bound per
 * position; all content comes from the layouts and the nested adapter.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitario.mechanicalmall.R;

/**
 * 招标信息详情：第一行是招标概况，第二行是各供应商的投标单据列表（CallForBidsSingleDetailAdapter）
 */
public class CallForBidsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_SINGLE = 1;
    private Context context;

    public CallForBidsDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; position 1 gets the nested-list type.
        return position == 0 ? TYPE_HEAD : TYPE_SINGLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_for_bids_detail_head, parent, false)) {
            };
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_call_for_bids_detail_single, parent, false);
        RecyclerView rvSingle = view.findViewById(R.id.rv_single);
        // The nested list gets its layout manager and adapter once for each created holder, so a
        // recycled holder keeps both.
        rvSingle.setLayoutManager(new LinearLayoutManager(context));
        rvSingle.setAdapter(new CallForBidsSingleDetailAdapter());
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
