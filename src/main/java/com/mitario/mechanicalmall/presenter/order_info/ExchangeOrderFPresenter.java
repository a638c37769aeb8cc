/*
 * Exchange order presenter whose listOrder is empty, so it sends no request.
 */
package com.mitario.mechanicalmall.presenter.order_info;

import com.mitario.mechanicalmall.contract.Contract;

public class ExchangeOrderFPresenter extends Contract.ExchangeOrderContract.Presenter {
    @Override
    public void listOrder() {
    }
}
