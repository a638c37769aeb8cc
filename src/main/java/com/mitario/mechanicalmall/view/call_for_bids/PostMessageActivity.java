/*
 * A posting form in which the rbMessage and rbQaa radio buttons switch the money area between the
 * fixed tvMoney label and the editable etMoney field. Two checkboxes act as a pair where at most
 * one can be checked. All behaviour is wired in onEvent, which relies on the twelve fields bound
 * from activity_post_message. The back button in the action bar closes the screen.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class PostMessageActivity extends BaseActivity implements Contract.PostMessageContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_qaa)
    RadioButton rbQaa;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_stick)
    TextView tvStick;
    @BindView(R.id.cb_true)
    CheckBox cbTrue;
    @BindView(R.id.cb_flast)
    CheckBox cbFlast;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_send)
    Button btSend;

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
        // Choosing rbMessage shows tvMoney and hides etMoney with GONE, so the entry field takes
        // no space; rbQaa does the reverse. The starting visibility comes from the layout, and
        // these listeners fire only on user clicks, not when a button is checked from code.
        rbMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMoney.setVisibility(View.VISIBLE);
                etMoney.setVisibility(View.GONE);
            }
        });

        rbQaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMoney.setVisibility(View.GONE);
                etMoney.setVisibility(View.VISIBLE);
            }
        });

        // The two checkboxes exclude each other because a click on one clears the other. Example:
        // cbTrue is checked and the user taps cbFlast, so cbFlast becomes checked and cbTrue is
        // cleared. Tapping a box that is already checked unchecks it and still clears the other,
        // so both can end up unchecked.
        cbTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbFlast.setChecked(false);
            }
        });

        cbFlast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbTrue.setChecked(false);
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_message;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
