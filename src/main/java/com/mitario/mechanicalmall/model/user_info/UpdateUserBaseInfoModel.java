/*
 * Updates the user's basic profile and uploads images for it. updateInfo builds a form map in
 * which account and email are optional, the id always comes from the token stored in SPUtils, and
 * headImg is always set. The two upload methods delegate to UploadImgHelper.
 */
package com.mitario.mechanicalmall.model.user_info;

import com.blankj.utilcode.util.SPUtils;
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
 * 更新用户基本信息
 */
public class UpdateUserBaseInfoModel implements Contract.UpdateUserBaseInfoContract.Model {
    @Override
    public Observable<ResponseBody> updateInfo(String account, String email, String img) {
        Map<String, String> params = new HashMap<>();
        // A null account or email is left out of the map, so only the non-null fields are sent.
        if (account != null) {
            params.put("acount", account);
        }
        if (email != null) {
            params.put("email", email);
        }
        // Reads the saved token at call time and sends it as id, so callers never pass the user's
        // id themselves.
        params.put("id", SPUtils.getInstance().getString("token"));
        params.put("headImg", img);

        return HttpUtils.initRetrofit().updateBaseInfo(params)
                .compose(ThreadTransformer.getInstance());
    }

    @Override
    public Observable<ResponseBody> uploadImg(File file, int index) {
        return UploadImgHelper.uploadImg(file, index);
    }

    @Override
    public Observable<ResponseBody> uploadImg2(File file) {
        return UploadImgHelper.uploadPic(file);
    }
}
