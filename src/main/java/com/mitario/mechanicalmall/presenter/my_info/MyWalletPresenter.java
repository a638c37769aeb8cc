package com.mitario.mechanicalmall.presenter.my_info;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 功能: 我的钱包
 */
public class MyWalletPresenter extends Contract.MyWalletContract.Presenter {
}
