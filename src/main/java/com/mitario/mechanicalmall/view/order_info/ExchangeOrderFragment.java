/*
 * Fragment for exchange orders that gives its base fragment the fragment_exchange_order layout and
 * acts as the view of its ExchangeOrderFPresenter through getViewImp.
 */
package com.mitario.mechanicalmall.view.order_info;

import android.os.Bundle;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.order_info.ExchangeOrderFModel;
import com.mitario.mechanicalmall.presenter.order_info.ExchangeOrderFPresenter;

public class ExchangeOrderFragment extends BaseFragment<ExchangeOrderFModel, ExchangeOrderFPresenter> implements Contract.ExchangeOrderFragmentContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        // Returning itself makes this fragment the BaseView that the base class asks for.
        return this;
    }

    @Override
    public void onEvent() {

    }

    @Override
    public void showErrorWithStatus(String str) {

    }
}
