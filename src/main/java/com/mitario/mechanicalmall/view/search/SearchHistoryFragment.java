/*
 * Shows search history as one vertical list built from four stacked sub-adapters, and relays tab
 * choices to the host SearchActivity. It needs initView to run before onEvent, because initView
 * stores the host activity that the tab listener writes position into; SearchActivity later passes
 * that index to the search. The fragment is also the callback for its adapters: an item click
 * shows a toast with its position, and the title adapter's delete action checks the data list and
 * either reports no history or opens a confirmation dialog.
 */
package com.mitario.mechanicalmall.view.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.SearchHistoryContentAdapter;
import com.mitario.mechanicalmall.adapter.SearchHistoryTitleAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.entity.SearchHistory;
import com.mitario.mechanicalmall.entity.SearchTips;
import com.mitario.mechanicalmall.model.search.SearchHistoryModel;
import com.mitario.mechanicalmall.presenter.search.SearchHistoryPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchHistoryFragment extends BaseFragment<SearchHistoryModel,SearchHistoryPresenter> implements Contract.SearchHistoryContract.View,SearchHistoryContentAdapter.onItemClick,SearchHistoryTitleAdapter.deleteHistoryWithDialog{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab_search)
    TabLayout tabLayout;
    /**
     * One list shared by both content adapters; its size decides whether deleteHistoryWithDialog
     * opens the dialog.
     */
    private List<String> data;
    /**
     * Reassigned in initView, so afterwards these fields refer to the second content adapter and
     * the second title adapter.
     */
    private SearchHistoryContentAdapter contentAdapter;
    private SearchHistoryTitleAdapter searchHistoryTitleAdapter;
    private SearchActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        activity = (SearchActivity)getActivity();
        // requireNonNull throws at once if the fragment has no context, instead of failing inside
        // the layout manager.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(Objects.requireNonNull(getContext()));
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter mAdapter = new DelegateAdapter(layoutManager);
        //标题1
        searchHistoryTitleAdapter = new SearchHistoryTitleAdapter(getContext(),1);
        // Only this first title adapter gets the delete callback; the second one built below does
        // not.
        searchHistoryTitleAdapter.setDeleteHistory(this);
        mAdapter.addAdapter(searchHistoryTitleAdapter);
        data = new ArrayList<>();
        contentAdapter = new SearchHistoryContentAdapter(getContext(),0,data);
        contentAdapter.setOnItemClick(this);
        mAdapter.addAdapter(contentAdapter);
        //标题2
        searchHistoryTitleAdapter = new SearchHistoryTitleAdapter(getContext(),2);
        mAdapter.addAdapter(searchHistoryTitleAdapter);
        // Six entries are added after the first content adapter was built with this same list
        // object, and before the second is built.
        data.add("1");
        data.add("2");
        data.add("3");
        data.add("4");
        data.add("5");
        data.add("6");
        contentAdapter = new SearchHistoryContentAdapter(getContext(),1,data);
        contentAdapter.setOnItemClick(this);
        mAdapter.addAdapter(contentAdapter);
        recyclerView.setAdapter(mAdapter);


    }

    @Override
    protected void onEvent() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored on the activity rather than here, because SearchActivity reads it when
                // the search action fires, after this fragment may be replaced.
                activity.position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    public void loadHistory(List<SearchHistory> data, List<SearchTips> dataList) {

    }

    @Override
    public void deleteHistory() {
    }

    //删除搜索记录
    @Override
    public void deleteHistoryWithDialog() {
        // With the six entries added in initView, this check sends the call to the dialog.
        if (data.size() == 0) {
            showToast("当前无搜索记录");
        } else {
            showNormalDialog();
        }
    }

    private void showNormalDialog(){
        /* @setIcon 设置对话框图标
         * @setTitle 设置对话框标题
         * @setMessage 设置对话框消息提示
         * setXXX方法返回Dialog对象，因此可以链式设置属性
         */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getContext());
        normalDialog.setIcon(R.mipmap.ic_launcher_round);
        normalDialog.setTitle("删除记录");
        normalDialog.setMessage("确认删除搜索记录么?");
        // The confirm button shows a toast and dismisses the dialog; the close button below only
        // dismisses it.
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        showToast("我已经删除了历史记录了");
                        dialog.dismiss();
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }

    @Override
    public void onItemClick(int position) {
        showToast("我当前点击了" + position + "个");
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
