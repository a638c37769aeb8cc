/*
 * Shows a paged, pull-to-refresh list of the videos the user follows. initView creates the shared
 * listBeans list, binds it to the adapter and asks the presenter for page 1 with the token stored
 * in SPUtils, while onEvent wires back navigation, load-more and refresh. Each listSuccess call
 * appends its page to listBeans and stores the server's total, and load-more compares that total
 * with the list size to decide whether to request another page. Refresh and a tap on the empty
 * view clear the list and reset page to 1 before requesting again, and showErrorWithStatus steps
 * page back after a failed request.
 */
package com.mitario.mechanicalmall.view.video;

import android.annotation.SuppressLint;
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
import com.mitario.mechanicalmall.bean.VIdeoAttention;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.video.VIdeoAttentionModel;
import com.mitario.mechanicalmall.presenter.video.VideoAttentionPresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVideoAttentionActivity extends BaseActivity<VIdeoAttentionModel, VideoAttentionPresenter> implements Contract.VideoFocus.View {
    @BindView(R.id.re)
    RecyclerView re;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.bar)
    MyActionBarView bar;
    /**
     * Single list shared by the activity and the adapter; every page delivered to listSuccess is
     * appended here.
     */
    List<VIdeoAttention> listBeans;
    private BaseAdapter adapter;
    /**
     * One-based page number sent to the presenter; it only grows on load-more and is reset to 1 on
     * refresh or an empty-view tap.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total item count from the latest listSuccess; it stays 0 until the first success, so a
     * load-more before then takes the end-of-list branch.
     */
    private int totalSize;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        listBeans = new ArrayList<>();
        // Page number and size are sent as strings, here "1" and "10".
        presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
        adapter = new BaseAdapter(listBeans);
        re.setLayoutManager(new LinearLayoutManager(this));
        re.addItemDecoration(new ItemDivider().setDividerColor(ContextCompat.getColor(this, R.color.background_gray1)).setDividerWith(2));
        re.setAdapter(adapter);
        // Empty view the adapter shows while it has no rows; tapping it restarts loading from page
        // 1.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView textView = view.findViewById(R.id.tv_hint_text);
        textView.setText("暂无关注视频");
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
            if (listBeans.size() < totalSize) {
                // With pageSize 10 and totalSize 25, pages 1, 2 and 3 bring the list to 10, 20 and
                // 25 items; at 25 the check fails and the end-of-list toast is shown instead.
                page++;
                presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
            } else {
                if (sl.isLoading()) {
                    // Ends the running load-more animation with a delay argument of 2 before the
                    // toast.
                    sl.finishLoadMore(2);
                    showToast("已经刷新到底了");
                }
            }
        });
        sl.setOnRefreshListener(refreshLayout -> {
            // Rows are cleared and the adapter notified before the request, so old items disappear
            // while page 1 loads.
            listBeans.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            presenter.list(SPUtils.getInstance().getString("token"), page + "", pageSize + "");
        });
    }

    @Override
    public void listSuccess(List<VIdeoAttention> list, int count) {
        // Overwritten on every success, so the newest total is the one load-more uses.
        totalSize = count;
        if (sl.isRefreshing()) {
            sl.finishRefresh();
        }
        if (sl.isLoading()) {
            sl.finishLoadMore();
        }
        // Appends rather than replaces; the refresh and empty-view handlers clear listBeans first
        // when starting over.
        listBeans.addAll(list);
        // Hands the adapter the same list instance it already holds, then forces a full redraw.
        adapter.setNewData(listBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Undoes the page++ from load-more so the next attempt asks for the same page; page 1 is
        // never decremented.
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
        return R.layout.activity_my_video_attention;
    }

    /**
     * Binds each VIdeoAttention to the item_list_video row layout.
     */
    class BaseAdapter extends BaseQuickAdapter<VIdeoAttention, BaseViewHolder> {


        public BaseAdapter(List<VIdeoAttention> list) {
            super(R.layout.item_list_video, list);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, VIdeoAttention item) {
            // Only the first entry of item.getList() is shown. Any exception is caught and logged,
            // for example from an empty list or a date shorter than ten characters. The row's text
            // and images are then cleared.
            try {
                helper.setText(R.id.tv_title, item.getList().get(0).getTitle())
                        .setText(R.id.tv_like, item.getList().get(0).getVideolike() + "")
                        .setText(R.id.tv_collect, item.getList().get(0).getVideoCollection() + "")
                        .setText(R.id.tv_look, item.getList().get(0).getVideovisit() + "浏览");
                SuperTextView sp = helper.getView(R.id.sp);
                sp.setLeftString(item.getUserid().getAcount())
                        .setRightString(item.getUpdateDate().substring(0, 10));
                ImgLoadUtils.getInstance().LoadCircileByGlide(mContext, sp.getLeftIconIV(), item.getUserid().getHeadImg());
                ImgLoadUtils.getInstance().LoadByPicasso(mContext, (ImageView) helper.getView(R.id.jz), item.getList().get(0).getVideocoverpicture());
                // Makes taps on the three containers report through the adapter's item-child click
                // callback.
                helper.addOnClickListener(R.id.ll_transpond)
                        .addOnClickListener(R.id.ll_collect)
                        .addOnClickListener(R.id.ll_like);
            } catch (Exception e) {
                e.printStackTrace();
                // Resets every field the try block sets, so a recycled row does not keep text or
                // images from an earlier item.
                SuperTextView sp = helper.getView(R.id.sp);
                sp.setLeftString("").setRightString("");
                sp.getLeftIconIV().setImageDrawable(null);
                ((ImageView) helper.getView(R.id.jz)).setImageDrawable(null);
                helper.setText(R.id.tv_title, "")
                        .setText(R.id.tv_like, "")
                        .setText(R.id.tv_collect, "")
                        .setText(R.id.tv_look, "");
            }
        }

    }
}
