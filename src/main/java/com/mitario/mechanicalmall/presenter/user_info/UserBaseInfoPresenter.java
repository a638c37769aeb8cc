/*
 * Adds no members; everything comes from Contract.UserBaseInfoContract.Presenter.
 */
package com.mitario.mechanicalmall.presenter.user_info;

import com.mitario.mechanicalmall.contract.Contract;

public class UserBaseInfoPresenter extends Contract.UserBaseInfoContract.Presenter {
}
