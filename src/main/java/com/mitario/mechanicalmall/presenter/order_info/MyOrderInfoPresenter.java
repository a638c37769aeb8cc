/*
 * Presenter for the order info contract, with no members beyond those inherited.
 */
package com.mitario.mechanicalmall.presenter.order_info;

import com.mitario.mechanicalmall.contract.Contract;

public class MyOrderInfoPresenter extends Contract.MyOrderInfoContract.Presenter {
}
