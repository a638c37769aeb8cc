/*
 * Shows one item_my_collection row per MyCollectionBean in the list passed to the constructor.
 * Binding fills only the goods image and name from the bean at the given position; the radio
 * button, attribute text and both buttons keep their inflated state. The adapter stores the
 * caller's list reference, so later changes to that list reach the rows once RecyclerView is
 * notified.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.MyCollectionBean;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

/**
 * A raw RecyclerView.Adapter, so onBindViewHolder receives the base holder type and has to cast
 * it.
 */
public class MyCollectionAdapter extends RecyclerView.Adapter {
    Context context;
    List<MyCollectionBean> myCollectionBeans;

    public MyCollectionAdapter(Context context, List<MyCollectionBean> myCollectionBeans) {
        this.context = context;
        this.myCollectionBeans = myCollectionBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // getGoodShow supplies the image source for Glide; get(position) throws if the list has
        // shrunk without a notify.
        ImgLoadUtils.getInstance().LoadByGlide(context,viewHolder.ivGoodsImg,myCollectionBeans.get(position).getGoodShow());
        viewHolder.tvGoodsName.setText(myCollectionBeans.get(position).getGoodTitle());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return myCollectionBeans.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.rb_selected)
        RadioButton rbSelected;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_attr)
        TextView tvGoodsAttr;
        @BindView(R.id.b_find_same)
        Button bFindSame;
        @BindView(R.id.b_come_store)
        Button bComeStore;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
