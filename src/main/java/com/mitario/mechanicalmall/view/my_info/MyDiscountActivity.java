/*
 * Discount screen with two list pages in a ViewPager, one for platform discounts and one for store
 * discounts. Tabs sit above the pages, and the search box hint follows the selected tab. initView
 * builds the pages and tabs and records the ad image's height after fitting it to its aspect
 * ratio. openAd grows the image from zero back to that height, and closeAd shrinks it to zero and
 * hides it.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ViewPageAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.MyDiscountModel;
import com.mitario.mechanicalmall.presenter.my_info.MyDiscountPresenter;
import com.mitario.mechanicalmall.utils.ViewRatioUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠
 */

public class MyDiscountActivity extends BaseActivity<MyDiscountModel, MyDiscountPresenter> implements Contract.MyDiscountContract.View {


    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.et_search_discount)
    EditText etSearchDiscount;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tl_tab_menu)
    TabLayout tlTabMenu;
    @BindView(R.id.vp_content)
    ViewPager vpContent;


    /**
     * Passed to each DiscountListFragment under the key "type" to choose which kind of discount it
     * lists.
     */
    public static final int PLATFORM_DISCOUNT = 1;//平台优惠
    public static final int STORE_DISCOUNT = 2;//店铺优惠
    /**
     * Full height of the ad image, read once in initView; both animations run between zero and
     * this value.
     */
    private int scrollHeight;//广告图所需要滚动的高度

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_discount;
    }

    @Override
    public void initView() {
        List<Fragment> list = new ArrayList<>();

        DiscountListFragment platformDiscountFragment = new DiscountListFragment();
        Bundle platformBundle = new Bundle();
        platformBundle.putInt("type", PLATFORM_DISCOUNT);
        platformDiscountFragment.setArguments(platformBundle);
        list.add(platformDiscountFragment);

        DiscountListFragment storeDiscountFragment = new DiscountListFragment();
        Bundle storeBundle = new Bundle();
        storeBundle.putInt("type", STORE_DISCOUNT);
        storeDiscountFragment.setArguments(storeBundle);
        list.add(storeDiscountFragment);

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), list);
        vpContent.setAdapter(adapter);
        tlTabMenu.setupWithViewPager(vpContent);

        //设置标签
        tlTabMenu.removeAllTabs();
        // The tabs that setupWithViewPager built from the adapter were just removed, and these two
        // text tabs take their places by position. Their order must match the page list: the
        // platform page at position 0, the store page at position 1.
        tlTabMenu.addTab(tlTabMenu.newTab().setText("商城"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("店铺"));

        ViewRatioUtil.aspectRatio(ivAd, -1);//设置宽高比,让高度符合图片的宽高比

        // Read after aspectRatio has adjusted the layout params, so the stored height is the
        // fitted one.
        scrollHeight = ivAd.getLayoutParams().height;
    }


    @Override
    public void onEvent() {
        tlTabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the platform tab; any other position counts as the store tab.
                if (tab.getPosition() == 0) {
                    etSearchDiscount.setHint("商城名称");
                } else {
                    etSearchDiscount.setHint("店铺名称");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
    }



    private void openIVAd() {
        // Returns early when the image is already visible, so repeated calls do not restart the
        // animation from zero.
        if (ivAd.getVisibility() == View.VISIBLE) return;
        Logger.i("openIVAd");
        // Made visible before animating so the growth from height 0 can be seen.
        ivAd.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, scrollHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = ivAd.getLayoutParams();
                layoutParams.height = animatedValue;
                // Changing the layout params has no visible effect until a new layout pass is
                // requested.
                ivAd.requestLayout();
            }
        });
        // Runs for 500 ms; the bounce interpolator makes the height settle with a few rebounds
        // near the end.
        animator.setDuration(500);
        animator.setInterpolator(new BounceInterpolator());
        animator.start();
    }

    private void closeIVAd() {
        // Closing an image that is already gone does nothing.
        if (ivAd.getVisibility() == View.GONE) return;
        ValueAnimator animator = ValueAnimator.ofInt(scrollHeight, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = ivAd.getLayoutParams();
                layoutParams.height = animatedValue;
                ivAd.requestLayout();
                // The image is hidden only when the height reaches exactly 0, the animation's last
                // value, so it stays laid out while it shrinks.
                if (animatedValue == 0) {
                    ivAd.setVisibility(View.GONE);
                }
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new BounceInterpolator());
        animator.start();
    }

    @Override
    public void showErrorWithStatus(String tip) {

    }

    /**
     * 打开广告
     */
    public void openAd() {
        openIVAd();
    }

    /**
     * 关闭广告
     */
    public void closeAd() {
        closeIVAd();
    }

}
