/*
 * Supplies a vlayout section of order-form rows in one vertical column, inflating
 * item_my_cfb_order_form for each row. The row count is fixed, and onBindViewHolder writes
 * nothing, so each row shows the layout's own content. The ViewHolder still binds all ten TextView
 * fields when it is created.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mitario.mechanicalmall.R;

public class MyCFBOrderFormAdapter extends DelegateAdapter.Adapter<MyCFBOrderFormAdapter.ViewHolder> {
    Context context;

    public MyCFBOrderFormAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single column, so rows stack one under another.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cfb_order_form, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The section always reports twenty rows, whatever data exists.
        return 20;
    }

    /**
     * ButterKnife.bind fills the ten TextView fields from the row right away, throwing if any
     * required id is absent.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_deliver_goods)
        TextView tvDeliverGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_tender_price)
        TextView tvTenderPrice;
        @BindView(R.id.tv_payment_status)
        TextView tvPaymentStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sign_for)
        TextView tvSignFor;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.tv_remind_delivery)
        TextView tvRemindDelivery;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
