/*
 * Implements the exchange-order model contract with the same listTui signature as
 * ExchangeOrderModel, but issues no network request.
 */
package com.mitario.mechanicalmall.model.order_info;

import com.mitario.mechanicalmall.contract.Contract;

import okhttp3.ResponseBody;

import rx.Observable;

public class ExchangeOrderFModel implements Contract.ExchangeOrderContract.Model {


    @Override
    public Observable<ResponseBody> listTui(String userId) {
        return null;
    }
}
