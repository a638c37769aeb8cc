/*
 * Shows a vertical list backed by MyCFBOrderFormAdapter and closes when the action bar's back
 * button is pressed. initView attaches a vertical LinearLayoutManager and an adapter created with
 * this activity as its context, and onEvent wires the back button. Both depend on the views bound
 * to mab_action_bar and rv_content in activity_my_cfborder_form.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.MyCFBOrderFormAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.call_for_bids.MyCFBOrderFormModel;
import com.mitario.mechanicalmall.presenter.call_for_bids.MyCFBOrderFormPresenter;

public class MyCFBOrderFormActivity extends BaseActivity<MyCFBOrderFormModel, MyCFBOrderFormPresenter>
        implements Contract.MyCFBOrderFormContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Kept as a field rather than a local, so other code in this activity can reach the adapter
     * after initView; it stays null until initView has run.
     */
    private MyCFBOrderFormAdapter myCFBOrderFormAdapter;

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(linearLayoutManager);
        myCFBOrderFormAdapter = new MyCFBOrderFormAdapter(this);
        rvContent.setAdapter(myCFBOrderFormAdapter);
    }

    @Override
    public void onEvent() {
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
        return R.layout.activity_my_cfborder_form;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
