/*
 * A complaint screen that only gives the base activity its layout and itself as the view. Setup,
 * events and error display are empty, so failed requests show nothing.
 */
package com.mitario.mechanicalmall.view.complain;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.complain.SubmitComplainModel;
import com.mitario.mechanicalmall.presenter.complain.SumitComplainPresenter;

/**
 * 投诉
 */
public class SubmitComplainActivity extends BaseActivity<SubmitComplainModel, SumitComplainPresenter> implements Contract.SumitComplainContract.View {
    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // The whole screen comes from this layout; no views are bound or wired here.
        return R.layout.activity_submit_complain;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {

    }

    /**
     * 注册事件
     */
    @Override
    public void onEvent() {

    }

    /**
     * 请求数据失败
     *
     * @param msg 消息
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }
}
