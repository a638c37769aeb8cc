/*
 * Builds the two requests used by the bind-info contract: one fetches grade levels and one submits
 * the final step's form map. Each method takes a service from HttpUtils.initRetrofit and applies
 * ThreadTransformer before handing the Observable to the presenter to subscribe.
 */
package com.mitario.businessmanagement.model.account;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class BIndInfoModel implements Contract.BindInfo.Model {
    @Override
    public Observable<ResponseBody> getLever() {
        return HttpUtils.initRetrofit().getLever()
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> finish(Map<String, String> param) {
        return HttpUtils.initRetrofit().finishStep(param)
                .compose(ThreadTransformer.getInstance());
    }
}
