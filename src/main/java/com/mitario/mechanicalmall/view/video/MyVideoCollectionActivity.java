/*
 * Shows a paged, pull-to-refresh list of the user's collected videos, with the same flow as the
 * followed-videos screen. initView requests page 1 with the stored token and binds listBeans to
 * the adapter, and onEvent sets the back, load-more and refresh handlers. listSuccess appends each
 * page and records the server total in count, which load-more compares with the list size. Refresh
 * and a tap on the empty view clear the list and restart at page 1, and a failed request steps
 * page back by one.
 */
package com.mitario.mechanicalmall.view.video;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.VideoCollectBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.video.VIdeoCollectModel;
import com.mitario.mechanicalmall.presenter.video.VideoCollectPresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVideoCollectionActivity extends BaseActivity<VIdeoCollectModel, VideoCollectPresenter> implements Contract.VideoCollect.View {
    @BindView(R.id.re)
    RecyclerView re;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.bar)
    MyActionBarView bar;
    List<VideoCollectBean> listBeans;
    private BaseAdapter adapter;
    private int page = 1;
    /**
     * One item per request, so a total of 3 needs the first load plus two load-more rounds before
     * everything is shown.
     */
    private int pageSize = 1;
    /**
     * Server total from the latest success; the listSuccess parameter of the same name shadows it,
     * hence this.count there.
     */
    private int count;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        listBeans = new ArrayList<>();
        // Token, page and size are sent as strings, here "1" and "1".
        presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
        adapter = new BaseAdapter(listBeans);
        re.setLayoutManager(new LinearLayoutManager(this));
        re.addItemDecoration(new ItemDivider().setDividerColor(ContextCompat.getColor(this, R.color.background_gray1)).setDividerWith(2));
        re.setAdapter(adapter);
        // Empty view the adapter shows while it has no rows; tapping it clears the list and
        // requests page 1 again.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView textView = view.findViewById(R.id.tv_hint_text);
        textView.setText("暂无收藏视频");
        view.setOnClickListener(v -> {
            listBeans.clear();
            page = 1;
            presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
        });
        if (listBeans.size() == 0)
            adapter.setEmptyView(view);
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
        sl.setOnLoadMoreListener(refreshLayout -> {
            // Request the next page until every item reported by the server is loaded
            if (listBeans.size() < count) {
                // With count 3, page 2 brings the list to 2 items and page 3 to 3, after which the
                // end-of-list toast is shown.
                page++;
                presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
            } else {
                if (sl.isLoading()) {
                    sl.finishLoadMore(2);
                    showToast("已经刷新到底了");
                }
            }
        });
        sl.setOnRefreshListener(refreshLayout -> {
            // Clearing and notifying first empties the screen until page 1 arrives.
            listBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");

        });
    }

    @Override
    public void listSuccess(List<VideoCollectBean> list, int count) {
        this.count = count;
        if (sl.isRefreshing()) {
            sl.finishRefresh();
        }
        if (sl.isLoading()) {
            sl.finishLoadMore();
        }
        // Appends each page; the refresh and empty-view handlers clear the list before restarting.
        listBeans.addAll(list);
        adapter.setNewData(listBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Reverts the load-more page++ so a retry requests the same page; page never drops below
        // 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_collection;
    }

    /**
     * Binds each VideoCollectBean to the item_list_video row layout, reading the video fields from
     * getVideo().
     */
    class BaseAdapter extends BaseQuickAdapter<VideoCollectBean, BaseViewHolder> {

        public BaseAdapter(@Nullable List<VideoCollectBean> data) {
            super(R.layout.item_list_video, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, VideoCollectBean item) {
            try {
                helper.setText(R.id.tv_title, item.getVideo().getTitle())
                        .setText(R.id.tv_like, item.getVideo().getVideolike() + "")
                        .setText(R.id.tv_collect, item.getVideo().getVideoCollection() + "")
                        .setText(R.id.tv_look, item.getVideo().getVideovisit() + "浏览");
                SuperTextView sp = helper.getView(R.id.sp);
                sp.setLeftString(item.getUserid().getAcount())
                        .setRightString(item.getUpdateDate().substring(0, 10));
                ImgLoadUtils.getInstance().LoadCircileByGlide(mContext, sp.getLeftIconIV(), item.getUserid().getHeadImg());
                ImgLoadUtils.getInstance().LoadByPicasso(mContext, (ImageView) helper.getView(R.id.jz), item.getVideo().getVideocoverpicture());
            } catch (Exception e) {
                // The exception is only printed, and views set earlier in the try keep the values
                // they were given.
                e.printStackTrace();
            }
        }
    }
}
