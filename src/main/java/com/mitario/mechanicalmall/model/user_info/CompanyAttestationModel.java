/*
 * Submits company identity verification. uploadInfo serializes the whole bean to JSON with Gson
 * and sends it beside the token in a form map, while uploadImg hands a picture file to
 * UploadImgHelper. Both return the raw response stream for the caller to parse.
 */
package com.mitario.mechanicalmall.model.user_info;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.mitario.mechanicalmall.bean.CompanyAttestationBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.UploadImgHelper;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 企业身份认证
 */
public class CompanyAttestationModel implements Contract.CompanyAttestationContract.Model {


    @Override
    public Observable<ResponseBody> uploadInfo(String token, CompanyAttestationBean bean) {
        Map<String, String> map = new HashMap<>();
        // The token is sent under the id key, not a token key.
        map.put("id", token);
        // Gson writes all of the bean's fields into one JSON string, so the request carries the
        // bean nested under the single jsonData key rather than as separate form fields.
        String jsonData = new Gson().toJson(bean);
        Logger.i(jsonData);
        map.put("jsonData", jsonData);
        return HttpUtils.initRetrofit().uploadInfo(map)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> uploadImg(File file, int postion) {
        // Delegates to UploadImgHelper.uploadPic and returns its stream as is, with no
        // ThreadTransformer applied in this method.
        return UploadImgHelper.uploadPic(file);
    }
}
