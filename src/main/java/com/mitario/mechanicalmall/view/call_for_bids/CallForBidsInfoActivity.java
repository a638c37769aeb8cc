/*
 * Shows a vertical list of call-for-bids entries and opens the detail screen when an entry is
 * tapped. initView attaches a vertical LinearLayoutManager and an adapter that reports taps back
 * to this activity. onEvent lets the action bar's back button close the screen, and onClickItem
 * starts the detail activity. Both initView and onEvent use the @BindView fields, so they must run
 * after the views are bound.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.CallForBidsInfoListAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.call_for_bids.CallForBidsInfoModel;
import com.mitario.mechanicalmall.presenter.call_for_bids.CallForBidsInfoPresenter;

public class CallForBidsInfoActivity extends BaseActivity<CallForBidsInfoModel, CallForBidsInfoPresenter>
        implements Contract.CallForBidsInfoContract.View, CallForBidsInfoListAdapter.CallForBidsINfoListener {

    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlContent.setLayoutManager(linearLayoutManager);
        CallForBidsInfoListAdapter callForBidsInfoListAdapter = new CallForBidsInfoListAdapter();
        // Registers this activity as the adapter's tap listener; without this call, taps on list
        // rows never reach onClickItem.
        callForBidsInfoListAdapter.setListener(this);
        rlContent.setAdapter(callForBidsInfoListAdapter);
    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
    }

    @Override
    public void onClickItem(int position) {
        // The tapped position is ignored, so every entry opens the same detail screen, and the
        // Intent carries no extras for it to read.
        startActivity(new Intent(this, CallForBidsInfoDetailActivity.class));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_for_bids_info;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
