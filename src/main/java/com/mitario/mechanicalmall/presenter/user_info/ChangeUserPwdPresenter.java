/*
 * Validates and submits a password change. checkInfo shows one error and returns false when any of
 * its three fields is empty. updatePwd passes the original password, new password, confirmation
 * and verify code to the model. It then reports updatePwdSuccess, or updatePwdError with the
 * server's msg, depending on the success flag.
 */
package com.mitario.mechanicalmall.presenter.user_info;

import android.text.TextUtils;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeUserPwdPresenter extends Contract.ChangeUserPwdContract.Presenter {
    @Override
    public boolean checkInfo(String oldPwd, String oldConfirm, String newConfirm) {
        // Only emptiness is checked here. TextUtils.isEmpty treats null and zero length as empty,
        // so whitespace-only input passes.
        if (TextUtils.isEmpty(oldPwd)
                || TextUtils.isEmpty(oldConfirm)
                || TextUtils.isEmpty(newConfirm)) {
            view.showErrorWithStatus("请填写完整信息!");
            return false;
        }
        return true;
    }

    @Override
    public void updatePwd(String originalPwd, String newPwd, String newConfirm, String verifyCode) {
        addSubscribe(model.updatePwd(originalPwd, newPwd, newConfirm, verifyCode)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            // A false flag forwards the server's own msg text to the view rather
                            // than a fixed message.
                            if (jsonObject.getBoolean("success")) {
                                view.updatePwdSuccess();
                            } else {
                                view.updatePwdError(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A missing success or msg field reaches this catch, and the view
                            // shows a generic parse error.
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }));
    }
}
