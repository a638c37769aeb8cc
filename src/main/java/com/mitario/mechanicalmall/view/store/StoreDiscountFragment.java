/*
 * Shows the coupon tab of a shop page as a grid whose column count depends on the store level
 * passed in the fragment's arguments. initView reads that level, picks a GridLayoutManager and
 * attaches a StoreDiscountAdapter that is also given the level and a list of coupons.
 */
package com.mitario.mechanicalmall.view.store;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.StoreDiscountAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.DiscountListBean;
import com.mitario.mechanicalmall.contract.Contract;

import java.util.ArrayList;
import java.util.List;

public class StoreDiscountFragment extends BaseFragment implements Contract.StoreDiscountContract.View {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Set from the storeLevel argument; it chooses the grid's columns and is passed to the
     * adapter.
     */
    private int storeLevel;
    private List<DiscountListBean> discountListBean;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_discount;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without the key the level becomes -1; without any arguments it stays 0.
            storeLevel = arguments.getInt("storeLevel", -1);
        }

        GridLayoutManager gridLayoutManager = null;
        // Levels 1 and 2 give three columns, and level 3 gives two. For example, StoreActivity's
        // default level of 1 yields a three-column grid.
        switch (storeLevel) {
            case 1:
                gridLayoutManager = new GridLayoutManager(getContext(), 3);
                break;
            case 2:
                gridLayoutManager = new GridLayoutManager(getContext(), 3);
                break;
            case 3:
                gridLayoutManager = new GridLayoutManager(getContext(), 2);
                break;
        }
        rvContent.setLayoutManager(gridLayoutManager);
        // The adapter keeps this list instance, so later coupons must be added to the same list
        // and the adapter notified.
        discountListBean = new ArrayList<>();
        StoreDiscountAdapter adapter = new StoreDiscountAdapter(storeLevel, getContext(), discountListBean);
        rvContent.setAdapter(adapter);
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    protected void onEvent() {

    }
}
