/*
 * Shows a product comparison screen as a vertical RecyclerView backed by a GoodsContrastAdapter,
 * with a back action that closes the screen. No data reaches the adapter from this activity: it is
 * built with no arguments, and no method here passes it any content.
 */
package com.mitario.mechanicalmall.view.goods_contrast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.GoodsContrastAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

/**
 * Extends BaseActivity without type arguments, unlike RegisterActivity, so no model or presenter
 * types are named.
 */
public class GoodsContrastActivity extends BaseActivity implements Contract.GoodsContrastContract.View {


    @Override
    public BaseView getBaseView() {
        return this;
    }

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_contrast;
    }

    @Override
    public void initView() {
        // A vertical LinearLayoutManager stacks the rows top to bottom; it must be set before the
        // list can lay out any item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(linearLayoutManager);
        GoodsContrastAdapter goodsContrastAdapter = new GoodsContrastAdapter();
        rvContent.setAdapter(goodsContrastAdapter);
    }

    @Override
    public void onEvent() {
        // Only the back callback is overridden; other action bar events fall through to
        // SimpleActionBarListener.
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });

    }
}
