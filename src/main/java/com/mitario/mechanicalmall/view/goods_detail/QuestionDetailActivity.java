/*
 * Shows a question screen with a text view, a vertical list set up with a QuestionDetailAdapter,
 * and an action bar. The layout comes from getLayoutId; initView sets up the list and onEvent
 * makes the bar's back button close the screen. Errors passed to showErrorWithStatus are ignored.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.QuestionDetailAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class QuestionDetailActivity extends BaseActivity implements Contract.QuestionDetailContract.View {


    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlContent.setLayoutManager(manager);
        QuestionDetailAdapter adapter = new QuestionDetailAdapter();
        rlContent.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        // Only the back callback is overridden; the simple listener's other callbacks are left as
        // they are.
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
        return R.layout.activity_question_detail;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
