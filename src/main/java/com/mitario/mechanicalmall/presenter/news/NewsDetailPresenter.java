/*
 * Presenter for the news detail contract, adding nothing to what it inherits.
 */
package com.mitario.mechanicalmall.presenter.news;

import com.mitario.mechanicalmall.contract.Contract;

public class NewsDetailPresenter extends Contract.NewsDetailContract.Presenter {
}
