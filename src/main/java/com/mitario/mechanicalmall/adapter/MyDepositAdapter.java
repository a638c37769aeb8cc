/*
 * Fills 51 identical deposit rows with fixed text, with no data list behind them. Each label is
 * parsed by Html.fromHtml, so the label part is coloured #333333 and the value after it keeps the
 * TextView's own colour. tvIsGet and bOneTimesGet are never set and stay as inflated.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;

public class MyDepositAdapter extends RecyclerView.Adapter<MyDepositAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_deposit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The long literal is appended as its decimal digits after the coloured label markup.
        holder.tvCallForBidsNum.setText(Html.fromHtml("<Font color='#333333'>招标编号:</Font>" + 21315343443543L));
        holder.tvSendTime.setText(Html.fromHtml("<Font color='#333333'>发布时间:</Font>" + "2018-09-9"));
        holder.tvOrerTime.setText(Html.fromHtml("<Font color='#333333'>截止时间:</Font>" + "2018-09-9"));
        holder.tvOrerTime.setText(Html.fromHtml("<Font color='#333333'>截止时间:</Font>" + "2018-09-9"));
        holder.tvCallForBidsStatus.setText(Html.fromHtml("<Font color='#333333'>截止状态:</Font>" + "进行中"));
        holder.tvMoney.setText(Html.fromHtml("<Font color='#333333'>金额:</Font>" + "252.00"));
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 51, whatever data exists.
        return 51;
    }

    /**
     * Static, so each holder holds only its own views and no adapter reference.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_call_for_bids_num)
        TextView tvCallForBidsNum;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.tv_orer_time)
        TextView tvOrerTime;
        @BindView(R.id.tv_call_for_bids_status)
        TextView tvCallForBidsStatus;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_is_get)
        TextView tvIsGet;
        @BindView(R.id.b_one_times_get)
        Button bOneTimesGet;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
