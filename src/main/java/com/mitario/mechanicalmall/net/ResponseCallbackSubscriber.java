/*
 * Base subscriber for Retrofit calls. onNext reads the whole body, parses it as a JSON object and
 * hands it to the subclass's onSuccess. A parse or read failure, or a transport error, becomes a
 * message on the BaseView instead.
 */
package com.mitario.mechanicalmall.net;

import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.constant.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * 网络请求回调：把返回内容转为 JSONObject 交给 onSuccess，失败时通过 view 提示
 */
public abstract class ResponseCallbackSubscriber extends Subscriber<ResponseBody> {
    private final BaseView view;

    public ResponseCallbackSubscriber(BaseView view) {
        this.view = view;
    }

    public abstract void onSuccess(JSONObject jsonObject);

    @Override
    public void onNext(ResponseBody responseBody) {
        JSONObject object;
        try {
            // ResponseBody.string() reads and consumes the whole body, so the body can't be read
            // again after this.
            object = new JSONObject(responseBody.string());
        } catch (JSONException | IOException e) {
            // The return stops onSuccess from running when the body isn't a JSON object.
            showError(Constant.PARSING_EXCEPTIONS);
            return;
        }
        onSuccess(object);
    }

    @Override
    public void onError(Throwable e) {
        showError(Constant.REQUEST_SERVER_FAILURE);
    }

    @Override
    public void onCompleted() {
    }

    private void showError(String msg) {
        // The message is dropped when no view was given or its activity is finishing, so no toast
        // is shown on a closing screen.
        if (view != null && !view.isFinishingActivity()) {
            view.showErrorWithStatus(msg);
        }
    }
}
