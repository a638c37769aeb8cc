/*
 * Sets up the top-up screen from activity_top_up: two radio rows of amount choices, a
 * selected-amount label, pay-type radios and a top-up button. Only the action bar's back arrow is
 * wired, and it closes the screen. initView and showErrorWithStatus are empty, and no amount or
 * pay type is read.
 */
package com.mitario.mechanicalmall.view.pay_related;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.pay_related.TopupModel;
import com.mitario.mechanicalmall.presenter.pay_related.TopupPresenter;

public class TopupActivity extends BaseActivity<TopupModel, TopupPresenter> implements Contract.TopupContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rb_500)
    RadioButton rb500;
    @BindView(R.id.rb_1000)
    RadioButton rb1000;
    @BindView(R.id.rb_3000)
    RadioButton rb3000;
    /**
     * rgRow1 and rgRow2 are separate RadioGroups. Each one keeps only one of its own buttons
     * checked, but a choice in one row does not clear the other row.
     */
    @BindView(R.id.rg_row_1)
    RadioGroup rgRow1;
    @BindView(R.id.rb_5000)
    RadioButton rb5000;
    @BindView(R.id.rb_8000)
    RadioButton rb8000;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rg_row_2)
    RadioGroup rgRow2;
    @BindView(R.id.tv_selected_money)
    TextView tvSelectedMoney;
    @BindView(R.id.rb_online_pay)
    RadioButton rbOnlinePay;
    @BindView(R.id.rb_ali_pay)
    RadioButton rbAliPay;
    @BindView(R.id.rb_wechat_pay)
    RadioButton rbWechatPay;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.b_top_up)
    Button bTopUp;


    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {

        // Only the back callback is overridden in this listener.
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });

    }

    @Override
    public void showErrorWithStatus(String errorMsg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

}
