/*
 * Shows one good's details as four pages in a ViewPager, with four radio buttons kept in step with
 * the page shown. initView fills the page list with an AllInfoFragment, two WebViewFragment
 * instances and an AfterSaleFragment, then sets an adapter that serves pages from that list. When
 * page 1 or 2 is selected, the presenter is asked for an HTML URL using the "goodid" and "skid"
 * strings from SPUtils plus the page index. The presenter answers through getHtml, which posts the
 * URL on the default EventBus. A button click moves the pager, and the pager's listener checks the
 * matching button, so both stay in sync.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.GoodDetailBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.goods_detail.GoodsDetailsModel;
import com.mitario.mechanicalmall.presenter.goods_detail.GoodsDetailsPresenter;
import com.mitario.mechanicalmall.view.goods_detail.event.WebViewInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailFragment extends BaseFragment<GoodsDetailsModel, GoodsDetailsPresenter> implements Contract.GoodsDetailFContract.View {


    @BindView(R.id.rad_1)
    RadioButton rad1;
    @BindView(R.id.rad_2)
    RadioButton rad2;
    @BindView(R.id.rad_3)
    RadioButton rad3;
    @BindView(R.id.rad_4)
    RadioButton rad4;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    Unbinder unbinder;

    /**
     * Pages in pager order; the index of each page here is also its radio button's index in both
     * switch statements.
     */
    private List<Fragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be filled before the adapter is set, because getCount and getItem read this list.
        fragmentList = new ArrayList<>();
        fragmentList.add(new AllInfoFragment());
        fragmentList.add(new WebViewFragment());
        // A second, separate instance, so pages 1 and 2 each own their fragment.
        fragmentList.add(new WebViewFragment());
        fragmentList.add(new AfterSaleFragment());
        // Uses the child manager because the pages live inside this fragment, not directly in the
        // activity.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the two web pages fetch anything, and they do so each time they are
                // selected; the last argument, 1 or 2, tells the presenter which of the two asked.
                switch (position) {
                    case 0:
                        rad1.setChecked(true);
                        break;
                    case 1:
                        rad2.setChecked(true);
                        presenter.getHtmlUrl(SPUtils.getInstance().getString("goodid"), SPUtils.getInstance().getString("skid"), 1);
                        break;
                    case 2:
                        rad3.setChecked(true);
                        presenter.getHtmlUrl(SPUtils.getInstance().getString("goodid"), SPUtils.getInstance().getString("skid"), 2);
                        break;
                    case 3:
                        rad4.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onEvent() {

    }

    /**
     * Presenter callback with the URL; the posted WebViewInfo holds only the URL, not which page
     * requested it.
     */
    @Override
    public void getHtml(String url) {
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.setUrl(url);
        EventBus.getDefault().post(webViewInfo);
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * FragmentPagerAdapter calls getItem only when a position's fragment is not already held by
     * the manager, so each list entry is normally handed out once.
     */
    class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }


        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        showToast(msg);
    }

    /**
     * setCurrentItem fires onPageSelected only when the page actually changes, so clicking the
     * button of the current page neither re-checks other buttons nor refetches a URL.
     */
    @OnClick({R.id.rad_1, R.id.rad_2, R.id.rad_3, R.id.rad_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rad_1:
                rad1.setChecked(true);
                rad1.setChecked(true);
                viewPager.setCurrentItem(0);
                break;
            case R.id.rad_2:
                rad2.setChecked(true);
                viewPager.setCurrentItem(1);
                break;
            case R.id.rad_3:
                rad3.setChecked(true);
                viewPager.setCurrentItem(2);
                break;
            case R.id.rad_4:
                rad4.setChecked(true);
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void showAllView(GoodDetailBean goodDetailBean) {

    }
}
