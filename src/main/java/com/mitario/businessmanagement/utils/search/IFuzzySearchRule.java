package com.mitario.businessmanagement.utils.search;

import java.util.List;

/**
 * 模糊搜索规则
 */
public interface IFuzzySearchRule {
    /**
     * 过滤规则，如果源文本字符串包含「关键字」或者「搜索词组首字母」返回true，否则返回false
     *
     * @param keyWord  关键字
     * @param source   源字符串
     * @param fuzzyKey 模糊搜索的索引
     * @return 是否接受源文本字符串
     */
    boolean accept(CharSequence keyWord, String source, List<String> fuzzyKey);
}
