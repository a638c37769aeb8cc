/*
 * Lays out a fixed comparison table of 13 rows: position 0 is a head row with two pictures and two
 * names, and positions 1 to 12 are content rows of three texts each. getItemViewType picks each
 * row's type, onCreateViewHolder inflates the matching layout and holder, and binding leaves the
 * views as they were inflated.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;

public class GoodsContrastAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder switches on them, so
     * they must stay distinct.
     */
    private static final int HEAD = 0;
    private static final int CONTENT = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD:
                View head = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_goods_contrast_head, parent, false);
                return new ViewHolderHead(head);
            case CONTENT:
                View content = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_goods_contrast_content, parent, false);
                return new ViewHolder(content);
        }

        // Reached only for a type other than HEAD or CONTENT, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is constant, which gives positions 0 to 12.
        return 13;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives HEAD and positions 1 through 12 give CONTENT.
        switch (position) {
            case 0:
                return HEAD;
            default:
                return CONTENT;
        }
    }

    /**
     * Static, so the holder keeps no reference to the adapter; ButterKnife.bind fills its fields
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_1_attr)
        TextView tvGoods1Attr;
        @BindView(R.id.tv_goods_attr_name)
        TextView tvGoodsAttrName;
        @BindView(R.id.tv_goods_2_attr)
        TextView tvGoods2Attr;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Head-row holder, created only for position 0.
     */
    static class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img_1)
        ImageView ivGoodsImg1;
        @BindView(R.id.tv_goods_name_1)
        TextView tvGoodsName1;
        @BindView(R.id.iv_goods_img_2)
        ImageView ivGoodsImg2;
        @BindView(R.id.tv_goods_name_2)
        TextView tvGoodsName2;

        ViewHolderHead(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
