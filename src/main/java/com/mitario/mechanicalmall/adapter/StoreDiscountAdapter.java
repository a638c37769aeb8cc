/*
 * Shows discount cards in a RecyclerView, with the card style set by storeLevel. Levels 1, 2 and 3
 * each inflate their own item layout and wrap it in a matching holder whose single custom discount
 * view is bound through ButterKnife. The level is fixed at construction and onCreateViewHolder
 * ignores its view type argument, so every row uses the same layout. The row count is three
 * whatever the list holds.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.DiscountListBean;
import com.mitario.mechanicalmall.custom_view.DiscountOne;
import com.mitario.mechanicalmall.custom_view.DiscountThree;
import com.mitario.mechanicalmall.custom_view.DiscountTwo;

import java.util.List;

public class StoreDiscountAdapter extends RecyclerView.Adapter {
    /**
     * Picks the layout for all rows; only 1, 2 and 3 have a layout.
     */
    private int storeLevel;
    private Context context;
    private List<DiscountListBean> discountListBeanList;

    public StoreDiscountAdapter(int storeLevel, Context context, List<DiscountListBean> discountListBeanList) {
        this.storeLevel = storeLevel;
        this.context = context;
        this.discountListBeanList = discountListBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        switch (storeLevel) {
            case 1:
                // Inflating against the parent with attachToRoot false applies the item's layout
                // params from XML, while RecyclerView still adds the view itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_1_discount, viewGroup, false);
                return new ViewHolder1(view);
            case 2:
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_2_discount, viewGroup, false);
                return new ViewHolder2(view2);
            case 3:
                View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store_3_discount, viewGroup, false);
                return new ViewHolder3(view3);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        return 3;
    }


    /**
     * Holder for level 1; ViewHolder2 and ViewHolder3 follow the same pattern with DiscountTwo and
     * DiscountThree.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.do_discount)
        DiscountOne doDiscount;

        ViewHolder1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.dt_discount)
        DiscountTwo dtDiscount;

        ViewHolder2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.dt_discount_three)
        DiscountThree dtDiscount;

        ViewHolder3(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
