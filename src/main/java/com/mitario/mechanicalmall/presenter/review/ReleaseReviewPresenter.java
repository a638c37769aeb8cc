/*
 * Declares the release-review presenter, adding nothing to the inherited contract presenter.
 */
package com.mitario.mechanicalmall.presenter.review;

import com.mitario.mechanicalmall.contract.Contract;

public class ReleaseReviewPresenter extends Contract.ReleaseReviewContract.Presenter {
}
