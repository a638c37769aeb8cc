package com.mitario.mechanicalmall.presenter.my_info;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 功能: 我的优惠卷
 */
public class MyDiscountPresenter extends Contract.MyDiscountContract.Presenter {
}
