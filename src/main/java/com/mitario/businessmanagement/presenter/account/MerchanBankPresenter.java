/*
 * Drives the bank-verification step: it lists banks, submits the bank form, and checks the four
 * required fields. list parses the obj array with Gson into BankBean items for view.listSuccess.
 * nextStep reports the server's outcome through nextSuccess or nextFailed. Each subscription is
 * registered with addSubscribe.
 */
package com.mitario.businessmanagement.presenter.account;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.businessmanagement.bean.BankBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchanBankPresenter extends Contract.MerchantBankVerify.Presenter {
    @Override
    public void list() {
        addSubscribe(model.listBanks().subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // When success is false there is no branch, so a failed listing leaves the
                    // view without a callback.
                    if (jsonObject.getBoolean("success")){
                        List<BankBean> list = new Gson().fromJson(jsonObject.getJSONArray("obj").toString(),
                                new TypeToken<List<BankBean>>(){}.getType());
                        view.listSuccess(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void nextStep(Map<String, String> param) {
        addSubscribe(model.nextStep(param).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if (jsonObject.getBoolean("success")){
                        // On success the view receives a fixed message, and on failure it receives
                        // the server's msg text.
                        view.nextSuccess("进行下一步");
                    }else {
                        view.nextFailed(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // If success or msg is missing, the JSONException is only logged, and neither
                    // nextSuccess nor nextFailed runs.
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public boolean verify(String companyName, String bankName, String bankNumber, String bankAccountName) {
        // Fields are checked in this order, and the first empty or null one shows its own error
        // and returns false.
        if (TextUtils.isEmpty(companyName)){
            view.showErrorWithStatus("请填写单位名称");
            return false;
        }
        if (TextUtils.isEmpty(bankName)){
            view.showErrorWithStatus("请填写开户行名称");
            return false;
        }
        if (TextUtils.isEmpty(bankNumber)){
            view.showErrorWithStatus("请填写对公账户账号");
            return false;
        }
        if (TextUtils.isEmpty(bankAccountName)){
            view.showErrorWithStatus("请填写银行开户名");
            return false;
        }
        return true;
    }
}
