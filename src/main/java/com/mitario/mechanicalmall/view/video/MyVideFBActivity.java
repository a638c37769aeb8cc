/*
 * Lists the videos the logged-in user has published, with pull-to-refresh and load-more paging.
 * Every request sends the saved token, the page number and a page size of 10. listSuccess appends
 * the returned items and stores the server's total. Load-more compares the loaded count with that
 * total to decide whether to ask for the next page. Refresh and a tap on the empty view both clear
 * the list and start again from page 1.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MyCenterVideoAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.VideoListBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.video.VIdeoFBModel;
import com.mitario.mechanicalmall.presenter.video.VIdeoFBPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyVideFBActivity extends BaseActivity<VIdeoFBModel, VIdeoFBPresenter> implements Contract.VideoFB.View {

    @BindView(R.id.re)
    RecyclerView re;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.bar)
    MyActionBarView bar;
    /**
     * All items loaded so far across pages. It is handed to the adapter again after every
     * successful response.
     */
    List<VideoListBean> listBeans;
    private MyCenterVideoAdapter adapter;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total item count from the latest response. It is 0 until the first one arrives, so load-more
     * before then requests nothing.
     */
    int total = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vide_fb;
    }

    @Override
    public void initView() {
        listBeans = new ArrayList<>();
        presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
        adapter = new MyCenterVideoAdapter(listBeans);
        re.setLayoutManager(new LinearLayoutManager(this));
        re.addItemDecoration(new ItemDivider().setDividerColor(ContextCompat.getColor(this, R.color.text_gray2)).setDividerWith(2));
        re.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_hint_text);
        tv.setText("暂未发布视频");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listBeans.clear();
                page = 1;
                presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
            }
        });
        // While nothing is loaded, the adapter shows the hint view instead of rows, and tapping it
        // reloads page 1.
        if (listBeans.size() == 0) {
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void onEvent() {
        bar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                super.backMenuClickCallback();
                finish();
            }
        });

        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with a total of 25 and 20 items loaded, page goes from 2 to 3 and the
                // last five are fetched. With all 25 loaded, the load-more state is ended and a
                // toast says the end was reached.
                if (listBeans.size() < total) {
                    page++;
                    presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
                } else {
                    if (sl.isLoading()) {
                        sl.finishLoadMore(2);
                        showToast("已经刷新到底了");
                    }
                }
            }
        });

        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps the refresh from duplicating rows, since
                // listSuccess always appends.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String string) {
        // On failure only the page counter is rolled back, never below 1, so the next load-more
        // retries the same page.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void listSuccess(List<VideoListBean> list, int totals) {
        this.total = totals;
        // Whichever indicator started this request is closed before the new items are added.
        if (sl.isRefreshing()) {
            sl.finishRefresh();
        }
        if (sl.isLoading()) {
            sl.finishLoadMore();
        }
        listBeans.addAll(list);
        Log.d("yds", listBeans.size() + "----" + list.size());
        adapter.setNewData(listBeans);
        adapter.notifyDataSetChanged();
    }


}
