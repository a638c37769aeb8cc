/*
 * Screen that inflates its layout and wires the custom action bar's back button to close the
 * activity. It joins the BaseActivity model and presenter setup only through its type parameters,
 * returning itself as the base view and giving its layout id; initView does nothing, and messages
 * passed to showErrorWithStatus are dropped.
 */
package com.mitario.mechanicalmall.view.my_info;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.MyAttentionModel;
import com.mitario.mechanicalmall.presenter.my_info.MyAttentionPresenter;

public class MyAttentionActivity extends BaseActivity<MyAttentionModel, MyAttentionPresenter> implements Contract.MyAttentionContract.View {
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {

        // Only the back callback is overridden; the other action-bar callbacks keep their default
        // behaviour.
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
    }


    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }
}
