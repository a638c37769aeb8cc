/*
 * Builds search results locally, with no network call: the type selects one of three fixed text
 * prefixes.
 */
package com.mitario.mechanicalmall.model.search;

import com.mitario.mechanicalmall.contract.Contract;

import java.util.ArrayList;
import java.util.List;

public class SearchModel implements Contract.SearchContract.Model {
    //获取搜索得到的结果
    @Override
    public List<String> getSearchResult(int type) {
        List<String> data = new ArrayList<>();
        // Types 0, 1 and 2 each yield ten strings, the prefix plus 0 to 9; any other type matches
        // no case and returns an empty list.
        switch (type){
            case 0:
                for (int i = 0; i < 10; i++) {
                    data.add("我是全部数据" + i);
                }
                break;
            case 1:
                for (int i = 0; i < 10; i++) {
                    data.add("我是诚信用户数据" + i);
                }
                break;
            case 2:
                for (int i = 0; i < 10; i++) {
                    data.add("我是商铺数据" + i);
                }
                break;
        }
        return data;
    }
}
