/*
 * Shows one question and its answers in a single RecyclerView built from four stacked sections.
 * The sections share two data lists and the vcomment flag list. initView wires the sections, then
 * requests the detail and the answers. The presenter's callbacks refill the shared lists in place
 * and notify the sections that use them. A send requires a logged-in user and non-empty text, and
 * it re-fetches the answers after a successful post. The view-all tap changes the first vcomment
 * entry to "1" so the answer sections redraw.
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
import com.mitario.mechanicalmall.adapter.QAACommentAdapter;
import com.mitario.mechanicalmall.adapter.QAAContentAdapter;
import com.mitario.mechanicalmall.adapter.QAAtopAdapter;
import com.mitario.mechanicalmall.adapter.ViewAllCommentsAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.QaaCommentBean;
import com.mitario.mechanicalmall.bean.QaaDetailsBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.questions_and_answers.QuestionsAndAnswersModel;
import com.mitario.mechanicalmall.presenter.questions_and_answers.QuestionsAndAnswersPresenter;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答详情：问题、回答列表（先显示两条，“查看所有评论”展开全部）和发表回答
 */
public class QuestionsAndAnswersActivity extends BaseActivity<QuestionsAndAnswersModel, QuestionsAndAnswersPresenter>
        implements Contract.QuestionsAndAnswersContract.View, QAAContentAdapter.QAAContentClickListener, ViewAllCommentsAdapter.ViewAllCommentsClickListener {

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
     * The top and content sections hold this same list object, so it is only cleared and refilled,
     * never reassigned; the activity keeps it to the single latest detail.
     */
    private List<QaaDetailsBean> qaaDetailsBeans = new ArrayList<>();
    /**
     * The answer and view-all sections share this list; each findComm result replaces its
     * contents.
     */
    private List<QaaCommentBean> qaaCommentBeans = new ArrayList<>();
    // "1"：显示全部回答
    private List<String> vcomment = new ArrayList<>();
    private QAAtopAdapter qaAtopAdapter;
    private QAAContentAdapter qaaContentAdapter;
    private QAACommentAdapter qaaCommentAdapter;
    private ViewAllCommentsAdapter viewAllCommentsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_and_answers;
    }

    @Override
    public void initView() {
        qaaId = getIntent().getStringExtra("qaaId");
        tvTitle.setText("问答详情");
        // Seeds index 0 of the flag list; viewAllCommentsllLookClickListener later overwrites it
        // with set(0), which would throw on an empty list.
        vcomment.add("0");

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        rvContent.setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // The order in which sections are added is their on-screen order: top, content, answers,
        // view-all.
        qaAtopAdapter = new QAAtopAdapter(this, qaaDetailsBeans);
        delegateAdapter.addAdapter(qaAtopAdapter);
        qaaContentAdapter = new QAAContentAdapter(this, qaaDetailsBeans);
        qaaContentAdapter.setListener(this);
        delegateAdapter.addAdapter(qaaContentAdapter);
        qaaCommentAdapter = new QAACommentAdapter(this, qaaCommentBeans, vcomment);
        delegateAdapter.addAdapter(qaaCommentAdapter);
        viewAllCommentsAdapter = new ViewAllCommentsAdapter(this, vcomment, qaaCommentBeans);
        viewAllCommentsAdapter.setListener(this);
        delegateAdapter.addAdapter(viewAllCommentsAdapter);
        rvContent.setAdapter(delegateAdapter);

        // One dialog covers both requests. findQuesDetail, its error callback and
        // showErrorWithStatus hide it, but findComm does not.
        showLoadingDialog();
        presenter.findQuesDetail(qaaId);
        presenter.findComm(qaaId);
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
                // When verify returns false the send stops and the typed text stays in the box.
                if (!new LogOnToCheckUtil(QuestionsAndAnswersActivity.this).verify()) {
                    return;
                }
                // Trimming makes whitespace-only input count as empty; for example, "   " gets the
                // empty-comment toast.
                String content = etComments.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不能为空");
                    return;
                }
                showLoadingDialog();
                // The stored "token" preference is passed with the content and the question id.
                presenter.addComm(content, SPUtils.getInstance().getString("token"), qaaId);
            }
        });
    }

    @Override
    public void findQuesDetail(QaaDetailsBean qaaDetailsBean) {
        hideLoadingDialog();
        // Clearing then adding keeps the list identity the adapters were given while holding only
        // the newest detail.
        qaaDetailsBeans.clear();
        qaaDetailsBeans.add(qaaDetailsBean);
        qaAtopAdapter.notifyDataSetChanged();
        qaaContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void findQuesDetailError(String result) {
        hideLoadingDialog();
        showToast(result);
    }

    @Override
    public void findComm(List<QaaCommentBean> list) {
        qaaCommentBeans.clear();
        qaaCommentBeans.addAll(list);
        qaaCommentAdapter.notifyDataSetChanged();
        viewAllCommentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void addComm(String data) {
        hideLoadingDialog();
        showToast(data);
        etComments.setText("");
        presenter.findComm(qaaId);
    }

    @Override
    public void foot(String msg) {
        showToast(msg);
    }

    @Override
    public void qAAContentllReportClickListener(int position) {
        showToast("已经提交举报信息，请耐心等候");
    }

    @Override
    public void qAAContentllTrampleClickListener(int position) {
        // The tapped position is ignored; the downvote is sent for the whole question by qaaId,
        // and the result only shows as a toast through foot.
        presenter.foot(qaaId);
    }

    @Override
    public void qAAContentllLikeClickListener(int position) {

    }

    @Override
    public void viewAllCommentsllLookClickListener(int position) {
        // The flag moves from "0" to "1"; this activity never sets it back, so the full answer
        // list stays expanded.
        vcomment.set(0, "1");
        qaaCommentAdapter.notifyDataSetChanged();
        viewAllCommentsAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * This general failure path also hides the loading dialog, so the dialog does not stay on
     * screen after a failed request.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }
}
