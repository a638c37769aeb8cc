package com.mitario.mechanicalmall.presenter.call_for_bids;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 发布招标信息管理
 */

public class CallForBidsInfoPresenter extends Contract.CallForBidsInfoContract.Presenter {
}
