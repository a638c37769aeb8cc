/*
 * Address editing requests. Update and add send the same six form fields under the same server
 * keys and differ only in endpoint. Delete sends the record id alone.
 */
package com.mitario.mechanicalmall.model.my_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class AddAddressModel implements Contract.AddAddressContract.Model {


    @Override
    public Observable<ResponseBody> updateAddress(String userName, String userPhone, String userAddress, String place, String remarks, String userId) {
        // Key mapping: userName goes to name, userPhone to phone and userAddress to address.
        // place, remarks and userId keep their own names.
        Map<String, Object> param = new HashMap<>();
        param.put("name", userName);
        param.put("phone", userPhone);
        param.put("address", userAddress);
        param.put("place", place);
        param.put("remarks", remarks);
        param.put("userId", userId);

        return HttpUtils.initRetrofit().addOrUpdateAddress(param).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    @Override
    public Observable<ResponseBody> addAddress(String userName, String userPhone, String userAddress, String place, String remarks, String userId) {
        // Same map as updateAddress, sent to addAddress instead of addOrUpdateAddress.
        Map<String, Object> param = new HashMap<>();
        param.put("name", userName);
        param.put("phone", userPhone);
        param.put("address", userAddress);
        param.put("place", place);
        param.put("remarks", remarks);
        param.put("userId", userId);

        return HttpUtils.initRetrofit().addAddress(param).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    @Override
    public Observable<ResponseBody> delAddress(String id) {
        // Only the id key is sent. AddressManageModel.delAddress builds the same request.
        Map<String,String> param=new HashMap<>();
        param.put("id",id);
        return HttpUtils.initRetrofit().delAddress(param).compose(ThreadTransformer.<ResponseBody>getInstance());
    }
}
