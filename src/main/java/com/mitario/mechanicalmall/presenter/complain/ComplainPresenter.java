/*
 * Presenter for ComplainContract; it declares no members of its own.
 */
package com.mitario.mechanicalmall.presenter.complain;

import com.mitario.mechanicalmall.contract.Contract;

public class ComplainPresenter extends Contract.ComplainContract.Presenter{
}
