/*
 * Declares the review-detail presenter, adding nothing to the inherited contract presenter.
 */
package com.mitario.mechanicalmall.presenter.review;

import com.mitario.mechanicalmall.contract.Contract;

public class ReviewDetailPresenter extends Contract.ReviewDetailContract.Presenter {
}
