/*
 * Address list screen requests: a paged fetch of a user's addresses and deletion by id. Both are
 * Retrofit observables composed with the shared ThreadTransformer.
 */
package com.mitario.mechanicalmall.model.my_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class AddressManageModel implements Contract.AddressManageContract.Model{

    @Override
    public Observable<ResponseBody> getAllAddress(String userId, String page, String pageSize) {
        // page and pageSize pass through as the caller's strings, so paging starts from whatever
        // number the caller uses.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        return HttpUtils.initRetrofit().getAllAddress(params).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    @Override
    public Observable<ResponseBody> delAddress(String id) {
        // The same single-key id map that AddAddressModel.delAddress sends.
        Map<String, String> params = new HashMap<String, String>();
        params.put("id",id);
        return HttpUtils.initRetrofit().delAddress(params).compose(ThreadTransformer.<ResponseBody>getInstance());
    }
}
