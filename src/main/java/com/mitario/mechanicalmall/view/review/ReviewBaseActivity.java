/*
 * Generic base for review screens, typed by model and presenter, that gives each hook it overrides
 * an empty, zero or null default for subclasses to replace.
 */
package com.mitario.mechanicalmall.view.review;

import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseModel;
import com.mitario.mechanicalmall.base.BasePresenter;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;

public class ReviewBaseActivity<M extends BaseModel,P extends BasePresenter> extends BaseActivity<M,P> implements Contract.ReviewBaseContract.View {

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        // Zero is never a valid resource id; AddToReviewActivity and ReleaseReviewActivity return
        // their own layouts instead.
        return 0;
    }

    @Override
    public BaseView getBaseView() {
        return null;
    }
}
