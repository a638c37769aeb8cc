/*
 * Asks the model for the state linked to a token and passes it to the view as an int. Only a
 * response with "success" true is used, and its "obj" string is parsed with Integer.valueOf, so
 * "3" arrives as 3. A JSONException is printed and the view is not called.
 */
package com.mitario.businessmanagement.presenter.account;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPresenter extends Contract.SignUp.Presenter {
    @Override
    public void get(String token) {
        addSubscribe(model.getState(token).subscribe(new ResponseCallbackSubscriber(view){

            @Override
            public void onSuccess(JSONObject obj) {
                try {
                    if(obj.getBoolean("success")){

                        String state =obj.getString("obj");
                        view.listSuccess(Integer.valueOf(state));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }
}
