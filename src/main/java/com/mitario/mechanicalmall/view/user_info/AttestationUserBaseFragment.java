/*
 * Generic fragment base that fills the base fragment hooks and the
 * AttestationUserBaseFragmentContract view with empty bodies and returns itself as the base view.
 * Its layout id is 0, and its model and presenter types come from the type parameters passed to
 * BaseFragment.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.os.Bundle;

import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseModel;
import com.mitario.mechanicalmall.base.BasePresenter;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;

/**
 * 用户认证base界面
 */
public class AttestationUserBaseFragment<M extends BaseModel, P extends BasePresenter> extends BaseFragment<M, P> implements Contract.AttestationUserBaseFragmentContract.View {


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
