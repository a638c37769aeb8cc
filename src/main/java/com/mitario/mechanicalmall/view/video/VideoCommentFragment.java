/*
 * Shows the comment thread for one video and lets the user post new comments and replies. initView
 * reads the video id from the GoogsDetailHelper singleton and the stored token, builds the adapter
 * over a flat list of comment and reply entries, and asks the presenter for comments, which arrive
 * in getCommentsSuccess. Tapping the prompt opens a bottom-sheet dialog for a new comment, and
 * tapping a comment row opens one for a reply. Each successful post calls commentSuccess or
 * replySuccess, which fetch the whole list again.
 */
package com.mitario.mechanicalmall.view.video;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.CommenBean;
import com.mitario.mechanicalmall.bean.ReplyBean;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.model.video.VideoCommentModel;
import com.mitario.mechanicalmall.presenter.video.VideoCommentPresenter;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentFragment extends BaseFragment<VideoCommentModel, VideoCommentPresenter> implements Contract.VideoCommentContract.View {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private CommentAdapter commentAdapter;

    @BindView(R.id.detail_page_do_comment)
    TextView tv;
    /**
     * Holds only the most recently opened sheet; each show method replaces it, and the send
     * handlers dismiss whatever this field holds at click time.
     */
    private BottomSheetDialog dialog;
    private String VideoId;
    /**
     * Holds the value stored under the "token" key in SharedPreferences, passed as the user
     * argument of both post requests.
     */
    private String userId;

    @Override
    protected void initView(Bundle savedInstanceState) {

        VideoId = GoogsDetailHelper.getInstance().getVideoId();
        userId = SPUtils.getInstance().getString("token");
        // The adapter is built over this initial empty list; getCommentsSuccess later replaces
        // both this field and the adapter's data.
        entities = new ArrayList<>();
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentAdapter = new CommentAdapter(entities);
        // The first fetch is issued here and onStart issues another, so the list is requested
        // again each time the fragment starts.
        presenter.findVideoComm(VideoId);
        rvContent.setAdapter(commentAdapter);
        rvContent.addItemDecoration(new ItemDivider()
                .setDividerWith(1)
                .setDividerColor(ContextCompat.getColor(getActivity(), R.color.background_gray2)));
    }

    /**
     * Opens a reply sheet for the comment zhuId, with s2 (the row's author name at the call site)
     * in the hint; a non-empty reply closes the sheet before being sent to addVideoReply.
     */
    private void showReplyDialog(String zhuId, String userID, String s2) {
        dialog = new BottomSheetDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.comment_dialog_layout, null);
        Button bt_comment = view.findViewById(R.id.dialog_comment_bt);
        final EditText commentText = view.findViewById(R.id.dialog_comment_et);
        commentText.setHint("回复 " + s2 + " 的评论:");
        dialog.setContentView(view);

        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = commentText.getText().toString().trim();
                // Trimming before the check makes whitespace-only input count as empty, so it
                // shows the toast instead of posting, even though the watcher has already switched
                // the button colour for a single space.
                if (!TextUtils.isEmpty(comment)) {
                    dialog.dismiss();
                    presenter.addVideoReply(zhuId, userID, comment);
                } else {

                    Toast.makeText(getContext(), "回复内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the button colour changes; the raw text decides it, so typing "a" picks the
                // first colour and deleting it back to nothing picks the second.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }

    /**
     * Opens the sheet for a new top-level comment on videoId; the text goes to addVideoComm with
     * userId first, then the sheet is dismissed.
     */
    private void showCommentDialog(String videoId, String userId) {
        dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) view.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) view.findViewById(R.id.dialog_comment_bt);
        dialog.setContentView(view);
        /*
         * 解决bsd显示不全的情况
         */
        View parent = (View) view.getParent();
        // The sheet's container exists as view's parent only after setContentView, so these steps
        // must follow that call.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // Passing 0 for both specs measures with UNSPECIFIED, giving the layout's natural height,
        // which becomes the peek height so the collapsed sheet shows the whole layout.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());

        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(comment)) {
                    presenter.addVideoComm(userId, videoId, comment);
                    dialog.dismiss();
                } else {

                    Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();

    }

    /**
     * Empty: comments are loaded from initView and onStart instead of this hook.
     */
    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("yds", VideoId);
                showCommentDialog(VideoId, userId);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the list each time the fragment starts, so returning to it shows the current
        // comments.
        presenter.findVideoComm(VideoId);
    }

    @Override
    public void showErrorWithStatus(String str) {
        hideLoadingDialog();
        showToast(str);
    }


    List<MultiItemEntity> entities;

    @Override
    public void getCommentsSuccess(List<MultiItemEntity> body) {
        // The list is flat, so the count sent to the host activity includes replies as well as
        // top-level comments; two comments with one reply each report 4. The cast needs the host
        // to be VideoDetailsActivity, or it throws ClassCastException.
        Log.d("yds", body.size() + "------------V");
        ((VideoDetailsActivity) getActivity()).setSetMessage(body.size());
        this.entities = body;
        // setNewData hands the adapter the new list, and the following notify redraws every row.
        commentAdapter.setNewData(entities);
        commentAdapter.notifyDataSetChanged();

    }

    @Override
    public void commentSuccess() {
        showToast("评论成功");
        // Reloads the full list rather than inserting the new entry locally, so order and counts
        // come from the server.
        presenter.findVideoComm(VideoId);
    }

    @Override
    public void replySuccess() {
        showToast("回评成功");
        presenter.findVideoComm(VideoId);
    }

    /**
     * Renders the flat entity list; the type each entity reports picks both the row layout and the
     * branch taken in convert.
     */
    class CommentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements Constant {

        public CommentAdapter(List<MultiItemEntity> data) {
            super(data);
            // item type 1: comment, item type 2: reply
            addItemType(1, R.layout.comment_item_layout);
            addItemType(2, R.layout.comment_reply_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (item.getItemType()) {
                case 1:
                    // Type 1 entities must be CommenBean and type 2 ReplyBean, or these casts
                    // throw ClassCastException.
                    CommenBean commenBean = (CommenBean) item;
                    // The like count is turned into a String by appending "", because passing an
                    // int would select the overload that treats it as a string resource id.
                    helper.setText(R.id.tv_content, commenBean.getContent())
                            .setText(R.id.tv_time, commenBean.getDate())
                            .setText(R.id.tv_name, commenBean.getName())
                            .setText(R.id.tv_like, commenBean.getZan() + "");

                    ImgLoadUtils.getInstance().LoadByPicasso(VideoCommentFragment.this.getContext(), (ImageView) helper.getView(R.id.iv_head_portrait), commenBean.getIcon());

                    // The listener is set again on every bind, so a recycled row always opens a
                    // reply to the comment it currently shows.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showReplyDialog(commenBean.getId(), userId, commenBean.getName());
                        }
                    });
                    break;
                case 2:
                    // Reply rows show name, content and like count only, with no avatar, time or
                    // click handling.
                    ReplyBean replyBean = (ReplyBean) item;

                    helper.setText(R.id.tv_name, replyBean.getName())
                            .setText(R.id.tv_content, replyBean.getContent())
                            .setText(R.id.tv_like, replyBean.getZan() + "");

                    break;
            }
        }
    }
}
