/*
 * Shows the current shop's goods in a two-column grid. initView asks the presenter for the list,
 * using the shop id stored in the GoogsDetailHelper singleton. The presenter returns the goods
 * through list, which sets up the RecyclerView and the adapter. Tapping a child view of an item
 * opens the goods detail screen for that item.
 */
package com.mitario.mechanicalmall.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.AllGoodsAdaapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.StoreCompanyBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.model.store.StoreAllGoodsModel;
import com.mitario.mechanicalmall.presenter.store.StoreAllGoodsPresenter;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;

import java.util.List;

public class StoreAllGoodsFragment extends BaseFragment<StoreAllGoodsModel, StoreAllGoodsPresenter> implements Contract.StoreAllGoodsContract.View {
    @BindView(R.id.rl_content)
    RecyclerView contents;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_all_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The shop id comes from shared state rather than fragment arguments, so it must be set
        // before this fragment is created.
        presenter.list(GoogsDetailHelper.getInstance().getShopId());
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void list(List<StoreCompanyBean> goods) {
        // Layout, divider and adapter are all set up only when data arrives, so the grid stays
        // empty until then.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        contents.setLayoutManager(gridLayoutManager);
        // Sets a divider width of 1 and colour 0 on the list.
        contents.addItemDecoration(new ItemDivider().setDividerWith(1).setDividerColor(0));
        AllGoodsAdaapter allGoodsAdaapter = new AllGoodsAdaapter(goods);
        contents.setAdapter(allGoodsAdaapter);

        // A child-click listener fires only for child views the adapter has registered for clicks,
        // not for a tap anywhere on the item.
        allGoodsAdaapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // position indexes the same goods list given to the adapter. The detail screen
                // receives the good's number, the id of its nested shop object and the id of its
                // nested goodKing object.
                intent.putExtra("goodNumber",goods.get(position).getGoodNumber());
                intent.putExtra("shopId",goods.get(position).getShopId().getId());
                intent.putExtra("king",goods.get(position).getGoodKing().getId());
                startActivity(intent);
            }
        });
    }
}
