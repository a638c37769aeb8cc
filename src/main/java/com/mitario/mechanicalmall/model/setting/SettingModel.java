/*
 * Backs the settings contract's model by calling the update endpoint and returning its response
 * stream composed with the shared ThreadTransformer instance.
 */
package com.mitario.mechanicalmall.model.setting;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 设置
 */
public class SettingModel implements Contract.SettingContract.Model {
    @Override
    public Observable<ResponseBody> observable() {
        return HttpUtils.initRetrofit().update()
                .compose(ThreadTransformer.getInstance());
    }
}
