package com.mitario.mechanicalmall.presenter.call_for_bids;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 发布留言控制器
 */

public class PostMessagePresenter extends Contract.PostMessageContract.Presenter{
}
