package com.mitario.mechanicalmall.presenter.pay_related;

import com.mitario.mechanicalmall.contract.Contract;

/**
 *   充值p层
 */
public class TopupPresenter extends Contract.TopupContract.Presenter {
}
