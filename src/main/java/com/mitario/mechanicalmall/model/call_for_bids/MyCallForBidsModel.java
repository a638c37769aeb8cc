package com.mitario.mechanicalmall.model.call_for_bids;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * @desc 创建：我的招标
 */

public class MyCallForBidsModel implements Contract.MyCallForBidsContract.Model {
}
