/*
 * Fills the submit-complaint contract's model role without adding any fields or methods.
 */
package com.mitario.mechanicalmall.model.complain;

import com.mitario.mechanicalmall.contract.Contract;

public class SubmitComplainModel implements Contract.SumitComplainContract.Model {

}
