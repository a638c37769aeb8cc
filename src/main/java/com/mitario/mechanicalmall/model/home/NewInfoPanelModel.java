/*
 * Article panel requests: a paged, filtered article query, an articleDianZan call and a foot query
 * for one user. Each builds a new ThreadTransformer per call instead of the shared instance.
 */
package com.mitario.mechanicalmall.model.home;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class NewInfoPanelModel implements Contract.findAritByType.Model {
    @Override
    public Observable<ResponseBody> findAritByType(String page, String pagesize, String type, String genre) {
        // The map is typed Object, but all four values stay strings. The pagesize argument goes
        // under the key pageSize.
        Map<String,Object> param=new HashMap<>();
        param.put("page",page);
        param.put("pageSize",pagesize);
        param.put("type",type);
        param.put("genre",genre);
        return HttpUtils.initRetrofit().findAritByType(param).compose(new ThreadTransformer<ResponseBody>());
    }

    @Override
    public Observable<ResponseBody> articleDianZan(String id, String userid, String likeType) {
        // The key is userid in lower case here, unlike userId in other models.
        Map<String,Object> param=new HashMap<>();
        param.put("id",id);
        param.put("userid",userid);
        param.put("likeType",likeType);
        return HttpUtils.initRetrofit().articleDianZan(param).compose(new ThreadTransformer<ResponseBody>());
    }

    @Override
    public Observable<ResponseBody> foot(String userid) {
        return HttpUtils.initRetrofit().foot(userid).compose(new ThreadTransformer<ResponseBody>());
    }

}
