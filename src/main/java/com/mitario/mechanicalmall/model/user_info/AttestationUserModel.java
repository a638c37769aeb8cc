package com.mitario.mechanicalmall.model.user_info;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * 验证用户信息
 */
public class AttestationUserModel implements Contract.AttestationUserContract.Model {
}
