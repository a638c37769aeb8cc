package com.mitario.mechanicalmall.model.my_info;

import com.mitario.mechanicalmall.contract.Contract;

/**
 * Model for the wallet contract. It declares no members of its own.
 */
public class MyWalletModel implements Contract.MyWalletContract.Model{
}
