/*
 * Review screen on ReviewBaseActivity that shows the activity_release_review layout; its error,
 * setup and event overrides have empty bodies, like the ones it inherits.
 */
package com.mitario.mechanicalmall.view.review;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.review.ReleaseReviewModel;
import com.mitario.mechanicalmall.presenter.review.ReleaseReviewPresenter;

public class ReleaseReviewActivity extends ReviewBaseActivity<ReleaseReviewModel, ReleaseReviewPresenter> implements Contract.ReleaseReviewContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_review;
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
        // Returns this activity in place of the null that ReviewBaseActivity returns.
        return this;
    }
}
