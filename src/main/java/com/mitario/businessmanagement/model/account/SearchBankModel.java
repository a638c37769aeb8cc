/*
 * Lists banks for the search-bank contract through two overloads: one passes a keyword to the
 * service's listBank, the other calls it without arguments. Both apply ThreadTransformer before
 * returning.
 */
package com.mitario.businessmanagement.model.account;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.ResponseBody;

import rx.Observable;

public class SearchBankModel implements Contract.SearchBankInfo.Model {

    @Override
    public Observable<ResponseBody> listBanks(String keyword) {
        return HttpUtils.initRetrofit().listBank(keyword)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> listBanks() {
        return HttpUtils.initRetrofit().listBank()
                .compose(ThreadTransformer.getInstance());
    }
}
