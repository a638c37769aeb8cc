/*
 * Shows one coupon list inside MyDiscountActivity, with a three-button menu for used, usable and
 * expired coupons whose counts start at zero. The "type" argument is passed on to
 * DiscountListAdapter. When scrolling stops, the fragment asks the host activity to open its ad if
 * the first item is visible, or to close it otherwise. The fragment loads no data itself.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.DiscountListAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.my_info.DiscountListModel;
import com.mitario.mechanicalmall.model.my_info.DiscountListPresenter;

/**
 * 个人中心-我的优惠券-优惠券列表
 */
public class DiscountListFragment extends BaseFragment<DiscountListModel, DiscountListPresenter> implements Contract.DiscountListContract.View {

    @BindView(R.id.rb_used)
    RadioButton rbUsed;
    @BindView(R.id.rb_usable)
    RadioButton rbUsable;
    @BindView(R.id.rb_past)
    RadioButton rbPast;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    /**
     * Stays -1 when there is no arguments bundle. With a bundle that lacks "type", Bundle.getInt
     * gives 0 instead.
     */
    private int type = -1;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Host activity kept for the scroll callbacks and cleared in onDestroy, so the fragment stops
     * referring to it.
     */
    private MyDiscountActivity myDiscountActivity;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast requires the fragment to sit in MyDiscountActivity, and any other host throws
        // ClassCastException here.
        myDiscountActivity = (MyDiscountActivity) getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // The "\r\n" puts each count on a second line of the button label.
        rbUsed.setText("已用优惠券\r\n(" + 0 + ")");
        rbUsable.setText("可用优惠券\r\n(" + 0 + ")");
        rbPast.setText("过期优惠券\r\n(" + 0 + ")");

        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rlContent.setLayoutManager(linearLayoutManager);
        DiscountListAdapter adapter = new DiscountListAdapter(this.type, getActivity());
        rlContent.setAdapter(adapter);

        switch (type) {
            case -1:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_list;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        rlContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Uses the layout manager kept from initView. Position 0 means the top of the
                    // list is in view and openAd is called. An empty list reports -1 and closes
                    // the ad, like any scrolled-down position.
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        myDiscountActivity.openAd();
                    } else {
                        myDiscountActivity.closeAd();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        myDiscountActivity = null;
        super.onDestroy();
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
