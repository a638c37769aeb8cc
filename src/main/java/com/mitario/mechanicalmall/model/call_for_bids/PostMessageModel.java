/*
 * Implements the post-message contract's model with an empty body.
 */
package com.mitario.mechanicalmall.model.call_for_bids;

import com.mitario.mechanicalmall.contract.Contract;

public class PostMessageModel implements Contract.PostMessageContract.Model {
}
