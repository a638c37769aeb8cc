/*
 * Binds points records to rows that show the reason, the creation date and the signed change in
 * points. Each row is read from the list, which is held by reference.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.IntegralDetailBean;

import java.util.List;

/**
 * 积分明细: 原因, 日期, 增减的积分
 */
public class MyIntegralDetailAdapter extends RecyclerView.Adapter<MyIntegralDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as given, so changes by the owner appear once it notifies the adapter; it must not be
     * null, since its size and items are read directly.
     */
    private List<IntegralDetailBean> list;

    public MyIntegralDetailAdapter(Context context, List<IntegralDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_integral_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IntegralDetailBean bean = list.get(position);
        holder.tvReason.setText(bean.getReason());
        holder.tvDate.setText(bean.getCreateDate());
        // Positive scores get an explicit plus sign, negative ones already carry their minus, and
        // zero shows bare: 5 gives "+5", -3 gives "-3", 0 gives "0".
        holder.tvScore.setText(bean.getScore() > 0 ? "+" + bean.getScore() : String.valueOf(bean.getScore()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReason, tvDate, tvScore;

        ViewHolder(View view) {
            super(view);
            tvReason = view.findViewById(R.id.tv_reason);
            tvDate = view.findViewById(R.id.tv_date);
            tvScore = view.findViewById(R.id.tv_score);
        }
    }
}
