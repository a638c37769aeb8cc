/*
 * Presenter for CallForBidsInfoDetailContract; it declares no members of its own.
 */
package com.mitario.mechanicalmall.presenter.call_for_bids;

import com.mitario.mechanicalmall.contract.Contract;

public class CallForBidsInfoDetailPresenter extends Contract.CallForBidsInfoDetailContract.Presenter{
}
