/*
 * Points screen that shows the user's points total and a paged list of point records, loaded
 * through the presenter with the token stored in SPUtils. initView requests the first page. When a
 * scroll comes to rest at the bottom of the list, the next page is requested, until the presenter
 * reports the last one. Results arrive in myIntergal, which replaces or extends the shared
 * listBeans list. Errors arrive in showErrorWithStatus, which rolls the page counter back.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MyIntegralDetailAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.IntegralDetailBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.MyIntegralModel;
import com.mitario.mechanicalmall.presenter.my_info.MyIntegralPresenter;
import com.mitario.mechanicalmall.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分
 */

public class MyIntegralActivity extends BaseActivity<MyIntegralModel, MyIntegralPresenter> implements Contract.MyIntegralContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    MyIntegralDetailAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     */
    private List<IntegralDetailBean> listBeans;

    /**
     * Set from each result; once it is true, scrolling to the bottom no longer requests pages.
     */
    private boolean isLastPage = false;
    /**
     * Number of the last page requested, starting at 1; pageSize is always sent as the string
     * "10".
     */
    private int page = 1;
    private String pageSize = "10";

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initView() {
        listBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlContent.setLayoutManager(linearLayoutManager);
        adapter = new MyIntegralDetailAdapter(this, listBeans);
        rlContent.setAdapter(adapter);
        showLoadingDialog();
        presenter.myIntergal(String.valueOf(page), pageSize, SPUtils.getInstance().getString("token"));
    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
        rlContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once scrolling stops at the bottom
                if (newState == RecyclerView.SCROLL_STATE_IDLE && RecyclerViewUtil.isVisBottom(rlContent) && !isLastPage) {
                    showLoadingDialog();
                    page++;
                    presenter.myIntergal(String.valueOf(page), pageSize, SPUtils.getInstance().getString("token"));
                }
            }
        });

    }

    @Override
    public void showErrorWithStatus(String tip) {
        hideLoadingDialog();
        // Undoes the increment made before the failed request, so the next bottom scroll asks for
        // the same page again. For example, a failed page 3 leaves page at 2, and the retry
        // requests 3. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        showToast(tip);
    }

    @Override
    public void myIntergal(String currentPage, boolean isLastPage, String integral, List<IntegralDetailBean> list) {
        hideLoadingDialog();
        this.isLastPage = isLastPage;
        // Page "1" replaces the list, which covers a reload from the start; any other page appends
        // to it.
        if ("1".equals(currentPage)) {
            listBeans.clear();
            listBeans.addAll(list);
        } else {
            listBeans.addAll(list);
        }
        adapter.notifyDataSetChanged();

        tvIntegral.setText(integral);
    }
}
