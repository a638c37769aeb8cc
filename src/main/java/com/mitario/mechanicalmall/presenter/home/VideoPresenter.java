package com.mitario.mechanicalmall.presenter.home;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 功能: 视频界面
 */
public class VideoPresenter extends Contract.ClassifyContract.Presenter {
}
