package com.mitario.mechanicalmall.presenter.my_info;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 功能: 我的信用
 */
public class MyCreditPresenter extends Contract.MyCreditContract.Presenter {
}
