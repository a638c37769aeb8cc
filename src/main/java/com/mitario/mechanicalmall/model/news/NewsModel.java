/*
 * Model for the news list: loadAllClassify calls getNewsCondition with no arguments, and
 * loadContentById fetches one page for an id, both through the HttpUtils.initRetrofit() service
 * composed with ThreadTransformer.getInstance().
 */
package com.mitario.mechanicalmall.model.news;

import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.net.ThreadTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class NewsModel implements Contract.NewsContract.Model {
    @Override
    public Observable<ResponseBody> loadAllClassify() {
        return HttpUtils.initRetrofit()
                .getNewsCondition()
                .compose(ThreadTransformer.getInstance());
    }


    @Override
    public Observable<ResponseBody> loadContentById( int pageNo, int pageSize,String id) {
        // The id is sent under the key type, and the paging ints become decimal strings, e.g.
        // pageNo 2 and pageSize 10 give "2" and "10".
        Map<String,String> map = new HashMap<>();
        map.put("type",id);
        map.put("pageNo",String.valueOf(pageNo));
        map.put("pageSize",String.valueOf(pageSize));

        return HttpUtils.initRetrofit()
                .getNewsList(map)
                .compose(ThreadTransformer.getInstance());
    }
}
