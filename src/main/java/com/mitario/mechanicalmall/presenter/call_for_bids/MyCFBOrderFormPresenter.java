package com.mitario.mechanicalmall.presenter.call_for_bids;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 我的招标中的 -- 订单表管理
 */

public class MyCFBOrderFormPresenter extends Contract.MyCFBOrderFormContract.Presenter{
}
