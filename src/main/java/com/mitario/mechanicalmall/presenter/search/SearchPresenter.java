/*
 * Search presenter whose typed search asks the model for the result strings of the given type and
 * passes them straight to the view's SearchFinish, with no filtering or error handling in between.
 */
package com.mitario.mechanicalmall.presenter.search;

import com.mitario.mechanicalmall.contract.Contract;

import java.util.List;

public class SearchPresenter extends Contract.SearchContract.Presenter {
    @Override
    public void search() {

    }

    @Override
    public void search(int types) {
        List<String> searchResult = model.getSearchResult(types);
        view.SearchFinish(searchResult);
    }
}
