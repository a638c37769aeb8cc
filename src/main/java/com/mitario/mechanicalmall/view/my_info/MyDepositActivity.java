/*
 * Deposit screen that shows a vertical list of deposit entries and closes when the action bar's
 * back button is pressed. initView gives the list a vertical layout manager and a MyDepositAdapter
 * built with no arguments. No presenter call is made, so the list shows only what that adapter
 * supplies itself.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MyDepositAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.MyDepositModel;
import com.mitario.mechanicalmall.presenter.my_info.MyDepositPresenter;

/**
 * 我的保证金
 */

public class MyDepositActivity extends BaseActivity<MyDepositModel, MyDepositPresenter> implements Contract.MyDepositContract.View {

    @Override
    public void showErrorWithStatus(String tip) {

    }

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;

    @Override
    public BaseView getBaseView() {
        // Hands the base class the activity itself as its view.
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_deposit;
    }

    @Override
    public void initView() {
        // A RecyclerView lays out no items until it has a layout manager, so one is created here
        // with vertical orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlContent.setLayoutManager(linearLayoutManager);

        MyDepositAdapter adapter = new MyDepositAdapter();

        rlContent.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                // Closes only this activity.
                finish();
            }
        });
    }
}
