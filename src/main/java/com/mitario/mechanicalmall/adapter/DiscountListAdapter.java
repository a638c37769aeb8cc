/*
 * Shows a fixed list of twelve discount rows that all use one layout, and only the row background
 * depends on the type given to the constructor. The rows carry no data: the text views are bound
 * but never filled.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;

public class DiscountListAdapter extends RecyclerView.Adapter<DiscountListAdapter.ViewHolder> {

    private Context context;
    /**
     * Chosen once per adapter: 1 keeps the layout's own background, and any other value swaps in
     * item_discount_bg2.
     */
    private int type;

    public DiscountListAdapter(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_discount, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // No else branch is needed to undo this on recycled rows, because type never changes and
        // so every row of one adapter takes the same branch.
        if (type != 1) {
            viewHolder.cl_bg.setBackground(context.getResources().getDrawable(R.drawable.item_discount_bg2));
        }
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the list always shows twelve rows.
        return 12;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_bg)
        ConstraintLayout cl_bg;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_restrict_classify)
        TextView tvRestrictClassify;
        @BindView(R.id.tv_restrict_platform)
        TextView tvRestrictPlatform;
        @BindView(R.id.tv_valid_time)
        TextView tvValidTime;
        @BindView(R.id.tv_platform)
        TextView tvPlatform;

        ViewHolder(View view) {
            super(view);
            // Fills the six annotated fields from this row view, through the matching binding
            // class in this package.
            ButterKnife.bind(this, view);
        }
    }
}
