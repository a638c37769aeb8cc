package com.mitario.mechanicalmall.model.user_info;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 用户基本信息
 */
public class UserBaseInfoModel implements Contract.UserBaseInfoContract.Model {
}
