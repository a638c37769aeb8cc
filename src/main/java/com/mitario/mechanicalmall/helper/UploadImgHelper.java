/*
 * Uploads an image file as multipart form data and turns the JSON reply into an uploadSuccess or
 * uploadError callback that echoes the caller's type. uploadImg sends the file together with a
 * type field, and uploadPic sends the file alone; parseData handles the parsed reply.
 */
package com.mitario.mechanicalmall.helper;

import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * @desc 创建：上传图片到服务器
 */

public class UploadImgHelper {

    public interface Callback{
        void uploadSuccess(int type,String msg);
        void uploadError(int type,String msg);
    }
    public static Observable<ResponseBody> uploadImg(File file, int type){
        // The content type is fixed at image/png, and the part goes under the name file, with the
        // file's own name as its filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"),file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
        MultipartBody.Part typeBody = MultipartBody.Part.createFormData("type",type + "");
        return HttpUtils.initRetrofit().uploadImg(fileBody,typeBody).compose(ThreadTransformer.<ResponseBody>getInstance());
    }

    public static Observable<ResponseBody> uploadPic(File file){
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"),file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
        return HttpUtils.initRetrofit().uploadPic(fileBody).compose(ThreadTransformer.<ResponseBody>getInstance());
    }
    public static void parseData(int type,JSONObject jsonObject,Callback callback){
        try {
            boolean isSuccess = jsonObject.getBoolean("success");
            // On success the server's msg is passed on; on failure it is ignored and a fixed
            // message is used.
            if(isSuccess){//成功
                String msg = jsonObject.getString("msg");
                callback.uploadSuccess(type,msg);
            }else{
                callback.uploadError(type,"上传图片出错!");
            }
        }catch (JSONException e){
            e.printStackTrace();
            callback.uploadError(type,"解析数据异常!");
        }
    }
}
