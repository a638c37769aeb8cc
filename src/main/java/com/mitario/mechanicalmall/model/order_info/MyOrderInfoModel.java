/*
 * Empty implementation of the my-order-info model contract; declares no members.
 */
package com.mitario.mechanicalmall.model.order_info;

import com.mitario.mechanicalmall.contract.Contract;

public class MyOrderInfoModel implements Contract.MyOrderInfoContract.Model {
}
