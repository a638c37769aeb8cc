/*
 * Drives the merchant-info step: it looks up a company by name, fetches an image token, submits
 * the form, and checks the ten required inputs. getMerchantInfo parses the nested obj.Result
 * object into a MerchantInfoBean for view.getInfoSuccess. imgToken hands obj back with the name it
 * was asked for. next reports the result through nextStepSuccess or nextStepError. All
 * subscriptions go through addSubscribe, and a verify pass is meant to come before next.
 */
package com.mitario.businessmanagement.presenter.account;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.businessmanagement.bean.MerchantInfoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchanInfoPresenter extends Contract.MerchantInfo.presenter {
    @Override
    public void getMerchantInfo(String name) {
        addSubscribe(model.getMerchanInfo(name)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            // A false success and a parse failure both show the same company-name
                            // error, so the view cannot tell the two cases apart.
                            if (jsonObject.getBoolean("success")){
                                // The record sits two levels down, in obj and then Result. If
                                // either object is missing, getJSONObject throws and the catch
                                // below shows the error.
                                MerchantInfoBean bean = new Gson()
                                        .fromJson(jsonObject.getJSONObject("obj").getJSONObject("Result").toString(),
                                                new TypeToken<MerchantInfoBean>(){}.getType());
                                view.getInfoSuccess(bean);
                            }else {
                                view.showErrorWithStatus("请输入正确的公司名称");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("请输入正确的公司名称");
                        }
                    }
                }));
    }

    @Override
    public void imgToken(String name) {

        addSubscribe(model.imgToken(name)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            Log.d("yds",jsonObject.toString());
                            if (jsonObject.getBoolean("success")){
                                // The requested name is passed back with the token, which lets the
                                // view match a token to its request when several are in flight.
                                // This lambda-free capture requires name to be effectively final.
                                view.imgToken(jsonObject.getString("obj"),name);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void next(Map<String, String> param) {
        addSubscribe(model.nextStep(param)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            // Any response whose success is false shows the same fixed message;
                            // the response's msg field is not read.
                            if (jsonObject.getBoolean("success")){
                                view.nextStepSuccess("保存成功，请前往对公账户认证");
                            }else {
                                view.nextStepError("请填写正确的手机号码");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public boolean verify(String shopName, String companyName, String creditCode, String companyState,
                          String address, String personName, String phone, String email, String cardNo, String zResUrl) {
        // The checks run in form order and return at the first empty or null field, so the
        // business licence check on zResUrl only runs after every text field is filled.
        if (TextUtils.isEmpty(shopName)){
            view.showErrorWithStatus("请填写商铺名称");
            return false;
        }
        if (TextUtils.isEmpty(companyName)){
            view.showErrorWithStatus("请填写公司名称");
            return false;
        }
        if (TextUtils.isEmpty(creditCode)){
            view.showErrorWithStatus("请填写统一社会信用代码");
            return false;
        }
        if (TextUtils.isEmpty(companyState)){
            view.showErrorWithStatus("请填写企业状态");
            return false;
        }
        if (TextUtils.isEmpty(address)){
            view.showErrorWithStatus("请填写企业详细地址");
            return false;
        }
        if (TextUtils.isEmpty(personName)){
            view.showErrorWithStatus("请填写负责人真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(phone)){
            view.showErrorWithStatus("请填写负责人手机号码");
            return false;
        }
        if (TextUtils.isEmpty(email)){
            view.showErrorWithStatus("请填写负责人电子邮箱");
            return false;
        }
        if (TextUtils.isEmpty(cardNo)){
            view.showErrorWithStatus("请填写负责人身份证号");
            return false;
        }
        if (TextUtils.isEmpty(zResUrl)){
            view.showErrorWithStatus("请上传营业执照");
            return false;
        }
        return true;
    }
}
