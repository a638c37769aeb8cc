/*
 * Declares the add-review presenter, adding nothing to the inherited contract presenter.
 */
package com.mitario.mechanicalmall.presenter.review;

import com.mitario.mechanicalmall.contract.Contract;

public class AddToReviewPresenter extends Contract.AddToReviewContract.Presenter {
}
