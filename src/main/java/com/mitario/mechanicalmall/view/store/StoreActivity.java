/*
 * Shows a shop page: a header with the shop's photo and name, plus a tab strip paired with a
 * ViewPager of four fragments (home, all goods, coupons, categories). initView reads the store
 * level from the launching intent, passes it to the home and coupon fragments and builds the
 * pager. It then asks the presenter for the shop's info using the shop id held in the
 * GoogsDetailHelper singleton, and the presenter answers through getInfoSuccess.
 * StoreAllGoodsFragment reads the same singleton, so that id must be set before this screen opens.
 */
package com.mitario.mechanicalmall.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ViewPageAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.StoreBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.model.store.StoreModel;
import com.mitario.mechanicalmall.presenter.store.StorePresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity<StoreModel, StorePresenter> implements Contract.StoreContract.View {
    @BindView(R.id.iv_store_bg)
    ImageView ivStoreBg;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R.id.tv_store_img)
    ImageView tvStoreImg;
    @BindView(R.id.tv_attention_store)
    TextView tvAttentionStore;
    @BindView(R.id.tv_store_tag_1)
    SuperButton tvStoreTag1;
    @BindView(R.id.tv_store_tag_2)
    SuperButton tvStoreTag2;
    @BindView(R.id.tl_tab_menu)
    TabLayout tlTabMenu;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Holds the storeLevel extra from the intent: 1 when the extra is absent, and 0 if there is no
     * intent. It is forwarded to the fragments that size their layout by it.
     */
    private int storeLevel;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // The default of 1 applies only when the intent lacks the extra.
            storeLevel = intent.getIntExtra("storeLevel", 1);
        }

        // Linking comes first. Any tabs the TabLayout builds from the adapter are then replaced
        // further down.
        tlTabMenu.setupWithViewPager(vpContent);
        List<Fragment> fragmentList = new ArrayList<>();
        StoreHomeFragment storeHomeFragment = new StoreHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeLevel", storeLevel);
        // Each fragment gets its own Bundle. StoreDiscountFragment reads this key to pick its
        // column count.
        storeHomeFragment.setArguments(bundle);
        fragmentList.add(storeHomeFragment);

        // Gets no arguments; this fragment takes its shop id from GoogsDetailHelper instead.
        fragmentList.add(new StoreAllGoodsFragment());

        StoreDiscountFragment discountFragment = new StoreDiscountFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("storeLevel", storeLevel);
        discountFragment.setArguments(bundle2);
        fragmentList.add(discountFragment);

        fragmentList.add(new StoreGoodsClassifyFragment());

        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(viewPageAdapter);
        // Drops any existing tabs and adds four titled tabs. Tab i selects page i, so these titles
        // must follow the order of fragmentList.
        tlTabMenu.removeAllTabs();
        tlTabMenu.addTab(tlTabMenu.newTab().setText("首页"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("全部商品"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("优惠券"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("商品分类"));

        // Loads the shop header. The result comes back in getInfoSuccess.
        presenter.enter(GoogsDetailHelper.getInstance().getShopId());
    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    public void onEvent() {
        // The shop photo and the shop name both open the same StoreInfoActivity.
        tvStoreImg.setOnClickListener(view -> {
            comeInStoreInfo();
        });
        tvStoreName.setOnClickListener(view -> {
            comeInStoreInfo();
        });
        ivBack.setOnClickListener(view -> finish());

        tvAttentionStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows a success toast; this handler makes no request.
                showToast("关注成功");
            }
        });
    }

    private void comeInStoreInfo(){
        startActivity(new Intent(this, StoreInfoActivity.class));
    }


    @Override
    public void getInfoSuccess(StoreBean shopInfo) {
        // Called with the presenter's shop info. The photo is loaded with Picasso through
        // ImgLoadUtils, and the name goes into the header text.
        ImgLoadUtils.getInstance().LoadByPicasso(this,tvStoreImg,shopInfo.getStorePhoto());
        tvStoreName.setText(shopInfo.getStoreName());
    }
}
