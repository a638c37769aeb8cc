/*
 * Shows the goods of one shop in a two-column grid, using the shop id held by the
 * GoogsDetailHelper singleton. When the view is first set up, initView asks the presenter for that
 * shop's list. The list arrives through the contract's list callback, which builds the grid.
 * Tapping a child view of an item opens GoodsDetailActivity for that item.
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
import com.mitario.mechanicalmall.model.store.StoreGoodsClassifyModel;
import com.mitario.mechanicalmall.presenter.store.StoreGoodsClassifyPresenter;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;

import java.util.List;

public class StoreGoodsClassifyFragment extends BaseFragment<StoreGoodsClassifyModel, StoreGoodsClassifyPresenter> implements Contract.StoreGoodsClassifyContract.View {



    /**
     * Filled by StoreGoodsClassifyFragment_ViewBinding from the view with id recycle; it is null
     * again after unbind.
     */
    @BindView(R.id.recycle)
    RecyclerView contents;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_goods_classify;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The request is sent once, when the view is set up; lazyFetchData is empty, so nothing
        // reloads the list later.
        presenter.list(GoogsDetailHelper.getInstance().getShopId());

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }


    @Override
    public void list(List<StoreCompanyBean> storeCompanies) {
        // Each call builds a new layout manager and adapter around the given list, with two items
        // per row and a divider of width 1 and colour 0.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        contents.setLayoutManager(manager);
        contents.addItemDecoration(new ItemDivider().setDividerWith(1).setDividerColor(0));
        AllGoodsAdaapter adaapter = new AllGoodsAdaapter(storeCompanies);
        contents.setAdapter(adaapter);

        // BaseQuickAdapter sends child clicks only for child views that the adapter has
        // registered, so a tap elsewhere on an item does nothing here.
        adaapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The position indexes storeCompanies, the same list the adapter was built on, so
                // row and bean match as long as that list is not changed.
                intent.putExtra("goodNumber", storeCompanies.get(position).getGoodNumber());
                intent.putExtra("shopId", storeCompanies.get(position).getShopId().getId());
                // The detail screen gets the goods number, the shop id and the goodKing id under
                // the keys goodNumber, shopId and king.
                intent.putExtra("king", storeCompanies.get(position).getGoodKing().getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The message is dropped, so a failed load leaves the grid empty with no notice.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }
}
