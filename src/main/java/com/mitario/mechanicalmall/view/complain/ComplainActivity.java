/*
 * Keeps one list behind the complaint adapter and fills it from the presenter, using the token
 * read through SPUtils under "token". initView builds the list, the adapter and the embedded
 * fragment before it starts the first load. The activity acts as the presenter's view and as the
 * fragment's listener, and submitSuccess from the fragment triggers the same load again. Errors
 * from either path become a toast.
 */
package com.mitario.mechanicalmall.view.complain;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ComplaintListAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.ComplaintVo;
import com.mitario.mechanicalmall.bean.SuggestBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.complain.ComplainListModel;
import com.mitario.mechanicalmall.presenter.complain.ComplainListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投诉: 上方是已提交的投诉列表, 下方提交新的投诉(FeedBacksFragment), 提交成功后重新加载列表
 */
public class ComplainActivity extends BaseActivity<ComplainListModel, ComplainListPresenter> implements Contract.ComplainListContract.View, FeedBacksFragment.FeedBacksListener {
    private List<ComplaintVo> complaintVoList;
    private ComplaintListAdapter adapter;

    @Override
    public void initView() {
        // Created once and later refilled in place rather than replaced, since this is the
        // instance handed to the adapter.
        complaintVoList = new ArrayList<>();
        RecyclerView rlContent = findViewById(R.id.rl_content);
        rlContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ComplaintListAdapter(this, complaintVoList);
        adapter.setListener(position -> {
        });
        rlContent.setAdapter(adapter);

        FeedBacksFragment feedBacksFragment = new FeedBacksFragment();
        feedBacksFragment.setListener(this);
        // The listener is set before the fragment is committed into fl_feedback, so a submission
        // can reach this activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_feedback, feedBacksFragment).commit();

        // Loaded last, after the adapter and fragment exist, because the result callback writes
        // into complaintVoList and notifies the adapter.
        presenter.loadComplaintList(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void onEvent() {
        MyActionBarView mabActionBar = findViewById(R.id.mab_action_bar);
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
    }

    @Override
    public void loadComplaintListSuccess(List<SuggestBean> suggestBeanList) {
        // Clearing before addAll makes each load a full replacement, so reloading after a submit
        // does not duplicate entries.
        complaintVoList.clear();
        complaintVoList.addAll(suggestBeanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplaintListError(String s) {
        showToast(s);
    }

    @Override
    public void submitSuccess() {
        // A successful submission reloads the whole list with the same token instead of inserting
        // the new item locally.
        presenter.loadComplaintList(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void showErrorWithStatus(String msg) {
        showToast(msg);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain;
    }
}
