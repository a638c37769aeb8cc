/*
 * Presenter for the discount list contract. It extends the base class and adds no members.
 */
package com.mitario.mechanicalmall.model.my_info;

import com.mitario.mechanicalmall.contract.Contract;

public class DiscountListPresenter extends Contract.DiscountListContract.Presenter {
}
