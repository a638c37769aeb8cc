/*
 * Requests a verification code for a phone number and turns the server's JSON reply into a success
 * or error callback; callers subscribe to getCode and pass the parsed reply object to parseData.
 */
package com.mitario.mechanicalmall.helper;

import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * @desc 创建：获取验证码
 */

public class CodeHelper {
    public interface CodeCallBack{
        void getCodeSuccess(String code);
        void getCodeError(String msg);
    }
    /**
     * The numeric type is sent as its decimal string (1 becomes "1"), alongside the phone number
     * under the key tel.
     */
    public static Observable<ResponseBody> getCode(int type,String mobile){
        Map<String,String> map = new HashMap<>();
        map.put("type",type+"");
        map.put("tel",mobile);
        return HttpUtils.initRetrofit().getCode(map).compose(ThreadTransformer.getInstance());
    }
    public static void parseData(JSONObject jsonObject,CodeCallBack codeCallBack){
        try {
            boolean isSuccess = jsonObject.getBoolean("success");
            if(isSuccess){//成功
                String code = jsonObject.getJSONObject("body").getString("code");//验证码
                codeCallBack.getCodeSuccess(code);
            }else{
                String msg = jsonObject.getString("msg");//失败信息返回
                codeCallBack.getCodeError(msg);
            }
        }catch (JSONException e){
            e.printStackTrace();
            codeCallBack.getCodeError("解析数据异常!");
        }
    }

}
