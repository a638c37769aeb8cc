/*
 * Phone-change flow: fetch a verification code for the new number through CodeHelper, then submit
 * the id with both numbers to updatePhone.
 */
package com.mitario.mechanicalmall.model.my_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.CodeHelper;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class ChangeUserPhoneModel implements Contract.ChangeUserPhoneContract.Model {

    @Override
    public Observable<ResponseBody> getCode(String newTel, int type) {
        // CodeHelper takes type first and the number second, the reverse of this method's
        // parameter order.
        return CodeHelper.getCode(type, newTel);
    }

    @Override
    public Observable<ResponseBody> updatePhone(String id, String tel, String newTel) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("tel", tel);
        params.put("newTel", newTel);
        return HttpUtils.initRetrofit().updatePhone(params).compose(ThreadTransformer.<ResponseBody>getInstance());
    }
}
