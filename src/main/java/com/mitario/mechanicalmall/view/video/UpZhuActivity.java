/*
 * Shows one user's home page: a header built from a single UpZhuBean, followed by a paged list of
 * recommended videos, both stacked in one RecyclerView. initView builds the two adapters over
 * shared lists and asks the presenter for page 1. onEvent requests the next page when scrolling
 * stops at the bottom. The presenter's persHomePage callback refills the lists and refreshes both
 * adapters, while showErrorWithStatus rolls the page counter back after a failed load.
 */
package com.mitario.mechanicalmall.view.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.RecommendVideoAdapter;
import com.mitario.mechanicalmall.adapter.UpZhuInformationAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.UpZhuBean;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.video.UpZhuModel;
import com.mitario.mechanicalmall.presenter.video.UpZhuPresenter;
import com.mitario.mechanicalmall.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UpZhuActivity extends BaseActivity<UpZhuModel, UpZhuPresenter> implements Contract.UpZhuContract.View, UpZhuInformationAdapter.UpZhuInformationClickListener, RecommendVideoAdapter.RecommendVideoClickListener {
    private VirtualLayoutManager virtualLayoutManager;
    private UpZhuInformationAdapter upZhuInformationAdapter;
    private RecommendVideoAdapter recommendVideoAdapter;
    /**
     * User id taken from the intent extra "id" and sent with every page request.
     */
    private String id;
    private List<UpZhuBean> upZhuBeans;
    /**
     * Both lists are passed to the adapters in initView and afterwards are only cleared and
     * refilled, never reassigned.
     */
    private List<VideoRecommendedBean> videoRecommendedBeans;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /*
    * 是否是最后一页
    * */
    private boolean isLastPage = false;
    /*
    * 页码
    * */
    private int page = 1;
    /*
    * 每页展示数量
    * */
    private String pageSize = "10";

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_zhu;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        videoRecommendedBeans = new ArrayList<>();
        upZhuBeans = new ArrayList<>();
        //顶层layoutManager
        virtualLayoutManager = new VirtualLayoutManager(Objects.requireNonNull(this));
        rvContent.setLayoutManager(virtualLayoutManager);
        // DelegateAdapter lays its child adapters out in the order they are added, so the header
        // adapter comes before the video list.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        //home_info
        upZhuInformationAdapter = new UpZhuInformationAdapter(UpZhuActivity.this, upZhuBeans);
        upZhuInformationAdapter.setListener(UpZhuActivity.this);
        delegateAdapter.addAdapter(upZhuInformationAdapter);
        //videoRecommend
        recommendVideoAdapter = new RecommendVideoAdapter(UpZhuActivity.this, videoRecommendedBeans);
        recommendVideoAdapter.setListener(UpZhuActivity.this);
        delegateAdapter.addAdapter(recommendVideoAdapter);

        rvContent.setAdapter(delegateAdapter);
        showLoadingDialog();
        // The first request is for page 1, and the loading dialog is hidden again by persHomePage
        // or showErrorWithStatus.
        presenter.persHomePage(id, String.valueOf(page), pageSize);
    }

    @Override
    public void onEvent() {
        rvContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A load fires only when scrolling has come to rest with the list's bottom
                    // visible and the last page has not been reached. page is advanced before the
                    // call, for example from 1 to 2.
                    if (RecyclerViewUtil.isVisBottom(rvContent)) {
                        if (!isLastPage) {
                            page++;
                            showLoadingDialog();
                            presenter.persHomePage(id, String.valueOf(page), pageSize);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        // Undoes the increment made for a failed next-page load, so the same page is asked for
        // again on the next scroll. For example, a failed page 3 sets page back to 2, while a
        // failed page 1 leaves it at 1.
        if (page > 1) {
            page--;
        }
        showToast(msg);
    }

    @Override
    public void upZhuInformationivReturnClickListener(int position) {
        finish();
    }

    @Override
    public void upZhuInformationtvShopClickListener(int position) {

    }

    @Override
    public void recommendVideoContentClickListener(int position) {
        Intent intent = new Intent(UpZhuActivity.this, VideoDetailsActivity.class);
        // position is used as an index into videoRecommendedBeans, the list the recommend adapter
        // was built with.
        intent.putExtra("id", videoRecommendedBeans.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void recommendVideoLikeClickListener(int position) {

    }

    @Override
    public void recommendVideoCollectClickListener(int position) {

    }

    @Override
    public void recommendVideoShareClickListener(int position) {

    }

    @Override
    public void persHomePage(String currentPage, boolean isLastPage, UpZhuBean upZhuBean, List<VideoRecommendedBean> videoRecommendedBeans) {
        hideLoadingDialog();
        this.isLastPage = isLastPage;
        // The header list is cleared before adding, so it holds exactly one item after each
        // response.
        upZhuBeans.clear();
        upZhuBeans.add(upZhuBean);
        // A first-page response replaces the whole video list, while any later page is appended to
        // what is already shown.
        if ("1".equals(currentPage)) {
            this.videoRecommendedBeans.clear();
            this.videoRecommendedBeans.addAll(videoRecommendedBeans);
        } else {
            this.videoRecommendedBeans.addAll(videoRecommendedBeans);
        }
        upZhuInformationAdapter.notifyDataSetChanged();
        recommendVideoAdapter.notifyDataSetChanged();
    }
}
