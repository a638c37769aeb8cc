/*
 * Lists the reviews of one good vertically. initView sets up the RecyclerView with a
 * GoodsReviewAdapter over an empty list. lazyFetchData asks the presenter for reviews by the goods
 * number held in the GoogsDetailHelper singleton, and the presenter delivers them to listP, which
 * hands them to the adapter. Errors reported by the presenter are ignored.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.GoodsReviewAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.PinLunBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.model.goods_detail.GoodsReviewModel;
import com.mitario.mechanicalmall.presenter.goods_detail.GoodsReviewPresenter;

import java.util.ArrayList;
import java.util.List;

public class GoodsReviewFragment extends BaseFragment<GoodsReviewModel, GoodsReviewPresenter> implements Contract.GoodsReviewContract.View {


    @BindView(R.id.rl_content)
    RecyclerView rlContent;

    private GoodsReviewAdapter adapter;

    /**
     * Only the starting data for the adapter; listP passes its own argument on and never writes
     * this field.
     */
    List<PinLunBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_review;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rlContent.setLayoutManager(manager);
        adapter = new GoodsReviewAdapter(list);
        rlContent.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {
        // The goods number is read when the fetch runs, so the helper must hold the current good
        // by then.
        this.presenter.getPL(GoogsDetailHelper.getInstance().getGoodNumber());
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void listP(List<PinLunBean> list) {
        // Hands the new list to the adapter, then redraws every row.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
