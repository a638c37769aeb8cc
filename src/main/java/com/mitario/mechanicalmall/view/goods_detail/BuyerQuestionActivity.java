/*
 * Lists buyer questions in a vertical RecyclerView and routes taps to other screens. The activity
 * registers itself as the adapter's listener, so a tapped row calls back into
 * comeInQuestionDetail, which opens the question detail screen. The send button opens
 * ReleaseQuestionActivity, and the action bar's back item closes the screen. No question data is
 * passed to either screen.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.BuyerQuestionAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class BuyerQuestionActivity extends BaseActivity
        implements Contract.BuyerQuestionContract.View, BuyerQuestionAdapter.BuyerQuestionListener {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.b_send_question)
    Button bSendQuestion;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_question;
    }

    @Override
    public void initView() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lvContent.setLayoutManager(lm);
        BuyerQuestionAdapter adapter = new BuyerQuestionAdapter();
        // The listener must be set before the adapter is attached, or row taps would have no
        // receiver.
        adapter.setListener(this);
        lvContent.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                BuyerQuestionActivity.this.finish();
            }
        });
        bSendQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the question editor with no extras, so this list's state is not passed
                // along.
                Intent intent = new Intent(BuyerQuestionActivity.this, ReleaseQuestionActivity.class);
                BuyerQuestionActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void comeInQuestionDetail(int position) {
        startActivity(new Intent(this, QuestionDetailActivity.class));

    }
}
