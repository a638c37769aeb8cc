/*
 * Empty implementation of the top-up model contract; declares no members.
 */
package com.mitario.mechanicalmall.model.pay_related;

import com.mitario.mechanicalmall.contract.Contract;

public class TopupModel implements Contract.TopupContract.Model {
}
