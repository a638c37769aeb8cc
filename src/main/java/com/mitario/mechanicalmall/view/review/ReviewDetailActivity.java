/*
 * Review detail screen that extends BaseActivity directly instead of ReviewBaseActivity, so it
 * overrides each hook itself: it gives the activity_review_detail layout, returns itself as its
 * base view and leaves the error, setup and event hooks empty.
 */
package com.mitario.mechanicalmall.view.review;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.review.ReviewDetailModel;
import com.mitario.mechanicalmall.presenter.review.ReviewDetailPresenter;

public class ReviewDetailActivity extends BaseActivity<ReviewDetailModel, ReviewDetailPresenter> implements Contract.ReviewDetailContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_detail;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
