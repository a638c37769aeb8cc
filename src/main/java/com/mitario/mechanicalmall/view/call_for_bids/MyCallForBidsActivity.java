/*
 * Shows a vertical list backed by MyCallForBidsAdapter and closes when the action bar's back
 * button is pressed. initView sets up the layout manager and adapter on rl_content, and onEvent
 * wires the back button on mab_action_bar. Both rely on those views having been bound from
 * activity_my_call_for_bids first.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MyCallForBidsAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.call_for_bids.MyCallForBidsModel;
import com.mitario.mechanicalmall.presenter.call_for_bids.MyCallForBidsPresenter;

public class MyCallForBidsActivity extends BaseActivity<MyCallForBidsModel, MyCallForBidsPresenter>
        implements Contract.MyCallForBidsContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;

    @Override
    public void initView() {
        // MyCallForBidsActivity.this is the same instance as plain this here, because this call is
        // not inside an inner class.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyCallForBidsActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlContent.setLayoutManager(linearLayoutManager);

        // The adapter is built with no arguments and is given no listener, so taps on its rows
        // call nothing in this activity.
        MyCallForBidsAdapter myCallForBidsAdapter = new MyCallForBidsAdapter();
        rlContent.setAdapter(myCallForBidsAdapter);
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
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_call_for_bids;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
