/*
 * Shows the user's collection as a two-column grid loaded page by page from the presenter, with an
 * edit toggle in the action bar. initView requests page 1 using the stored token; scrolling to the
 * bottom requests the next page, and myCollection either replaces the list for page 1 or appends
 * later pages. The page counter is advanced before each request and stepped back by
 * showErrorWithStatus, so a failed page is asked for again on the next scroll.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MyCollectionAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.MyCollectionBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.MyCollectionModel;
import com.mitario.mechanicalmall.presenter.my_info.MyCollectionPresenter;
import com.mitario.mechanicalmall.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity<MyCollectionModel, MyCollectionPresenter> implements Contract.MyCollectionContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;

    /**
     * Only swaps the action bar's right label and the bottom bar's visibility; the grid and
     * adapter are not told about it.
     */
    private boolean isEdit = false;

    private boolean isLastPage = false;
    private int page = 1;
    private String pageSize = "10";

    private List<MyCollectionBean> myCollectionBeans;
    private MyCollectionAdapter adapter;


    @Override
    public void initView() {
        myCollectionBeans = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rlContent.setLayoutManager(gridLayoutManager);
        adapter = new MyCollectionAdapter(this, myCollectionBeans);
        rlContent.setAdapter(adapter);

        presenter.myCollection(String.valueOf(page), pageSize, SPUtils.getInstance().getString("token"));

    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                super.backMenuClickCallback();
                finish();
            }

            @Override
            public void rightMenuClickCallback(TextView tvRightTextMenu) {
                super.rightMenuClickCallback(tvRightTextMenu);
                if (isEdit) {
                    mabActionBar.setRightTextMenu("编辑");
                    llBottomBar.setVisibility(View.GONE);
                    isEdit = false;
                } else {
                    mabActionBar.setRightTextMenu("完成");
                    llBottomBar.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
            }
        });
        rlContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; page is raised before sending, so
                // myCollection finds the page it answers already in the field.
                if (newState == 0) {
                    if (RecyclerViewUtil.isVisBottom(rlContent)) {
                        if (!isLastPage) {
                            page++;
                            showLoadingDialog();
                            presenter.myCollection(String.valueOf(page), pageSize, SPUtils.getInstance().getString("token"));
                        }
                    }
                }
            }
        });

    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Rolls back the increment made before a failed next-page request; page never drops below
        // 1. The message itself is ignored.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    /**
     * Decides by the page field, not by the response: page 1 replaces the list, any later page
     * appends to it. The adapter holds this same list, so notifyDataSetChanged is enough to
     * redraw.
     */
    @Override
    public void myCollection(boolean isLastPage, List<MyCollectionBean> myCollectionBeans) {
        hideLoadingDialog();
        this.isLastPage = isLastPage;
        if (page == 1) {
            this.myCollectionBeans.clear();
            this.myCollectionBeans.addAll(myCollectionBeans);
        } else {
            this.myCollectionBeans.addAll(myCollectionBeans);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
