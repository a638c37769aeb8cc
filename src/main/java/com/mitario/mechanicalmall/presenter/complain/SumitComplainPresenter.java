package com.mitario.mechanicalmall.presenter.complain;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 提交投诉
 */

public class SumitComplainPresenter extends Contract.SumitComplainContract.Presenter {
}
