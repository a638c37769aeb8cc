/*
 * Validates and submits an email change. checkInfo shows the first rule an input breaks through
 * showErrorWithStatus and returns false, so a caller can gate updateEmail on its result.
 * updateEmail sends the four values to the model. It maps the response's success flag to
 * updateEmailSuccess with the new address, or to updateEmailError with the server's msg.
 */
package com.mitario.mechanicalmall.presenter.user_info;

import android.text.TextUtils;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeUserEmailPresenter extends Contract.ChangeUserEmailContract.Presenter {
    @Override
    public boolean checkInfo(String oldEmail, String confirmEmailMobile, String confirmPwd) {
        // TextUtils.isEmpty treats only null or zero length as empty, so a lone space passes this
        // step.
        if (TextUtils.isEmpty(oldEmail)
                || TextUtils.isEmpty(confirmEmailMobile)
                || TextUtils.isEmpty(confirmPwd)) {
            view.showErrorWithStatus("请输入完整修改信息!");
            return false;
        }

        // String.equals is case-sensitive, so addresses that differ only in letter case get past
        // this rule.
        if (oldEmail.equals(confirmEmailMobile)) {
            view.showErrorWithStatus("新邮箱与旧邮箱不能一致!");
            return false;
        }

        // Only the length is checked. A 5-character password is rejected, and any 6-character one
        // is accepted.
        if (confirmPwd.length() < 6) {
            view.showErrorWithStatus("密码格式错误!");
            return false;
        }

        return true;
    }

    @Override
    public void updateEmail(String originalEmail, String originalPwd, final String newEmail, String verifyCode) {
        addSubscribe(model.updateEmail(originalEmail, originalPwd, newEmail, verifyCode)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                view.updateEmailSuccess(newEmail);
                            } else {
                                view.updateEmailError(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A missing success or msg field lands here, and the view shows a
                            // generic parse-error message instead.
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }

                    }
                }));
    }
}
