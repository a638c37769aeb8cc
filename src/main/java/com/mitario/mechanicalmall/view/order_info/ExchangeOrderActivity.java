/*
 * Shows a screen with a back button in its action bar and a list of return and exchange orders
 * that starts with no data, so only an empty-state hint appears. initView wires the list and its
 * empty view, and onEvent wires the back button. The base activity gets the layout through
 * getLayoutId and this activity as its view through getBaseView.
 */
package com.mitario.mechanicalmall.view.order_info;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.order_info.ExchangeOrderModel;
import com.mitario.mechanicalmall.presenter.order_info.ExchangeOrderPresenter;

import java.util.List;

public class ExchangeOrderActivity extends BaseActivity<ExchangeOrderModel, ExchangeOrderPresenter> implements Contract.ExchangeOrderContract.View {
    @BindView(R.id.action)
    MyActionBarView actionBarView;
    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data, so the list starts empty and the empty view set below is what
        // the list shows.
        Adapter adapter = new Adapter(null);
        // Inflated with no parent because the adapter attaches the view itself; the hint says
        // there are no return or exchange orders.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView textView = emptyView.findViewById(R.id.tv_hint_text);
        textView.setText("暂无退换货订单");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        actionBarView.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                // Closing the activity is the only thing the back button does.
                finish();
            }
        });

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_order;
    }

    @Override
    public void showErrorWithStatus(String str) {

    }

    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter(List<String> data) {
            super(R.layout.screen_bank, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
