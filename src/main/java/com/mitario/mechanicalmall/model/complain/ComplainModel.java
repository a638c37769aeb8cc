/*
 * Implements the complaint contract's model but declares no members of its own.
 */
package com.mitario.mechanicalmall.model.complain;

import com.mitario.mechanicalmall.contract.Contract;

public class ComplainModel implements Contract.ComplainContract.Model {

}
