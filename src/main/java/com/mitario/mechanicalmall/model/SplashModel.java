package com.mitario.mechanicalmall.model;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * @desc 创建：启动页面
 */

public class SplashModel implements Contract.SplashContract.Model {
}
