/*
 * Builds a tabbed order list in which five OrderInfoFragment pages sit in a ViewPager tied to a
 * TabLayout, and each page gets an int "type" argument. initView creates the pages, replaces the
 * tabs with five labelled ones and selects the tab named by the intent's "type" extra. onEvent
 * makes the back image close the screen.
 */
package com.mitario.mechanicalmall.view.order_info;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ViewPageAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.order_info.MyOrderInfoModel;
import com.mitario.mechanicalmall.presenter.order_info.MyOrderInfoPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyOrderInfoActivity extends BaseActivity<MyOrderInfoModel, MyOrderInfoPresenter> implements Contract.MyOrderInfoContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_order)
    TabLayout tlTabMenu;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private List<Fragment> fragmentList;
    Bundle bundle;
    private int type = -1;


    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        // The first page gets type 4 and pages 1 to 4 get types 0 to 3, so page 0 pairs with the
        // "all" tab and page 2 (type 1) with "awaiting shipment".
        OrderInfoFragment otherFragment = new OrderInfoFragment();
        bundle = new Bundle();
        bundle.putInt("type", 4);
        otherFragment.setArguments(bundle);
        fragmentList.add(otherFragment);
        for (int i = 0; i < 4; i++) {
            OrderInfoFragment orderInfoFragment = new OrderInfoFragment();
            bundle = new Bundle();
            bundle.putInt("type", i);
            orderInfoFragment.setArguments(bundle);
            fragmentList.add(orderInfoFragment);
        }

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        tlTabMenu.setupWithViewPager(vpContent);
        // setupWithViewPager creates tabs from the adapter; these are dropped and replaced by five
        // fixed labels in page order: all, awaiting payment, awaiting shipment, awaiting receipt,
        // awaiting review.
        tlTabMenu.removeAllTabs();
        tlTabMenu.addTab(tlTabMenu.newTab().setText("全部"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("待付款"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("待发货"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("待收货"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("待评价"));
        vpContent.setCurrentItem(type);
        // An extra of 3 selects "awaiting receipt", and a missing extra selects tab 0. A value
        // outside 0 to 4 makes getTabAt return null, which requireNonNull turns into an exception.
        Objects.requireNonNull(tlTabMenu.getTabAt(getIntent().getIntExtra("type", 0))).select();

    }

    @Override
    public void onEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_info;
    }

    @Override
    public void showErrorWithStatus(String str) {

    }
}
