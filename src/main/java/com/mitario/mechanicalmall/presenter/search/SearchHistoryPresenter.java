/*
 * Search-history presenter that overrides the contract's loadHistory and deleteHistory operations.
 */
package com.mitario.mechanicalmall.presenter.search;

import com.mitario.mechanicalmall.contract.Contract;

public class SearchHistoryPresenter extends Contract.SearchHistoryContract.Presenter {
    @Override
    public void loadHistory() {

    }

    @Override
    public void deleteHistory() {

    }
}
