/*
 * Shows one video's details with header like, collect and share buttons, followed by a list of
 * recommended videos. initView reads the video id from the GoogsDetailHelper singleton and the
 * stored token; lazyFetchData then asks the presenter for the details and the recommended list,
 * which come back through videoDetails and listDetailsSuccess. Like and collect clicks flip local
 * state, redraw the icon and count at once, then send the new state through zan or focus. The
 * success callbacks store the reported state in the header flags and show a toast.
 */
package com.mitario.mechanicalmall.view.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.VideoDetailsRecommend;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.model.video.VideoContentModel;
import com.mitario.mechanicalmall.presenter.video.VideoContentPresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoContentFragment extends BaseFragment<VideoContentModel, VideoContentPresenter> implements Contract.VideoContentContract.View {
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cointnet)
    TextView tvCointnet;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_transpond)
    ImageView ivTranspond;
    @BindView(R.id.tv_transpond)
    TextView tvTranspond;
    @BindView(R.id.ll_transpond)
    LinearLayout llTranspond;
    @BindView(R.id.rl_video_description)
    RelativeLayout rlVideoDescription;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.nest)
    NestedScrollView nest;

    /**
     * Both are read once in initView; UserId is the stored token and is sent as the user argument
     * of every focus and zan request.
     */
    private String VideoId;
    private String UserId;

    @Override
    protected void initView(Bundle savedInstanceState) {

        VideoId = GoogsDetailHelper.getInstance().getVideoId();
        UserId = SPUtils.getInstance().getString("token");
    }

    @Override
    public void onStart() {
        super.onStart();
        ivHeadPortrait.setFocusable(true);
    }

    @Override
    protected void lazyFetchData() {
        // The two requests are independent, and each answer arrives separately through
        // videoDetails or listDetailsSuccess.
        presenter.videoDetails(VideoId);
        presenter.listDetails();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_content;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void showErrorWithStatus(String str) {
        hideLoadingDialog();
        showToast(str);
    }

    /**
     * Set by videoDetails; the header like and collect handlers read its counts, so those clicks
     * need the details to have arrived first, or this is still null.
     */
    VideoRecommendedBean reuslt;

    @Override
    @SuppressLint("SetTextI18n")
    public void videoDetails(VideoRecommendedBean result) {
        hideLoadingDialog();
        this.reuslt = result;
        // getUserid returns the uploader object, whose head image, id and account fill the header;
        // tapping the portrait opens UpZhuActivity with that id.
        ImgLoadUtils.getInstance().LoadByPicasso(getContext(), ivHeadPortrait, result.getUserid().getHeadImg());
        ivHeadPortrait.setOnClickListener(v -> startActivity(new Intent(getContext(), UpZhuActivity.class).putExtra("id", result.getUserid().getId())));
        tvName.setText(result.getUserid().getAcount());
        // Keeps the first ten characters of the update date, so a yyyy-MM-dd HH:mm:ss value shows
        // only its yyyy-MM-dd part; a shorter string would throw StringIndexOutOfBoundsException.
        tvDate.setText("发布于：" + result.getUpdateDate().substring(0, 10));
        tvTitle.setText(result.getTitle());
        tvCointnet.setText(result.getVideocontent());
        tvLook.setText(result.getVideovisit() + "浏览");
        // Counts get "" appended so setText receives text, not an int that would be taken as a
        // resource id.
        tvCollect.setText(result.getVideoCollection() + "");
        tvLike.setText(result.getVideolike() + "");

    }

    @Override
    public void focusSuccess(boolean b) {
        hideLoadingDialog();
        // Stores the state the presenter reports, so the next header toggle starts from it rather
        // than from the local value.
        isCollect = b;
        showToast(isCollect ? "收藏成功" : "取消收藏成功");
    }

    @Override
    public void zanSuccess(boolean b) {
        hideLoadingDialog();
        isZan = b;
        showToast(isZan ? "点赞成功" : "取消点赞");
    }

    /**
     * One pair of flags serves the header buttons; recommended rows keep their own state by video
     * id. Both flags start false whatever the server state is.
     */
    boolean isZan = false;
    boolean isCollect = false;
    /**
     * Ids of recommended rows switched on in this fragment; nothing loads them from the server, so
     * every row starts switched off.
     */
    private final Set<Object> collectedRows = new HashSet<>();
    private final Set<Object> likedRows = new HashSet<>();

    @Override
    public void listDetailsSuccess(final List<VideoDetailsRecommend> body) {
        hideLoadingDialog();
        // A new adapter is built for each result over body itself; the item click below reads the
        // same list, so a position maps straight to its item.
        RecommendAdapter recommendAdapter = new RecommendAdapter(body);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new ItemDivider().setDividerColor(ContextCompat.getColor(getContext(), R.color.background_gray2)).setDividerWith(3));
        rvContent.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent in = new Intent(getContext(), VideoDetailsActivity.class);
                in.putExtra("id", body.get(position).getId());
                in.putExtra("videoPath", body.get(position).getVideopath());
                in.putExtra("videoTum", body.get(position).getVideocoverpicture());
                in.putExtra("message", 0);
                startActivity(in);
            }
        });
    }

    class RecommendAdapter extends BaseQuickAdapter<VideoDetailsRecommend, BaseViewHolder> {

        public RecommendAdapter(List<VideoDetailsRecommend> data) {
            super(R.layout.item_details_recommend, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final VideoDetailsRecommend item) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_look, item.getVideovisit() + "浏览")
                    .setText(R.id.tv_like, item.getVideolike() + "")
                    .setText(R.id.tv_collect, item.getVideoCollection() + "");

             SuperTextView sp = (SuperTextView) helper.getView(R.id.sp);
                  // As in the header, the date keeps only its first ten characters.
                  sp.setLeftString(item.getUserid().getAcount()).setRightString(item.getUpdateDate().substring(0, 10));

            ImgLoadUtils.getInstance().LoadByPicasso(VideoContentFragment.this.getContext(), sp.getLeftIconIV(), item.getUserid().getHeadImg());
            JzvdStd jz = (JzvdStd) helper.getView(R.id.jz);
            jz.setUp(item.getVideopath(), "", 1);
            ImgLoadUtils.getInstance().LoadByPicasso(VideoContentFragment.this.getContext(), jz.thumbImageView, item.getVideocoverpicture());

            helper.getView(R.id.ll_transpond).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("分享");
                }
            });
            helper.getView(R.id.ll_collect).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Set.remove reports whether the id was present: on the first click it returns
                    // false, rowCollect is true and the id is added; on the second it returns
                    // true, rowCollect is false and the id stays out.
                    final boolean rowCollect = !collectedRows.remove(item.getId());
                    if (rowCollect) {
                        collectedRows.add(item.getId());
                    }
                    ImageView ivCollect = (ImageView) helper.getView(R.id.iv_collect);

                    ivCollect.setImageResource(rowCollect ? R.drawable.collect2 : R.drawable.collect);

                    // The count is shown relative to the server value: a server count of 7 shows 8
                    // when collected and 7 when not, so repeated toggling never drifts.
                    helper.setText(R.id.tv_collect, rowCollect ? (item.getVideoCollection()+1) + "" : (item.getVideoCollection()) + "");

                    // Sends the new state as the third argument, using the same focus request as
                    // the header button.
                    presenter.focus(UserId, item.getId(), rowCollect);

                }
            });
            helper.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView ivLike = (ImageView) helper.getView(R.id.iv_like);
                    // The same toggle as collect, kept in a separate set so like and collect on a
                    // row change independently.
                    final boolean rowZan = !likedRows.remove(item.getId());
                    if (rowZan) {
                        likedRows.add(item.getId());
                    }

                    ivLike.setImageResource(rowZan ? R.drawable.like2 : R.drawable.like1);
                    helper.setText(R.id.tv_like, rowZan ? (item.getVideolike()+1) + "" : (item.getVideolike()) + "");
                    presenter.zan(UserId, item.getId(), rowZan);
                }
            });
        }
    }

    /**
     * One handler serves the header actions, dispatched by view id.
     */
    @OnClick({R.id.ll_collect, R.id.ll_like, R.id.ll_transpond,R.id.tv_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                showToast("关注成功");
                presenter.focus(UserId, VideoId, isCollect);
                break;
            case R.id.ll_collect:
                // Flips first, so the icon, count and request below all use the new value: false
                // becomes true, the count shows reuslt's collection count plus one, and focus
                // receives true.
                isCollect = !isCollect;

                ivCollect.setImageResource(isCollect ? R.drawable.collect2 : R.drawable.collect);
                tvCollect.setText(isCollect ? (reuslt.getVideoCollection()+1) + "" : (reuslt.getVideoCollection()) + "");
                presenter.focus(UserId, VideoId, isCollect);
                break;
            case R.id.ll_like:

                // Same order as collect: flip, redraw from reuslt's like count, then send the new
                // state to zan.
                isZan = !isZan;

                ivLike.setImageResource(isZan ? R.drawable.like2 : R.drawable.like1);
                tvLike.setText(isZan ? (reuslt.getVideolike()+1) + "" : (reuslt.getVideolike()) + "");
                presenter.zan(UserId, VideoId, isZan);

                break;
            case R.id.ll_transpond:

                // Only a toast; no request is sent for forwarding.
                showToast("转发成功");
                break;
        }
    }
}
