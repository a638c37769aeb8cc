/*
 * Sends the user's profile update and image uploads through the model, and turns each JSON reply
 * into one call on the view. Each method registers its subscription with addSubscribe. A
 * ResponseCallbackSubscriber built on the view receives the decoded body in onSuccess. updateInfo
 * and uploadImg2 read the success flag themselves. uploadImg instead hands the body to
 * UploadImgHelper and reacts through that helper's callback.
 */
package com.mitario.mechanicalmall.presenter.user_info;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.UploadImgHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserBaseInfoPresenter extends Contract.UpdateUserBaseInfoContract.Presenter {
    /**
     * On success the view gets back the account, email and headImg this call was given, not values
     * read from the reply. They are final so the anonymous subscriber can capture them.
     */
    @Override
    public void updateInfo(final String account,final String email, final String headImg) {
        addSubscribe(model.updateInfo(account,email,  headImg).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {

                try {
                    // getBoolean throws JSONException when success is missing or is not a boolean.
                    // That lands in the catch, which shows the parse-error status instead of
                    // calling either update method.
                    if(object.getBoolean("success")){
                        view.updateInfoSuccess(account,email,headImg);
                    }else{
                        view.updateInfoError("更新用户资料失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.showErrorWithStatus("解析数据异常!");
                }
            }
        }));
    }

    @Override
    public void uploadImg(File file, final int isHeadImg) {
        addSubscribe(model.uploadImg(file,isHeadImg)
                .subscribe(new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // UploadImgHelper decides success or failure from the body. The type it
                        // reports back is ignored, so both outcomes reach the head-image view
                        // methods whatever isHeadImg was.
                        UploadImgHelper.parseData(isHeadImg, object, new UploadImgHelper.Callback() {
                            @Override
                            public void uploadSuccess(int type, String fileUrl) {
                                view.uploadHeadImgSuccess(fileUrl);
                            }

                            @Override
                            public void uploadError(int type, String msg) {
                                view.uploadHeadImgError(msg);
                            }
                        });

                    }
                }));
    }
    @Override
    public void uploadImg2(File file) {
        addSubscribe(model.uploadImg2(file).subscribe(new ResponseCallbackSubscriber(view) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    if(object.getBoolean("success")){
                        // The first character of msg is dropped before it reaches the view, so a
                        // msg of "/a.png" arrives as "a.png".
                        view.uploadHeadImg2(object.getString("msg").substring(1));
                    }else{
                        view.uploadHeadImg2Error("上传失败");
                    }
                } catch (JSONException e) {
                    // Unlike updateInfo, a parse failure here goes to the upload-specific error
                    // method rather than the general error status.
                    view.uploadHeadImg2Error("解析数据异常!");
                    e.printStackTrace();

                }
            }
        }));
    }
}
