/*
 * Checks and submits company attestation data and uploads its images. checkInfo runs its rules in
 * a fixed order and stops at the first failure after showing one error message. uploadInfo sends
 * the key and bean to the model and turns the success flag into a fixed success or failure text.
 * uploadImg uploads a file with a type tag. It then relies on UploadImgHelper to parse the
 * response into a URL or an error, and hands either one to the view together with the same type.
 */
package com.mitario.mechanicalmall.presenter.user_info;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.mitario.mechanicalmall.bean.CompanyAttestationBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.UploadImgHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyAttestationPresenter extends Contract.CompanyAttestationContract.Presenter {

    @Override
    public boolean checkInfo(String crediCode, String aptitudeImg, String accountNum, String bank,
                             String addrDetail, String corporationName, String corporationEmail,
                             String corporationIDNum, String contract, String remark) {
        // contract and remark are accepted without any check, and the other fields are tested in
        // declaration order.
        if (TextUtils.isEmpty(crediCode)) {
            view.showErrorWithStatus("请输入统一社会信用代码!");
            return false;
        }
        if (TextUtils.isEmpty(aptitudeImg)) {
            view.showErrorWithStatus("请上传营业执照!");
            return false;
        }
        if (TextUtils.isEmpty(accountNum)) {
            view.showErrorWithStatus("请填写公司账号!");
            return false;
        }
        if (TextUtils.isEmpty(bank)) {
            view.showErrorWithStatus("请填写开户行!");
            return false;
        }
        if (TextUtils.isEmpty(addrDetail)) {
            view.showErrorWithStatus("请填写详细地址!");
            return false;
        }
        if (TextUtils.isEmpty(corporationName)) {
            view.showErrorWithStatus("请填写法人姓名!");
            return false;
        }
        if (TextUtils.isEmpty(corporationEmail)) {
            view.showErrorWithStatus("请填写邮箱!");
            return false;
        }
        // Format is tested only after presence, so an empty email gets the fill-in message rather
        // than the invalid one.
        if (!RegexUtils.isEmail(corporationEmail)) {
            view.showErrorWithStatus("请填写正确的邮箱!");
            return false;
        }
        if (TextUtils.isEmpty(corporationIDNum)) {
            view.showErrorWithStatus("请填写身份证号!");
            return false;
        }
        // RegexUtils accepts either the 18-digit or the 15-digit identity card form. The number is
        // rejected only when neither pattern matches.
        if (!RegexUtils.isIDCard18(corporationIDNum) && !RegexUtils.isIDCard15(corporationIDNum)) {
            view.showErrorWithStatus("请填写合法身份证号!");
            return false;
        }
        return true;
    }

    @Override
    public void uploadInfo(String key, CompanyAttestationBean info) {
        addSubscribe(model.uploadInfo(key, info)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            // The server's msg is not passed on. Success and failure each show a
                            // fixed text.
                            if (jsonObject.getBoolean("success")) {
                                view.UploadInfoSuccess("提交审核成功!");
                            } else {
                                view.UploadInfoError("提交审核失败!");
                            }
                        } catch (JSONException e) {
                            // A missing success field ends here, and the view shows the generic
                            // parse-error message.
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }));
    }

    @Override
    public void uploadImg(File file, final int type) {
        addSubscribe(model.uploadImg(file, type)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // UploadImgHelper decides between the two callbacks, and each one forwards
                        // its type, so the view can tell which upload a result belongs to.
                        UploadImgHelper.parseData(type, jsonObject,
                                new UploadImgHelper.Callback() {
                                    @Override
                                    public void uploadSuccess(int type, String url) {
                                        view.uploadImgSuccess(type, url);
                                    }

                                    @Override
                                    public void uploadError(int type, String msg) {
                                        view.uploadImgError(type, msg);
                                    }
                                });

                    }
                }));
    }
}
