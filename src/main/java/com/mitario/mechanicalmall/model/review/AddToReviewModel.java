/*
 * Empty implementation of the add-to-review model contract; declares no members.
 */
package com.mitario.mechanicalmall.model.review;

import com.mitario.mechanicalmall.contract.Contract;

public class AddToReviewModel implements Contract.AddToReviewContract.Model {
}
