/*
 * Shows a product list in a single column inside a pull-to-refresh layout, hosted by a
 * ClassificationGoodsActivity. A pull posts a GoodUpdateEvent on the default EventBus with the
 * host's currentItem and step 0, and load-more posts one with step 1. Each GoodsDataevent then
 * reaches updateData, which refills the adapter and stops whichever indicator is running.
 * Registration spans onCreate to onDestroy, outliving the views that onDestroyView unbinds.
 * Tapping an item opens GoodsDetailActivity for that product.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ProductListAdapter;
import com.mitario.mechanicalmall.bean.ProductListBean;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.view.goods_detail.event.GoodUpdateEvent;
import com.mitario.mechanicalmall.view.goods_detail.event.GoodsDataevent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinearFragment extends Fragment implements ProductListAdapter.GoodsListListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private ProductListAdapter adapter;

    /**
     * Last list received, read by comeInGoodsDetail; null until the first GoodsDataevent.
     */
    private List<ProductListBean> productListBeans;

    /**
     * Host activity, cast in init; another host type throws ClassCastException there.
     */
    ClassificationGoodsActivity goodsActivity;
    @BindView(R.id.sp_refresh)
    SmartRefreshLayout reRefresh;

    public LinearFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so updates arrive even while the view is torn
        // down.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_linear, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerView and reRefresh; events can still reach updateData after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        goodsActivity = (ClassificationGoodsActivity) getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDivider().setDividerColor(Color.TRANSPARENT).setDividerWith(5));
        // Starts with no list; the third argument is 1 here and 0 in GrideListFragment.
        adapter = new ProductListAdapter(getContext(), null, 1);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        reRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                GoodUpdateEvent goodUpdateEvent = new GoodUpdateEvent();
                goodUpdateEvent.setType(goodsActivity.currentItem);
                // Step 0 marks a pull refresh; load more sends 1 with the same currentItem.
                goodUpdateEvent.setStep(0);
                EventBus.getDefault().post(goodUpdateEvent);
            }
        });

        reRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                GoodUpdateEvent goodUpdateEvent = new GoodUpdateEvent();
                goodUpdateEvent.setType(goodsActivity.currentItem);
                goodUpdateEvent.setStep(1);
                EventBus.getDefault().post(goodUpdateEvent);
            }
        });
    }

    /**
     * Runs on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(GoodsDataevent dataevent) {
        productListBeans = dataevent.getListBeans();
        adapter.setProductListBeans(dataevent.getListBeans());
        adapter.notifyDataSetChanged();
        // Each check also guards against null, since reRefresh is null after onDestroyView;
        // refreshing and loading are checked separately, so either indicator is stopped.
        if (reRefresh != null && reRefresh.isRefreshing()) {
            reRefresh.finishRefresh();
        }
        if (reRefresh != null && reRefresh.isLoading()) {
            reRefresh.finishLoadMore();
        }
    }

    @Override
    public void comeInGoodsDetail(int type, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // position comes from the adapter and indexes the same list it was given, e.g. the first
        // row passes 0.
        intent.putExtra("goodNumber", productListBeans.get(position).getGoodNumber());
        intent.putExtra("shopId", productListBeans.get(position).getShopId().getId());
        intent.putExtra("king", productListBeans.get(position).getGoodKing().getId());
        startActivity(intent);
    }
}
