/*
 * Declares the search-result presenter, adding nothing to the inherited contract presenter.
 */
package com.mitario.mechanicalmall.presenter.search;

import com.mitario.mechanicalmall.contract.Contract;

public class SearchResultPresenter extends Contract.SearchResultContract.Presenter {
}
