/*
 * Validates the input for changing the account's phone number, requests a verification code and
 * submits the change. The two check methods run synchronously: they report only the first failing
 * rule through showErrorWithStatus and then return false. getCode and updatePhone are network
 * calls, each subscribed with a ResponseCallbackSubscriber and registered with addSubscribe.
 */
package com.mitario.mechanicalmall.presenter.my_info;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.CodeHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeUserPhonePresenter extends Contract.ChangeUserPhoneContract.Presenter {
    @Override
    public boolean checkInfo(String oldPhone, String newPhone, String againPhone, String code, String Code) {
        // Checks run in this order. The old number must be non-empty, match the simple mobile
        // pattern and equal the logged-in user's stored phone. Next, the repeated number must be
        // non-empty and equal newPhone. Finally, code must equal Code exactly. newPhone itself is
        // checked only through that equality, so an empty newPhone fails as a mismatch when
        // againPhone is filled.
        if (TextUtils.isEmpty(oldPhone)) {
            view.showErrorWithStatus("旧手机号不能为空!");
            return false;
        }
        if (!RegexUtils.isMobileSimple(oldPhone)) {
            view.showErrorWithStatus("旧手机号不合法!");
            return false;
        }
        if (!MechanicalApp.userInfo.getPhone().equals(oldPhone)) {
            view.showErrorWithStatus("旧手机号不正确!");
            return false;
        }
        if (TextUtils.isEmpty(againPhone)) {
            view.showErrorWithStatus("新手机号不能为空!");
            return false;
        }
        if (!newPhone.equals(againPhone)) {
            view.showErrorWithStatus("手机号码前后不一致!");
            return false;
        }
        if (!code.equals(Code)) {
            view.showErrorWithStatus("验证码不正确!");
            return false;
        }
        return true;
    }

    @Override
    public boolean checkPhone(String phone) {
        // Empty input gets a prompt to fill in the number first; otherwise the number must pass
        // RegexUtils.isMobileSimple.
        if (TextUtils.isEmpty(phone)) {
            view.showErrorWithStatus("请填入新手机号码后,获取验证码!");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            view.showErrorWithStatus("请填入正确的手机号码!");
            return false;
        }
        return true;
    }

    @Override
    public void getCode(String phone, int type) {
        addSubscribe(this.model.getCode(phone, type).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                // Reading the reply is left to CodeHelper.parseData, whose two callbacks are
                // forwarded unchanged to the view.
                CodeHelper.parseData(response, new CodeHelper.CodeCallBack() {
                    @Override
                    public void getCodeSuccess(final String code) {
                        view.getCodeSuccess(code);
                    }

                    @Override
                    public void getCodeError(String msg) {
                        view.getCodeError(msg);
                    }
                });
            }
        }));
    }

    @Override
    public void updatePhone(String id, String code, String newphone) {
        addSubscribe(this.model.updatePhone(id, code, newphone).subscribe(new ResponseCallbackSubscriber(this.view) {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getBoolean("success")) {
                        // On success the new number passed in is echoed to the view; on failure
                        // the server's "msg" is shown.
                        view.updatePhoneSuccess(newphone);
                    } else {
                        view.updatePhoneError(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }
}
