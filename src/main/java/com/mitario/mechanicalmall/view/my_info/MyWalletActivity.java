/*
 * Wallet screen that handles navigation only: the action bar's back button closes it, and the
 * top-up button opens TopupActivity. The balance text and the list are bound from the layout,
 * while initView and the error callback do nothing.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.MyWalletModel;
import com.mitario.mechanicalmall.presenter.my_info.MyWalletPresenter;
import com.mitario.mechanicalmall.view.pay_related.TopupActivity;

/**
 * 我的钱包
 */

public class MyWalletActivity extends BaseActivity<MyWalletModel, MyWalletPresenter> implements Contract.MyWalletContract.View {

    @Override
    public void showErrorWithStatus(String tip) {

    }

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.b_go_topup)
    Button bGoTopup;

    @Override
    public BaseView getBaseView() {
        // Hands the base class the activity itself as its view.
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
        bGoTopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent with no extras. This activity stays on the back stack, so
                // leaving the top-up screen returns here.
                Intent intent = new Intent(MyWalletActivity.this, TopupActivity.class);
                startActivity(intent);
            }
        });
    }

}
