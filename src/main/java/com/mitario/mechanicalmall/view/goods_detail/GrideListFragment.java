/*
 * Shows a product list as a two-column grid inside a pull-to-refresh layout, hosted by a
 * ClassificationGoodsActivity. Data comes through the default EventBus: a pull posts a
 * GoodUpdateEvent with the host's currentItem and step 0, and load-more posts one with step 1. A
 * GoodsDataevent on the bus then reaches updateData, which fills the adapter and stops the active
 * indicator. The fragment stays registered from onCreate to onDestroy, longer than its views
 * exist, so updateData can run after the views are unbound. Tapping an item opens
 * GoodsDetailActivity for that product.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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

public class GrideListFragment extends Fragment implements ProductListAdapter.GoodsListListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private ProductListAdapter adapter;

    /**
     * Last list received; comeInGoodsDetail indexes into it, so it is null until the first
     * GoodsDataevent arrives.
     */
    private List<ProductListBean> productListBeans;

    /**
     * Host activity; the cast in init throws ClassCastException under any other host, and
     * currentItem is read fresh on each refresh or load.
     */
    ClassificationGoodsActivity goodsActivity;
    @BindView(R.id.re_refresh)
    SmartRefreshLayout reRefresh;
    public GrideListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // life, not just while its views exist.
        EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gride_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        goodsActivity = (ClassificationGoodsActivity) getActivity();
        // Span count 2 gives two products per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDivider().setDividerColor(Color.TRANSPARENT).setDividerWith(5));
        // Starts with no list; the third argument is 0 here and 1 in LinearFragment.
        adapter = new ProductListAdapter(getContext(), null, 0);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        reRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                GoodUpdateEvent goodUpdateEvent = new GoodUpdateEvent();
                goodUpdateEvent.setType(goodsActivity.currentItem);
                // Step 0 marks a pull refresh; the load-more listener below sends 1 with the same
                // type.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerView and reRefresh; the bus registration stays until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted, so views can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(GoodsDataevent dataevent) {
        productListBeans = dataevent.getListBeans();
        // The adapter and productListBeans get the same list, so a tapped position in the grid
        // indexes the same entry.
        adapter.setProductListBeans(dataevent.getListBeans());
        adapter.notifyDataSetChanged();
        // reRefresh is null after onDestroyView, while the fragment is still registered.
        if (reRefresh == null) {
            return;
        }
        if (reRefresh.isRefreshing()) {
            reRefresh.finishRefresh();
        }
        if (reRefresh.isLoading()){
            reRefresh.finishLoadMore();
        }
    }

    @Override
    public void comeInGoodsDetail(int type, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // position indexes productListBeans; tapping the third cell passes 2 and reads entry 2's
        // number, shop id and kind id.
        intent.putExtra("goodNumber", productListBeans.get(position).getGoodNumber());
        intent.putExtra("shopId",productListBeans.get(position).getShopId().getId());
        intent.putExtra("king", productListBeans.get(position).getGoodKing().getId());
        startActivity(intent);
    }
}
