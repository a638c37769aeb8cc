/*
 * Shows a paged, endlessly scrolling list of videos and opens or subscribes to one on tap.
 * initView sets up a virtual-layout RecyclerView with a single adapter and requests page 1, and
 * the presenter answers through findAllVideo or findAllVideoError. A scroll listener asks for the
 * next page each time scrolling stops at the bottom, until a response reports the last page. The
 * page counter, the last-page flag and the video list are shared between the scroll listener and
 * these callbacks.
 */
package com.mitario.mechanicalmall.view.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.AllVideoAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.AllVideoBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.video.AllVideoModel;
import com.mitario.mechanicalmall.presenter.video.AllVideoPresenter;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;
import com.mitario.mechanicalmall.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllVideoActivity extends BaseActivity<AllVideoModel, AllVideoPresenter> implements Contract.AllVideoContract.View, AllVideoAdapter.AllVideoClickListener {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.sc_content)
    ScrollView scContent;
    /**
     * Holds every video loaded so far, in display order. The adapter is given this list and item
     * clicks index into it by position, so any change to it is followed by a notify call.
     */
    List<AllVideoBean> AllVideoBeans;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private VirtualLayoutManager virtualLayoutManager;
    private AllVideoAdapter allVideoAdapter;
    /**
     * Copied from each response. Once it is true, reaching the bottom sends no more requests.
     */
    private boolean lastPage = false;
    /**
     * Number of the page most recently requested, starting at 1. It is sent as a string together
     * with pageSize.
     */
    private int page = 1;
    private int pageSize = 10;


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_video;
    }

    @Override
    public void initView() {
        AllVideoBeans = new ArrayList<>();


        virtualLayoutManager = new VirtualLayoutManager(Objects.requireNonNull(this));
        rlContent.setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        allVideoAdapter = new AllVideoAdapter(AllVideoActivity.this, AllVideoBeans);
        allVideoAdapter.setListener(AllVideoActivity.this);
        delegateAdapter.addAdapter(allVideoAdapter);
        rlContent.setAdapter(delegateAdapter);
        // The dialog opened here is closed by either findAllVideo or showErrorWithStatus.
        showLoadingDialog();
        presenter.findAllVideo(String.valueOf(page), String.valueOf(pageSize));
    }

    @Override
    public void onEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rlContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState 0 means scrolling has stopped, so this check runs once per stop rather
                // than on every scroll movement.
                if (newState == 0 && RecyclerViewUtil.isVisBottom(rlContent)) {//滑动监听判断是否滑动到底
                    if (lastPage == false) {
                        showLoadingDialog();
                        // page is increased before the request and is reverted on failure.
                        // After an error, the next bottom stop asks for the same page again.
                        page++;
                        showLoadingDialog();
                        showLoadingDialog();
                        presenter.findAllVideo(String.valueOf(page), String.valueOf(pageSize));
                    }
                }
            }
        });

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String string) {
        hideLoadingDialog();
        showToast(string);
    }

    @Override
    public void allVideoContentClickListener(int i) {
        Intent intent = new Intent(AllVideoActivity.this, VideoDetailsActivity.class);
        // Example: tapping position 3 sends the id of the fourth loaded video under the "id"
        // extra.
        intent.putExtra("id", AllVideoBeans.get(i).getId());
        startActivity(intent);
    }

    @Override
    public void allVideoLikeClickListener(int i) {

    }

    @Override
    public void allVideoCollectClickListener(int i) {
        LogOnToCheckUtil checkUtil = new LogOnToCheckUtil(AllVideoActivity.this);
        // A request is made only when the login check passes, and the saved token is read from
        // shared preferences under "token".
        if (checkUtil.verify()) {
            String token = SPUtils.getInstance().getString("token");
            presenter.subscribeVideo(AllVideoBeans.get(i).getId(), token);
        }
    }

    @Override
    public void allVideoShareClickListener(int i) {

    }

    @Override
    public void findAllVideo(List<AllVideoBean> allVideoBeans, boolean last, String pageNow) {
        hideLoadingDialog();
        lastPage = last;
        // Example: a response for page "1" replaces the whole list, as on the first load. A
        // response for page "2" appends its items after those already shown.
        if ("1".equals(pageNow)) {//第一页
            AllVideoBeans.clear();
            AllVideoBeans.addAll(allVideoBeans);
            allVideoAdapter.notifyDataSetChanged();
        } else {
            AllVideoBeans.addAll(allVideoBeans);
            allVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void findAllVideoError(String msg) {
        // Example: a failed request for page 3 sets page back to 2. A failed first page leaves
        // page at 1, so it never drops below 1.
        if (page > 1) {
            page--;
        }
        showErrorWithStatus(msg);
    }

    @Override
    public void subscribeVideo(String msg) {
        // The subscribe result message is shown as a toast through the same path as errors, which
        // also closes any loading dialog.
        showErrorWithStatus(msg);
    }
}
