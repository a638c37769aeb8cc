/*
 * Shows a paged list of the user's orders of one type and reacts to the buttons at the bottom of
 * each order. Requests go through presenter.listOrder with the stored "tel" value, the type and
 * the current page, and results come back through getDataSuccess or showErrorWithStatus. Those
 * callbacks append to two lists that this fragment shares with the adapter. Pull-to-refresh, the
 * empty-view retry and a successful delete all clear the rows and restart at page 1. Load-more
 * advances the page, and a failed load-more steps it back. Child clicks cast the row at the
 * clicked position to an OrderBottom, then delete the order, open payment, open details by posting
 * a sticky EventBus event, or show a toast.
 */
package com.mitario.mechanicalmall.view.order_info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.OrderAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.orderbean.MyOrderInfoBean;
import com.mitario.mechanicalmall.bean.orderbean.OrderBottom;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.order_info.OrderInfoModel;
import com.mitario.mechanicalmall.presenter.order_info.OrderInfoPresenter;
import com.mitario.mechanicalmall.view.pay_related.PaySelectActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderInfoFragment extends BaseFragment<OrderInfoModel, OrderInfoPresenter> implements Contract.OrderInfoContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    /**
     * initView always sets this, because itemEntities has just been created empty there; onEvent
     * dereferences it and so must run after initView.
     */
    private View emptyView;
    /**
     * Keeps 4 when there are no arguments; if arguments exist but lack "type", Bundle.getInt gives
     * 0.
     */
    private int type = 4;
    /**
     * The 1-based page to request next; it is reset to 1 on every full reload.
     */
    int page = 1;
    /**
     * Raw order beans for all loaded pages, searched by id in scree to find the bean for a details
     * screen.
     */
    List<MyOrderInfoBean> data;
    OrderAdapter adapter;
    /**
     * The flattened adapter rows; this same list instance is passed to the adapter, so click
     * positions index into it.
     */
    List<MultiItemEntity> itemEntities;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null){
            type = arguments.getInt("type");
        }
        data = new ArrayList<>();
        itemEntities = new ArrayList<>();
        presenter.listOrder(SPUtils.getInstance().getString("tel"), type,page);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts with no data; getDataSuccess supplies the list later.
        adapter = new OrderAdapter(null);
        rlContent.setLayoutManager(layoutManager);
        adapter.setOnItemChildClickListener(this);
        if (itemEntities == null || itemEntities.size() == 0){
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view,null);
            ((TextView)emptyView.findViewById(R.id.tv_hint_text)).setText("暂无订单数据");
            adapter.setEmptyView(emptyView);
        }
        rlContent.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog opened here is closed by getDataSuccess or
                // showErrorWithStatus.
                showLoadingDialog();
                itemEntities.clear();
                page = 1;
                presenter.listOrder(SPUtils.getInstance().getString("tel"), type,page);

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The rows are cleared and the adapter notified before the request, so stale
                // orders disappear while page 1 loads.
                itemEntities.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.listOrder(SPUtils.getInstance().getString("tel"), type,page);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if the request fails,
                // showErrorWithStatus steps it back.
                page++;
                presenter.listOrder(SPUtils.getInstance().getString("tel"), type,page);
            }
        });
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        // Only a failed load-more undoes the page step; for example, a failure on page 3 returns
        // the page to 2, so the next load-more asks for 3 again.
        if (refreshLayout.isLoading()){
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getDataSuccess(List<MultiItemEntity> itemEntities, List<MyOrderInfoBean> data) {
        // Closes the dialog that the empty view's retry opened.
        hideLoadingDialog();
        // Both lists are appended to, and the order data is emptied first for page 1. The adapter is
        // handed this fragment's own list, so positions in onItemChildClick index itemEntities directly.
        if (page == 1){
            this.data.clear();
        }
        // The parameters shadow the fields, hence the explicit this. qualifiers.
        this.data.addAll(data);
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
        // Rows are never cleared here, even for page 1; each path that resets page clears
        // itemEntities itself before requesting.
        this.itemEntities.addAll(itemEntities);
        adapter.setNewData(this.itemEntities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteOrderSuccess(String object) {
        // After a delete the whole list is reloaded from page 1 for the same type instead of
        // removing one row.
        page = 1;
                itemEntities.clear();
        adapter.notifyDataSetChanged();
        presenter.listOrder(SPUtils.getInstance().getString("tel"), type,page);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row with these child buttons is an OrderBottom; position comes
        // from the adapter and indexes the shared list.
        OrderBottom item = (OrderBottom) itemEntities.get(position);
        switch (view.getId()) {
            case R.id.item_bottom_cancel:
                // Cancel and delete both remove the order; success leads to a full reload through
                // deleteOrderSuccess.
                presenter.deleteOrder(item.getId());
                break;
            case R.id.item_bottom_delete:
                presenter.deleteOrder(item.getId());
                break;
            case R.id.item_bottom_ensure:
                showToast("确认收货");
                break;
            case R.id.item_bottom_list:
                Intent listIntent = new Intent(getActivity(), OrderDetailsActivity.class);
                MyOrderInfoBean bean = scree(item.getId());
                // The bean is posted sticky before the activity starts, so a subscriber registered
                // later still receives it.
                EventBus.getDefault().postSticky(bean);
                startActivity(listIntent);
                break;
            case R.id.item_bottom_pay:
                Intent payIntent = new Intent(getContext(), PaySelectActivity.class);
                payIntent.putExtra("orderid", item.getId());
                // Builds the price text from the total and express values, e.g. total 120 and
                // express 8 give "￥120元，含运费(￥8元)".
                payIntent.putExtra("allPrice", "￥" + item.getTotalPrice() + "元，含运费(￥" + item.getExpress() + "元)");
                startActivity(payIntent);
                break;
            case R.id.item_bottom_pj:
                showToast("正在评价");
                break;
            case R.id.item_bottom_tips:
                showToast("已经提醒店家尽快发货,请耐心等待");
                break;
        }

    }

    /**
     * Walks the loaded beans in order and returns the first one whose id equals the given id, or
     * null when none matches, for example after the data has been cleared.
     */
    private MyOrderInfoBean scree(String id) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(id)) {
                return data.get(i);
            }
        }
        return null;
    }

}
