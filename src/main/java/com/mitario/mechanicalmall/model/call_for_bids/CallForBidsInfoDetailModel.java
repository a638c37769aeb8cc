package com.mitario.mechanicalmall.model.call_for_bids;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * @desc 创建：招标详情
 */

public class CallForBidsInfoDetailModel implements Contract.CallForBidsInfoDetailContract.Model {
}
