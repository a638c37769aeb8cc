/*
 * Exchange order presenter; listOrder has an empty body and starts no request.
 */
package com.mitario.mechanicalmall.presenter.order_info;

import com.mitario.mechanicalmall.contract.Contract;

public class ExchangeOrderPresenter extends Contract.ExchangeOrderContract.Presenter {
    @Override
    public void listOrder() {
    }
}
