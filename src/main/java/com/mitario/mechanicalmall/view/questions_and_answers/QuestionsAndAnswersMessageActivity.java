/*
 * Shows an article, its like control and its comments in one RecyclerView made of four sections.
 * The sections share the details and comments lists, the vcomment flag, likeBooleans and likes. A
 * single articleDetailsById request returns both the article and its comments. Every successful
 * comment or reply reloads through that same request. The send button posts a top-level comment
 * while replyCommentId is null. After a reply tap has set it, the button posts a reply instead,
 * and reload clears it afterwards. Article and comment likes only toast the server's message; the
 * lists are not refreshed.
 */
package com.mitario.mechanicalmall.view.questions_and_answers;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MessageAllCommentsAdapter;
import com.mitario.mechanicalmall.adapter.QAAMessageCommentAdapter;
import com.mitario.mechanicalmall.adapter.QAAMessageContentAdapter;
import com.mitario.mechanicalmall.adapter.QAAMessagetopAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsBean;
import com.mitario.mechanicalmall.bean.QaaMessageDetailsCommentBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.questions_and_answers.QuestionsAndAnswersMessageModel;
import com.mitario.mechanicalmall.presenter.questions_and_answers.QuestionsAndAnswersMessagePresenter;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯文章详情：文章、点赞、评论列表（回复紧跟在所回复的评论之后）、发表评论和回复评论
 */
public class QuestionsAndAnswersMessageActivity extends BaseActivity<QuestionsAndAnswersMessageModel, QuestionsAndAnswersMessagePresenter>
        implements Contract.QuestionsAndAnswersMessageContract.View, QAAMessageContentAdapter.QAAContentClickListener,
        QAAMessageCommentAdapter.QAACommentClikeListener, MessageAllCommentsAdapter.ViewAllCommentsClickListener {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_transpond)
    ImageView ivTranspond;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.et_comments)
    EditText etComments;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.ll_comments)
    LinearLayout llComments;

    private String qaaId;
    /**
     * The top and content sections share this list; it is refilled in place with the one article
     * from each load.
     */
    private List<QaaMessageDetailsBean> details = new ArrayList<>();
    private List<QaaMessageDetailsCommentBean> comments = new ArrayList<>();
    // "1"：显示全部评论
    private List<String> vcomment = new ArrayList<>();
    /**
     * Runs parallel to comments: index i holds comment i's like state and likes holds its count.
     * All three lists are rebuilt together on each load, so their lengths match.
     */
    private List<String> likeBooleans = new ArrayList<>();
    private List<Integer> likes = new ArrayList<>();
    private QAAMessagetopAdapter topAdapter;
    private QAAMessageContentAdapter contentAdapter;
    private QAAMessageCommentAdapter commentAdapter;
    private MessageAllCommentsAdapter allCommentsAdapter;
    // 正在回复的评论id，为空时发表评论
    private String replyCommentId;

    @Override
    public int getLayoutId() {
        // This screen reuses the question-detail layout, so it depends on the same view ids bound
        // above.
        return R.layout.activity_questions_and_answers;
    }

    @Override
    public void initView() {
        qaaId = getIntent().getStringExtra("qaaId");
        tvTitle.setText("资讯详情");
        // Seeds index 0 of the flag list, which the view-all tap later overwrites with set(0).
        vcomment.add("0");

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvContent.setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        topAdapter = new QAAMessagetopAdapter(this, details);
        delegateAdapter.addAdapter(topAdapter);
        contentAdapter = new QAAMessageContentAdapter(this, details);
        contentAdapter.setListener(this);
        delegateAdapter.addAdapter(contentAdapter);
        // The comment section gets the parallel like lists, so it can show each comment's state
        // and count at the same position.
        commentAdapter = new QAAMessageCommentAdapter(this, comments, vcomment, likeBooleans, likes);
        commentAdapter.setListener(this);
        delegateAdapter.addAdapter(commentAdapter);
        allCommentsAdapter = new MessageAllCommentsAdapter(this, vcomment, comments);
        allCommentsAdapter.setListener(this);
        delegateAdapter.addAdapter(allCommentsAdapter);
        rvContent.setAdapter(delegateAdapter);

        showLoadingDialog();
        // The article and its comment list both come back from this one call, so there is no
        // separate comment fetch.
        presenter.articleDetailsById(qaaId, SPUtils.getInstance().getString("token"));
    }

    @Override
    public void onEvent() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!new LogOnToCheckUtil(QuestionsAndAnswersMessageActivity.this).verify()) {
                    return;
                }
                String content = etComments.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不能为空");
                    return;
                }
                // The stored "token" preference is sent as the user id for both comments and
                // replies.
                String userId = SPUtils.getInstance().getString("token");
                showLoadingDialog();
                // A null id posts a top-level comment on the article; otherwise the reply goes to
                // the comment picked in tvReplyCommentListener.
                if (replyCommentId == null) {
                    presenter.addComm(userId, qaaId, content);
                } else {
                    presenter.addFComm(replyCommentId, userId, content);
                }
            }
        });
    }

    /**
     * Returns the input to top-level mode before re-fetching, so the next send does not reply to
     * the previous comment again. Callers have already hidden the loading dialog.
     */
    private void reload() {
        etComments.setText("");
        etComments.setHint("说点什么吧");
        replyCommentId = null;
        presenter.articleDetailsById(qaaId, SPUtils.getInstance().getString("token"));
    }

    @Override
    public void articleDetailsById(QaaMessageDetailsBean qaaMessageDetailsBean, List<QaaMessageDetailsCommentBean> fComm) {
        hideLoadingDialog();
        // Clear-then-add keeps each shared list the same object the adapters hold.
        details.clear();
        details.add(qaaMessageDetailsBean);
        comments.clear();
        comments.addAll(fComm);
        likeBooleans.clear();
        likes.clear();
        // For example, two comments give likeBooleans [state0, state1] and likes [count0, count1],
        // which line up with comments [c0, c1].
        for (QaaMessageDetailsCommentBean comment : fComm) {
            likeBooleans.add(comment.getCommentstate());
            likes.add(comment.getDianpoints());
        }
        topAdapter.notifyDataSetChanged();
        contentAdapter.notifyDataSetChanged();
        commentAdapter.notifyDataSetChanged();
        allCommentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void articleDetailsByIdError(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void addComm(String s) {
        hideLoadingDialog();
        showToast(s);
        reload();
    }

    /**
     * The typed text and replyCommentId are left unchanged here, so the user can try the same send
     * again.
     */
    @Override
    public void addCommError(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void addFComm(String msg) {
        hideLoadingDialog();
        showToast(msg);
        reload();
    }

    /**
     * Only shows the message; the like state and counts stay as they were until the next reload.
     */
    @Override
    public void articleDianZan(String msg) {
        showToast(msg);
    }

    @Override
    public void xzCommZan(String msg) {
        showToast(msg);
    }

    @Override
    public void qAAContentllReportClickListener(int postion) {
        showToast("已经提交举报信息，请耐心等候");
    }

    @Override
    public void qAAContentllTrampleClickListener(int postion) {

    }

    // likeBoolean：点击前是否已点赞，已点赞时取消
    @Override
    public void qAAContentllLikeClickListener(int postion, boolean likeBoolean) {
        // The position is ignored; the like targets the article by qaaId together with the stored
        // token.
        presenter.articleDianZan(qaaId, SPUtils.getInstance().getString("token"), likeBoolean ? "1" : "0");
    }

    @Override
    public void tvReplyCommentListener(int position) {
        // Only a logged-in user enters reply mode. The position is used directly as an index into
        // comments, and the hint names that comment author's account.
        if (new LogOnToCheckUtil(this).verify()) {
            replyCommentId = comments.get(position).getId();
            etComments.setHint("回复 " + comments.get(position).getUserid().getAcount() + " 的评论:");
            etComments.requestFocus();
        }
    }

    @Override
    public void llLikeCommentListener(int position) {
        // The last argument is always "0", whatever the comment's entry in likeBooleans is.
        presenter.xzCommZan(SPUtils.getInstance().getString("token"), comments.get(position).getId(), "0");
    }

    @Override
    public void tvAcceptCommentListener(int position) {

    }

    @Override
    public void ivHeadPortraitCommentListener(int position) {

    }

    @Override
    public void viewAllCommentsllLookClickListener(int position) {
        // The flag at index 0 becomes "1" and is never reset here, so all comments stay shown for
        // this activity's lifetime.
        vcomment.set(0, "1");
        commentAdapter.notifyDataSetChanged();
        allCommentsAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * This general failure path hides the dialog that the send or the initial load showed.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }
}
