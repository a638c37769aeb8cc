/*
 * Lists a fixed 64 rows in a RecyclerView, each inflated from the item_call_for_bids_single_detail
 * layout. onCreateViewHolder wraps each inflated row in a ViewHolder, whose constructor binds nine
 * TextViews through ButterKnife. The class is package-private, so only code in this package can
 * create it.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;

/**
 * 呼叫竞标详情-单据 适配器
 */

class CallForBidsSingleDetailAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_call_for_bids_single_detail, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is a constant 64 and does not depend on any data.
        return 64;
    }

    /**
     * Holds the nine text views of one row, filled by id when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_project_num)
        TextView tvProjectNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_credit_value)
        TextView tvCreditValue;
        @BindView(R.id.tv_credit_auth)
        TextView tvCreditAuth;
        @BindView(R.id.tv_go)
        TextView tvGo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
