/*
 * Applies the same matching as the default rule: a case-insensitive substring match on the source
 * text, then on the joined first characters of the non-empty fuzzy keys. The one added branch
 * returns false early for a null or empty key list. That is the same result the default rule
 * reaches, since its key stays null in that case.
 */
package com.mitario.businessmanagement.utils.search;

import android.text.TextUtils;

import java.util.List;

/**
 * 模糊搜索规则
 */
public class Myrule implements IFuzzySearchRule {
    @Override
    public boolean accept(CharSequence keyWord, String source, List<String> fuzzyKey) {
        // 原文包含关键字
        if (source != null && source.toLowerCase().contains(keyWord.toString().toLowerCase())) {
            return true;
        }

        StringBuilder key = null;
        if (fuzzyKey != null && fuzzyKey.size() > 0) {
            for (String subKey : fuzzyKey) {
                if (!TextUtils.isEmpty(subKey)) {
                    if (key == null) {
                        key = new StringBuilder(subKey.substring(0, 1));
                    } else {
                        // 只取各个词的第一个字母
                        key.append(subKey.substring(0, 1));
                    }
                }
            }
        }else {
            // Reached only when the source did not match and there are no keys to build initials
            // from.
            return false;
        }

        // 首字母包含关键字
        return key != null && key.toString().toLowerCase().contains(keyWord.toString().toLowerCase());
    }
}
