/*
 * Wraps a bank name together with its fuzzy-match keys so the fuzzy search adapter can filter it,
 * and uses the name as both the shown value and the source key.
 */
package com.mitario.businessmanagement.bean;

import com.mitario.businessmanagement.utils.search.IFuzzySearchItem;

import java.util.List;

/**
 * 模糊搜索的银行：名称和名称的拼音
 */
public class ScreenBankItem implements IFuzzySearchItem {
    private String value;
    /**
     * Stored as the caller passes it; the rule compares the keyword against these keys.
     */
    private List<String> fuzzyKey;

    public ScreenBankItem(String value, List<String> fuzzyKey) {
        this.value = value;
        this.fuzzyKey = fuzzyKey;
    }

    public String getValue() {
        return value;
    }

    @Override
    public List<String> getFuzzyKey() {
        return fuzzyKey;
    }

    @Override
    public String getSourceKey() {
        // Returns the same string as getValue, so source-key matching compares against the bank
        // name itself.
        return value;
    }
}
