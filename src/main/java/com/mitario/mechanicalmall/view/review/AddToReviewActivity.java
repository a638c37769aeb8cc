/*
 * Review screen built on ReviewBaseActivity that supplies the activity_add_to_review layout and
 * keeps the inherited empty error, setup and event hooks.
 */
package com.mitario.mechanicalmall.view.review;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.review.AddToReviewModel;
import com.mitario.mechanicalmall.presenter.review.AddToReviewPresenter;

public class AddToReviewActivity extends ReviewBaseActivity<AddToReviewModel, AddToReviewPresenter> implements Contract.AddToReviewContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_to_review;
    }

    @Override
    public BaseView getBaseView() {
        // Replaces the base class's null with this activity itself.
        return this;
    }
}
