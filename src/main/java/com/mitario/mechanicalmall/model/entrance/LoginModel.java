/*
 * Login model that hands name, password and type unchanged to LoginHelper.login and returns its
 * observable, so all request building lives in that helper.
 */
package com.mitario.mechanicalmall.model.entrance;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.LoginHelper;

import okhttp3.ResponseBody;

import rx.Observable;

public class LoginModel implements Contract.LoginContract.Model {
    @Override
    public Observable<ResponseBody> login(String name, String pwd, int type) {
        return LoginHelper.login(name, pwd, type);
    }
}
