/*
 * Screen for writing a question about a goods item. It binds an action bar, a goods image and
 * name, and a text input, gives the base activity its layout id, and acts as its own base view.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ReleaseQuestionActivity extends BaseActivity implements Contract.ReleaseQuestionContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;

    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.et_input)
    EditText etInput;



    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {

        // Only the back and right menu callbacks are overridden, so any other action bar callback
        // keeps the simple listener's default behaviour.
        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener(){

            @Override
            public void backMenuClickCallback() {
                finish();
            }

            @Override
            public void rightMenuClickCallback(TextView clickView) {
                super.rightMenuClickCallback(clickView);



            }
        });
    }

    @Override
    public int getLayoutId() {
        // The base activity inflates this layout, and it must contain every id bound through
        // @BindView here or binding fails.
        return R.layout.activity_release_question;
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

}
