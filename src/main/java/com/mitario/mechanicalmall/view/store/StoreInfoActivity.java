/*
 * A screen for shop info with a custom action bar whose back button closes it. It shows the
 * activity_store_info layout. The shown code loads no data and shows no errors.
 */
package com.mitario.mechanicalmall.view.store;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class StoreInfoActivity extends BaseActivity implements Contract.StoreInfoContract.View {
    @BindView(R.id.mab_action_bar)
    MyActionBarView myActionBarView;


    @Override
    public void initView() {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    public void onEvent() {

        // The back callback calls finish, which closes only this activity and shows whatever lies
        // under it in the back stack.
        myActionBarView.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
    }

    /**
     * The message is dropped.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }
}
