/*
 * Credit screen that makes the back button close the activity and, while events are set up, passes
 * literal values to a spider chart and a credit gauge. It makes no presenter call, and its
 * initView and error callback do nothing.
 */
package com.mitario.mechanicalmall.view.my_info;

import butterknife.BindView;

import com.rentania.plate.CreditCheckView;
import com.rentania.plate.SpiderChartView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.MyCreditModel;
import com.mitario.mechanicalmall.presenter.my_info.MyCreditPresenter;

public class MyCreditActivity extends BaseActivity<MyCreditModel, MyCreditPresenter> implements Contract.MyCreditContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.ccv_credit)
    CreditCheckView ccvCredit;
    @BindView(R.id.scv_spider)
    SpiderChartView scvSpider;

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                // finish closes only this screen and returns to the one below it in the back
                // stack.
                finish();
            }
        });

        // The chart receives all six numbers in a single array, in this order.
        scvSpider.setValues(new int[]{30, 98, 12, 32, 84, 70});

        ccvCredit.setCurrentCreditValue(1020);
    }

    @Override
    public void showErrorWithStatus(String tip) {

    }

    @Override
    public BaseView getBaseView() {
        // Returns null instead of the activity itself, so the base class receives no view from
        // this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_credit;
    }
}
