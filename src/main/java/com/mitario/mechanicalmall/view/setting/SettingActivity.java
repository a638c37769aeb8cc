/*
 * Runs the settings screen. initView shows the version name and the current cache size, and
 * onEvent wires the rows for logging out, checking for updates, clearing the cache and opening the
 * about page. An update check goes through the presenter, which answers through checkUpdate. When
 * that reports a newer build, update() hands off to UpdateAppManager, which fetches from
 * HttpUtils.app_update through UpdateAppHttpUtil and turns the reply into an UpdateAppBean in
 * parseJson. Logout clears stored preferences, resets the login state held in static fields of
 * MechanicalApp, and then closes the screen.
 */
package com.mitario.mechanicalmall.view.setting;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.UpdateBean;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.setting.SettingModel;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.UpdateAppHttpUtil;
import com.mitario.mechanicalmall.presenter.setting.SettingPresenter;
import com.mitario.mechanicalmall.utils.ClearCacheUtil;
import com.mitario.mechanicalmall.utils.DevicesInfoUtils;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity<SettingModel, SettingPresenter> implements Contract.SettingContract.View {
    @BindView(R.id.action_bar)
    MyActionBarView actionBar;
    @BindView(R.id.ll_version_code)
    LinearLayout llVersionCode;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.b_exit)
    Button bExit;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tvVersionCode.setText(AppUtils.getAppVersionName());
        // Measuring the cache size can throw. On failure the stack trace is printed and the label
        // keeps whatever text the layout gave it.
        try {
            tvCacheSize.setText(ClearCacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent() {
        actionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });

        bExit.setOnClickListener(view -> {
            // The dialog has a cancel entry and one confirm entry. Only the confirm entry, at
            // index 0, gets past the position != -1 check below and logs the user out.
            new AlertView("退出登录", "是否确认退出当前账号", "我再想想", new String[]{"确认退出"}, null, SettingActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position != -1) {
                        // Clears every entry in the default SPUtils store, so nothing it persisted
                        // survives a restart.
                        SPUtils.getInstance().clear();
                        MechanicalApp.isLogin = false;
                        // userInfo is replaced with an empty bean rather than null, so later reads
                        // of it still get an object.
                        MechanicalApp.userInfo = new UserInfoBean();
                        finish();
                    }
                }
            }).show();
        });

        llVersionCode.setOnClickListener(view -> {
            // The presenter reports back through checkUpdate.
            presenter.check();
        });

        llClearCache.setOnClickListener(view -> {
            // The cleanup runs only if the user taps the Snackbar's confirm action. If the
            // Snackbar times out, nothing is deleted.
            Snackbar.make(llClearCache, "清除缓存？", Snackbar.LENGTH_SHORT).setAction("确认", view1 -> {
                CleanUtils.cleanExternalCache();
                CleanUtils.cleanInternalCache();
                // Besides the two cache directories, this also deletes the app's internal
                // shared-preferences files.
                CleanUtils.cleanInternalSp();
                Snackbar.make(llClearCache, "已清理", Snackbar.LENGTH_SHORT).show();
                // The label is set to a fixed zero value instead of being measured again after the
                // cleanup.
                tvCacheSize.setText("0.0M");
            }).show();
        });

        llAboutUs.setOnClickListener(view -> {
            startActivity(new Intent(this, AboutUsActivity.class));
        });
    }

    @Override
    public void logout(String message) {

    }

    @Override
    public void showErrorWithStatus(String message) {
        showToast(message);
    }

    @Override
    public void checkUpdate(UpdateAppBean updateApp) {
        // Only the exact string "Yes" starts the update flow. Any other value is treated as
        // already up to date.
        if (updateApp.getUpdate().equals("Yes")) {//有新版本
            update();
        } else {
            showErrorWithStatus("不需要版本更新");
            // Refreshes the version label from DevicesInfoUtils rather than AppUtils, which
            // initView used.
            tvVersionCode.setText(DevicesInfoUtils.getInstance().getVersionName(this));
        }
    }

    /**
     * app更新
     */
    private void update() {
        // The manager is built for this activity with the update endpoint and the HTTP helper.
        // parseJson below defines how the endpoint's reply is read.
        UpdateAppManager mUpdateAppManager = new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl(HttpUtils.app_update)
                //实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                .build();
        mUpdateAppManager.checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                Log.d("yds", json + "--------------");
                UpdateAppBean updateAppBean = new UpdateAppBean();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The reply must have success true and an obj object. Gson maps obj onto
                    // UpdateBean, whose version code, name, download URL, change log and forced
                    // flag fill the UpdateAppBean.
                    if (jsonObject.getBoolean("success")) {
                        UpdateBean updateBean = new Gson().fromJson(jsonObject.getJSONObject("obj").toString(), UpdateBean.class);
                        // The update flag is "Yes" only when the server's versionCode is strictly
                        // greater than the installed one. For example, server 12 against local 11
                        // gives "Yes", while 11 against 11 gives "No".
                        updateAppBean
                                //（必须）是否更新Yes,No
                                .setUpdate(updateBean.getVersionCode() > DevicesInfoUtils.getInstance().getVersionCode(SettingActivity.this) ? "Yes" : "No")
                                //（必须）新版本号，
                                .setNewVersion(updateBean.getVersionName())
                                //（必须）下载地址
                                .setApkFileUrl(updateBean.getUrl())
                                //（必须）更新内容
                                .setUpdateLog(updateBean.getContent())
                                //是否强制更新，可以不设置
                                .setConstraint(updateBean.isIsForced());
                    } else {
                        // A reply with success false is treated as "no update".
                        updateAppBean.setUpdate("No");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON, a missing obj or a Gson failure also falls back to "No"
                    // instead of throwing out of the callback.
                    updateAppBean.setUpdate("No");
                }
                return updateAppBean;
            }
        });
        mUpdateAppManager.update();
    }
}
