/*
 * Shows the latest search results in a single vertical list and marks the host SearchActivity as
 * being on its result page. When its view is built it sets currentFragment to 2, so the activity's
 * back key returns to history rather than closing, and it hands the activity's data list to the
 * result adapter. Clicking a result shows a toast with its position.
 */
package com.mitario.mechanicalmall.view.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.SearchResultAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.search.SearchResultModel;
import com.mitario.mechanicalmall.presenter.search.SearchResultPresenter;

import java.util.List;
import java.util.Objects;

public class SearchResultFragment extends BaseFragment<SearchResultModel,SearchResultPresenter> implements Contract.SearchResultContract.View, SearchResultAdapter.onItemClickListerer {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    protected SearchActivity searchActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        searchActivity = ((SearchActivity)getActivity());
        // Without this, back on the result page would finish the activity instead of returning to
        // history.
        searchActivity.currentFragment=2;
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(Objects.requireNonNull(getContext()));
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter mAdapter = new DelegateAdapter(layoutManager);
        // Taken from the activity, where SearchFinish stored it before this fragment's transaction
        // ran.
        List<String> data = searchActivity.data ;
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(getContext(),data);
        searchResultAdapter.setOnItemClick(this);
        mAdapter.addAdapter(searchResultAdapter);
        recyclerView.setAdapter(mAdapter);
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

    @Override
    public void onItemClick(int position) {
        showToast("当前点击的是第"+position+"条数据");
    }
}
