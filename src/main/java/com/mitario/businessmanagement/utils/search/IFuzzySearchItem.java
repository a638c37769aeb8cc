package com.mitario.businessmanagement.utils.search;

import java.util.List;

/**
 * 模糊搜索实体
 */
public interface IFuzzySearchItem {
    /**
     * 模糊搜索关键字组，每个词的首字母为索引
     *
     * @return 模糊搜索关键字
     */
    List<String> getFuzzyKey();

    /**
     * 获取待模糊搜索的源文本
     *
     * @return 待模糊搜索的源文本
     */
    String getSourceKey();
}
