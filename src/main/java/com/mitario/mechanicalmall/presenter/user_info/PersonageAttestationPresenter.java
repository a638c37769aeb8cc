/*
 * Handles personal real-name attestation. checkInfo requires a name and an identity number
 * matching either the 15- or 18-digit form, and shows one error before returning false. imgToken
 * fetches a token string for an image name and returns it to the view together with that name and
 * types. attestationSumbit sends the name, number and three image URLs to the model, then shows a
 * success or failure message.
 */
package com.mitario.mechanicalmall.presenter.user_info;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.RegexUtils;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonageAttestationPresenter extends Contract.PersonageAttestationContract.Presenter {

    @Override
    public boolean checkInfo(String name, String idCardNum) {
        if (TextUtils.isEmpty(name)) {
            view.showErrorWithStatus("请填写真实姓名!");
            return false;
        }
        if (TextUtils.isEmpty(idCardNum)) {
            view.showErrorWithStatus("请填写身份证号码!");
            return false;
        }
        // A number is rejected only when neither the 15-digit nor the 18-digit pattern matches.
        if (!RegexUtils.isIDCard15(idCardNum) && !RegexUtils.isIDCard18(idCardNum)) {
            view.showErrorWithStatus("身份证号码不合法!");
            return false;
        }
        return true;
    }

    @Override
    public void imgToken(String name,final int types) {
        // name is not declared final but is never reassigned, so the anonymous subscriber can
        // still capture it.
        addSubscribe(model.imgToken(name)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    if(jsonObject.getBoolean("success")){
                        String obj = jsonObject.getString("obj");
                        // name and types are passed back unchanged, so the view can match the
                        // token to the request that asked for it.
                        view.tokenSuccess(obj,name,types);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void attestationSumbit(String realName, String IDCardNum, String imgUrl1, String imgUrl2, String imgUrl3) {
        addSubscribe(model.attestationSumbit(realName,IDCardNum,imgUrl1,imgUrl2,imgUrl3)
        .subscribe(new ResponseCallbackSubscriber(view){
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Reports success only when the response's success flag is true.
                if (jsonObject.optBoolean("success")) {
                    view.attestSuccess("实名认证成功");
                } else {
                    view.showErrorWithStatus("实名认证失败");
                }
                // The raw response is logged for every result, whether or not it succeeded.
                Log.d("yds",jsonObject.toString());
            }

        }));


    }
}
