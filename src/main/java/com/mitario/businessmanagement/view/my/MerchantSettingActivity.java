/*
 * Settings screen with a single button that asks for confirmation. On confirm, it logs the user
 * out, wipes the stored preferences and hands over to the login screen.
 */
package com.mitario.businessmanagement.view.my;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;

public class MerchantSettingActivity extends BaseActivity {

    @BindView(R.id.btn)
    SuperButton btn;


    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_setting;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // The dialog uses this activity as its context. Only a choice other than cancel leads to
        // the logout steps below.
        new AlertView("退出商家模块", "是否确认前往商户模块？", "我再看看", new String[]{"前往商户"}, null, MerchantSettingActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // -1 is the cancel button
                if (position != -1) {
                    // The login flag and preferences are cleared before LoginActivity starts.
                    // finish() then removes this screen, so pressing back does not return to it.
                    MechanicalApp.isLogin = false;
                    // clear() empties the whole default preference store, not only login data.
                    // Other values stored there, such as whichApp, are lost too.
                    SPUtils.getInstance().clear();
                    Intent intent = new Intent(MerchantSettingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }).show();
    }
}
