package com.mitario.mechanicalmall.presenter;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 启动页控制器
 */

public class SplashPresenter extends Contract.SplashContract.Presenter{

}
