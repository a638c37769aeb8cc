package com.mitario.mechanicalmall.model.call_for_bids;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * @desc 创建：招标专区model层
 */

public class CallForBidsInfoModel implements Contract.CallForBidsInfoContract.Model {
}
