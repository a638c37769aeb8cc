/*
 * Handles logout and app-update checks for the settings screen. loginOut forwards an empty string
 * to the view's logout. check subscribes to the model's observable through addSubscribe. On a
 * successful response it builds an UpdateAppBean that the view receives through checkUpdate.
 */
package com.mitario.mechanicalmall.presenter.setting;

import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.mitario.mechanicalmall.bean.UpdateBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;
import com.mitario.mechanicalmall.utils.DevicesInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPresenter extends Contract.SettingContract.Presenter {
    private String tag = "SettingPresenter";

    @Override
    public void loginOut() {
        view.logout("");
    }

    @Override
    public void check() {
        addSubscribe(model.observable()
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            // The update flag is "Yes" only when the server's versionCode is
                            // greater than the installed one, and the other fields carry the
                            // server's name, download URL, log and forced flag.
                            if (jsonObject.getBoolean("success")) {
                                UpdateBean updateBean = new Gson().fromJson(jsonObject.getJSONObject("obj").toString(), UpdateBean.class);
                                // For example, server code 12 against installed 11 gives "Yes",
                                // while equal codes such as 11 and 11 give "No".
                                updateAppBean
                                        .setUpdate(updateBean.getVersionCode() > DevicesInfoUtils.getInstance().getVersionCode(context) ? "Yes" : "No")
                                        .setNewVersion(updateBean.getVersionName())
                                        .setApkFileUrl(updateBean.getUrl())
                                        .setUpdateLog(updateBean.getContent())
                                        .setConstraint(updateBean.isIsForced());
                            } else {
                                // A response whose success flag is false still reaches the view,
                                // as a bean marked "No" with no version details.
                                updateAppBean.setUpdate("No");
                            }
                            view.checkUpdate(updateAppBean);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }));
    }
}
