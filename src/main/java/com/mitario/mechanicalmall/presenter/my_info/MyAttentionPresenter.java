package com.mitario.mechanicalmall.presenter.my_info;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 功能: 我的关注
 */
public class MyAttentionPresenter extends Contract.MyAttentionContract.Presenter {
}
