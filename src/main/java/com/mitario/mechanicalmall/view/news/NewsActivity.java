/*
 * Lists news items grouped by category tabs, with pull-to-refresh and paged load-more. initView
 * asks the presenter for categories, and loadAllClassifySuccess adds one tab per category.
 * Selecting a tab sets type, resets page to 1, clears the list and requests that page. Refresh,
 * load-more, tab switches and the empty-view tap all share the type and page fields.
 * loadContentSuccess appends each result to newsListBeans, which backs the adapter, while the
 * error callbacks only stop the indicators. Tapping an item opens NewsContentActivity with the
 * item's id as the "id" extra.
 */
package com.mitario.mechanicalmall.view.news;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MyNewsAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.NewsListBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.news.NewsModel;
import com.mitario.mechanicalmall.presenter.news.NewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity<NewsModel, NewsPresenter> implements Contract.NewsContract.View {


    private MyNewsAdapter myNewsAdapter;
    private int page = 1;//刷新加载页码，默认第一页

    /**
     * Backs the adapter for the whole life of the screen; items are appended on success and
     * cleared only by refresh or a tab switch.
     */
    List<NewsListBean> newsListBeans;

    @BindView(R.id.title_bar)
    MyActionBarView titleBar;//标题栏
    @BindView(R.id.tl_tab_menu)
    TabLayout tlTabMenu;//tab

    @BindView(R.id.rv_content)
    RecyclerView rvContent;//头条列表

    @BindView(R.id.sl_refresh)
    SmartRefreshLayout smartRefreshLayout;//刷新加载框架
    /**
     * Kept parallel to the tabs: index i holds the category text of tab i, because both are filled
     * in the same loop order.
     */
    List<String> classifys = new ArrayList<>();
    /**
     * The category used for every content request; it stays empty until a tab is selected, so an
     * empty-view tap before then requests with "".
     */
    String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initView() {
        // Closed by whichever result callback arrives, whether it reports success or an error.
        showLoadingDialog();
        newsListBeans = new ArrayList<>();
        presenter.loadAllClassify();// 加载所有头条分类，并默认加载第一个分类的
        myNewsAdapter = new MyNewsAdapter(newsListBeans, this); //适配器
        //设置空布局
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView textView = view.findViewById(R.id.tv_hint_text);
        textView.setText("暂无头条消息");
        // Tapping the empty view retries the current type and page, showing the loading dialog
        // until a callback closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                presenter.loadContentById(type, page, 10);
            }
        });
        // The list was created empty just above, so the empty view is always installed here; the
        // adapter shows it whenever the list has no items.
        if (newsListBeans.size() == 0) myNewsAdapter.setEmptyView(view);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // A transparent divider 5 wide acts only as spacing between rows.
        rvContent.addItemDecoration(new ItemDivider().setDividerWith(5).setDividerColor(Color.TRANSPARENT));
        rvContent.setAdapter(myNewsAdapter);
    }

    @Override
    public void onEvent() {
        //标题栏点击
        titleBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                super.backMenuClickCallback();
                finish();
            }
        });


        //刷新加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the list first, so the fresh first page is
                // not appended after old items.
                page = 1;
                newsListBeans.clear();
                myNewsAdapter.notifyDataSetChanged();
                presenter.loadContentById(type, page, 10);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, loadContentError steps it
                // back so the next attempt asks for the same page again.
                page++;
                presenter.loadContentById(type, page, 10);
            }
        });


        //tab
        tlTabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the position from the TabLayout rather than from tab, then maps it through
                // classifys, which shares its indexing with the tabs.
                type = classifys.get(tlTabMenu.getSelectedTabPosition());
                page = 1;
                newsListBeans.clear();
                myNewsAdapter.notifyDataSetChanged();
                presenter.loadContentById(type, page, 10);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        //新闻头条点击
        myNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewsActivity.this, NewsContentActivity.class);
                // position indexes newsListBeans directly, since that list is the adapter's data
                // and no header is added.
                intent.putExtra("id", newsListBeans.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadAllClassifySuccess(List<String> strings) {
        hideLoadingDialog();
        classifys = strings;
        // One tab per category, in list order, so the tab order matches classifys.
        for (int i = 0; i < strings.size(); i++) {
            tlTabMenu.addTab(tlTabMenu.newTab().setText(strings.get(i)));
        }
        // Adding the first tab selects it, and the tab listener loads its first page. With no
        // categories, no content is requested and the empty view stays.
    }

    @Override
    public void loadAllClassifyError() {
        hideLoadingDialog();
    }

    @Override
    public void loadContentSuccess(List<NewsListBean> list) {
        hideLoadingDialog();
        // Only the indicator that is actually running is finished; a tab switch or a first load
        // has neither running.
        if (smartRefreshLayout.isRefreshing())
            smartRefreshLayout.finishRefresh();
        if (smartRefreshLayout.isLoading())
            smartRefreshLayout.finishLoadMore();
        // Appending means page 2 follows page 1 in place. For example, two pages of 10 give 20
        // rows. Callers that want a fresh list clear it beforehand.
        newsListBeans.addAll(list);
        myNewsAdapter.setNewData(newsListBeans);
        myNewsAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the indicators and steps back the page that a failed load-more advanced. The list
     * stays as it was.
     */
    @Override
    public void loadContentError() {
        hideLoadingDialog();
        if (smartRefreshLayout.isRefreshing())
            smartRefreshLayout.finishRefresh();
        if (smartRefreshLayout.isLoading()) {
            page--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        if (smartRefreshLayout.isRefreshing())
            smartRefreshLayout.finishRefresh();
        if (smartRefreshLayout.isLoading())
            smartRefreshLayout.finishLoadMore();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
