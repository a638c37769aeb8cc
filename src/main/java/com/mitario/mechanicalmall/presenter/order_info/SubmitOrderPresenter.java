/*
 * Presenter for order submission: submitOrder sends the order parameters and gives the view the
 * new main order number. getChooseAddress loads the user's addresses and picks which to show, and
 * showShopCar does nothing with its index type. Requests go through the model and a
 * ResponseCallbackSubscriber registered with addSubscribe. JSON errors in the handlers are only
 * printed, so the view gets no call for them.
 */
package com.mitario.mechanicalmall.presenter.order_info;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderPresenter extends Contract.SubmitOrderContract.Presenter {

    @Override
    public void submitOrder(Map<String, Object> parma) {

        addSubscribe(model.submit(parma).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Log.d("yds", jsonObject.toString());

                try {


                    if (jsonObject.getBoolean("success")) {
                        Log.d("yds", jsonObject.toString());
                        // The order number is read from body.mainOrderNumber, not from obj as in
                        // other replies; a missing body or key throws and the view is not told.
                        String orderId = jsonObject.getJSONObject("body").getString("mainOrderNumber");
                        view.submitOrderSuccessful(orderId);

                    }
                } catch (JSONException e) {


                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                Log.d("yds",e.getMessage());
            }
        }));

    }

    @Override
    public void getChooseAddress(String userId, final int chooseCode) {

        addSubscribe(model.getAllAddress(userId,"1","100").subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {

                    if (jsonObject.getBoolean("success")){
                        List<PersonalCenterAddress> addresses = new ArrayList<>();
                        // The reply's "rows" array is parsed into addresses, and chooseCode then
                        // decides which of them the view gets.
                        addresses= new Gson().fromJson(jsonObject.getJSONArray("rows").toString(), new TypeToken<List<PersonalCenterAddress>>() {
                        }.getType());
                        // Code 1 shows each address whose id equals the site held by
                        // GoogsDetailHelper, and nothing if none match; code 2 is handled below;
                        // any other value makes no view call.
                        switch (chooseCode){
                            case 1://选择的是共用的地址

                                for (int i =0;i<addresses.size();i++){
                                    if (addresses.get(i).getId().equals(GoogsDetailHelper.getInstance().getSite())){
                                           view.showMyAddress(addresses.get(i));
                                    }
                                }

                                break;
                                case 2:

                                    // With no addresses the view gets null. Otherwise each address
                                    // whose remarks equal "0" is shown with its own call, so the
                                    // view may get several calls or none.
                                    if (addresses.size()==0){
                                         view.showMyAddress(null);
                                        Log.d("yds","我这里走过去了么");

                                    }else {
                                        for (PersonalCenterAddress a:addresses){
                                            if (a.getRemarks().equals("0")){
                                                view.showMyAddress(a);
                                            }
                                        }
                                    }


                                    break;
                        }

                    }else {


                        view.showErrorWithStatus(jsonObject.getString("msg"));
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            // Keeps the parent's error handling and adds a log line with a fixed prefix.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("yds","菜单的"+e.getMessage());
            }
        }));

    }

    @Override
    public void showShopCar(int indexType) {

        switch (indexType){

        }

    }


}
