package com.mitario.mechanicalmall.presenter.my_info;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 功能: 余额详情
 */
public class MyDepositPresenter extends Contract.MyDepositContract.Presenter {
}
