/*
 * Decides whether an item matches a search keyword, case-insensitively, in one of two ways. The
 * first is a substring match in the source text. The second is a substring match in the string
 * built from the first character of each non-empty fuzzy key. For example, keyword "boc" misses
 * source "Bank of China" but matches keys ["Bank", "of", "China"], whose initials give "boc".
 */
package com.mitario.businessmanagement.utils.search;

import android.text.TextUtils;

import java.util.List;

/**
 * 模糊搜索规则
 */
public class DefaultFuzzySearchRule implements IFuzzySearchRule {
    /**
     * keyWord must be non-null, since toString is called on it; an empty keyword is contained in
     * every string, so any non-null source is accepted.
     */
    @Override
    public boolean accept(CharSequence keyWord, String source, List<String> fuzzyKey) {
        // 原文包含关键字
        if (source != null && source.toLowerCase().contains(keyWord.toString().toLowerCase())) {
            return true;
        }

        StringBuilder key = null;
        if (fuzzyKey != null && fuzzyKey.size() > 0) {
            for (String subKey : fuzzyKey) {
                // Null or empty keys are skipped, which also keeps substring(0, 1) from throwing
                // on an empty string.
                if (!TextUtils.isEmpty(subKey)) {
                    if (key == null) {
                        key = new StringBuilder(subKey.substring(0, 1));
                    } else {
                        // 只取各个词的第一个字母
                        key.append(subKey.substring(0, 1));
                    }
                }
            }
        }

        // 首字母包含关键字
        return key != null && key.toString().toLowerCase().contains(keyWord.toString().toLowerCase());
    }
}
