/*
 * Fragment for the business home screen that binds an action bar, three text rows and four layout
 * tiles. Every tap on them, and on the action bar's right menu, shows the same fixed toast
 * message.
 */
package com.mitario.businessmanagement.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class BusinessHomeFragment extends BaseFragment {


    @BindView(R.id.bar)
    MyActionBarView bar;
    @BindView(R.id.sp_1)
    SuperTextView sp1;
    @BindView(R.id.sp_2)
    SuperTextView sp2;
    @BindView(R.id.sp_3)
    SuperTextView sp3;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_4)
    LinearLayout ll4;

    @Override
    protected void initView(Bundle savedInstanceState) {


    }


    @Override
    protected void onEvent() {
        // The right menu shows the same toast as the tiles. The super call runs first, so the base
        // listener's own handling still happens.
        bar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void rightMenuClickCallback(ImageView v) {
                super.rightMenuClickCallback(v);
                showToast("功能测试中，请前往pc端使用");
            }
        });
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Returns the fragment itself, so it serves as its own view for the base class.
     */
    @Override
    protected BaseView getViewImp() {
        return this;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_home;
    }

    /**
     * Errors passed here are dropped and nothing is shown.
     */
    @Override
    public void showErrorWithStatus(String msg) {

    }


    @OnClick({R.id.sp_1, R.id.sp_2,
            R.id.sp_3, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        // There is only a default branch, so all seven bound ids get the same toast. Any id added
        // to the annotation list also falls into it.
        switch (view.getId()) {
            default:
                showToast("功能测试中，请前往pc端使用");
                break;
        }
    }
}
