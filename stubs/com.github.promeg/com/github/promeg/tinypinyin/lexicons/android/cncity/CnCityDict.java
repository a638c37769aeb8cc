// Stand-in for com.github.promeg's Chinese city dictionary (not served): city names whose first
// character reads differently from its most common reading.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;

public final class CnCityDict implements PinyinDict {
    private static final CnCityDict INSTANCE = new CnCityDict();
    private final Map<String, String[]> words = new HashMap<>();

    private CnCityDict() {
        String[][] table = {
                {"重庆", "CHONG QING"}, {"厦门", "XIA MEN"}, {"长沙", "CHANG SHA"}, {"长春", "CHANG CHUN"},
                {"长治", "CHANG ZHI"}, {"蚌埠", "BENG BU"}, {"六安", "LU AN"}, {"番禺", "PAN YU"},
                {"单县", "SHAN XIAN"}, {"莘县", "SHEN XIAN"}, {"乐亭", "LAO TING"}, {"东阿", "DONG E"},
        };
        for (String[] row : table) words.put(row[0], row[1].split(" "));
    }

    /**
     * The context is ignored and only this fixed table is held, while the library loads a far
     * larger city dictionary from its assets.
     */
    public static CnCityDict getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public Map<String, String[]> mapping() {
        return words;
    }
}
