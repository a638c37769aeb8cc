/*
 * Supplies the main screen's model by delegating login to LoginHelper, which builds and returns
 * the request Observable.
 */
package com.mitario.mechanicalmall.model;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.LoginHelper;

import okhttp3.ResponseBody;

import rx.Observable;

public class MainModel implements Contract.MainContract.Model {
    @Override
    public Observable<ResponseBody> login(String userName, String pswd, int type) {
        // The parameters are passed unchanged to LoginHelper.login.
        return LoginHelper.login(userName,pswd,type);
    }

    @Override
    public Observable<ResponseBody> getIMSign(String token) {
        return null;
    }

    @Override
    public Observable<ResponseBody> getLoginSign(String account) {
        return null;
    }
}
