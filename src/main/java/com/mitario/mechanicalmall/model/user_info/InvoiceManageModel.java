/*
 * Adds an invoice by sending the caller's ready-made JSON text as the raw request body, composed
 * with the shared ThreadTransformer.
 */
package com.mitario.mechanicalmall.model.user_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 发票管理
 */
public class InvoiceManageModel implements Contract.InvoiceManageContract.Model {

    @Override
    public Observable<ResponseBody> addInvoice(String jsonData) {
        // The string is wrapped unchanged with a JSON UTF-8 media type, so it must already be
        // valid JSON; no serialization happens here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return HttpUtils.initRetrofit().addInvoice(body)
                .compose(ThreadTransformer.getInstance());
    }
}
