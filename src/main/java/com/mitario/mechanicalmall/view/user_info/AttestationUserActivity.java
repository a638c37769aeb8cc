/*
 * Screen with two swipeable pages, a personal and a company attestation fragment, held in a
 * ViewPager and switched by the TabLayout above it. initView builds the page list and the labelled
 * tabs, and onEvent makes the action bar's back button close the activity. getLayoutId names the
 * layout whose views fill the annotated fields.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ViewPageAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.user_info.AttestationUserModel;
import com.mitario.mechanicalmall.presenter.user_info.AttestationUserPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户认证界面
 */
public class AttestationUserActivity extends BaseActivity<AttestationUserModel, AttestationUserPresenter> implements Contract.AttestationUserContract.View {

    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.tl_tab_menu)
    TabLayout tlTabMenu;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Page order is fixed here: index 0 is the personal fragment and index 1 the company
        // fragment. The tab labels added below must keep the same order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PersonageAttestationFragment());
        fragmentList.add(new CompanyAttestationFragment());
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(viewPageAdapter);
        tlTabMenu.setupWithViewPager(vpContent);
        // setupWithViewPager creates tabs from the adapter's page titles, and those tabs are
        // replaced here with fixed labels. The pager links set up above work by position, so tab 0
        // still selects page 0 and tab 1 selects page 1.
        tlTabMenu.removeAllTabs();
        tlTabMenu.addTab(tlTabMenu.newTab().setText("个人"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("公司"));
    }

    /**
     * 监听事件
     */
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
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attestation_user;
    }
}
