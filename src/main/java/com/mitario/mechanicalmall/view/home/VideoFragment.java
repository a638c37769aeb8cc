/*
 * Fragment screen that shows the classify layout with an action bar whose right menu opens
 * ReleaseVideoActivity. It plugs into BaseFragment with ClassifyModel and ClassifyPresenter and
 * hands itself back as the view, but it loads no data and ignores error messages.
 */
package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.home.ClassifyModel;
import com.mitario.mechanicalmall.presenter.home.ClassifyPresenter;
import com.mitario.mechanicalmall.view.video.ReleaseVideoActivity;

/**
 * 发视频
 */
public class VideoFragment extends BaseFragment<ClassifyModel, ClassifyPresenter> implements Contract.ClassifyContract.View {

    @BindView(R.id.action_bar)
    MyActionBarView actionBar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onEvent() {
        // The listener is set in onEvent, after the action bar has been bound. Only the right menu
        // is overridden, so every other action bar callback keeps SimpleActionBarListener's
        // handling.
        actionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void rightMenuClickCallback(TextView mTvMenu) {
                super.rightMenuClickCallback(mTvMenu);
                //发布短视频
                Intent intent = new Intent(getActivity(), ReleaseVideoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void lazyFetchData() {


    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
