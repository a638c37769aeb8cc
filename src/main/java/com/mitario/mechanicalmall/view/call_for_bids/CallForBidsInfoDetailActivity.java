/*
 * Shows the details of one call for bids as a vertical list backed by CallForBidsDetailAdapter,
 * and closes itself when the action bar's back button is pressed. initView reads nothing from the
 * Intent that started it and passes the adapter this activity as its context. The layout must
 * contain rl_content and mab_action_bar, or the bound fields used in initView and onEvent cannot
 * resolve.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.CallForBidsDetailAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.call_for_bids.CallForBidsInfoDetailModel;
import com.mitario.mechanicalmall.presenter.call_for_bids.CallForBidsInfoDetailPresenter;

public class CallForBidsInfoDetailActivity extends BaseActivity<CallForBidsInfoDetailModel, CallForBidsInfoDetailPresenter>
        implements Contract.CallForBidsInfoDetailContract.View {

    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);

        CallForBidsDetailAdapter callForBidsDetailAdapter = new CallForBidsDetailAdapter(this);
        rlContent.setLayoutManager(manager);
        rlContent.setAdapter(callForBidsDetailAdapter);
    }

    @Override
    public void onEvent() {
        // Only the back callback is overridden; finish pops this activity so the user returns to
        // whichever screen started it.
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_for_bids_info_detail;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
