/*
 * Checks that a filter built with Myrule matches bank items both by pinyin initials and by part of
 * the Chinese name.
 */
package com.mitario.businessmanagement;

import com.mitario.businessmanagement.adapter.BankScreeingAdapter;
import com.mitario.businessmanagement.bean.ScreenBankItem;
import com.mitario.businessmanagement.utils.search.Myrule;
import com.mitario.businessmanagement.utils.search.PinyinUtil;
import com.mitario.mechanicalmall.ServerTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BankSearchTest extends ServerTest {

    @Test
    public void fuzzyRuleMatchesNameOrPinyinInitials() {
        List<ScreenBankItem> items = new ArrayList<>();
        for (String name : Arrays.asList("中国银行", "招商银行", "交通银行")) {
            items.add(new ScreenBankItem(name, PinyinUtil.getPinYinList(name)));
        }
        BankScreeingAdapter adapter = new BankScreeingAdapter(new Myrule(), items);
        // The count is polled with waitFor rather than read right after filter.
        adapter.getFilter().filter("ZS");
        // Only one of the three names has the initials ZS.
        waitFor(() -> adapter.getItemCount() == 1);
        adapter.getFilter().filter("银行");
        // All three names contain the typed characters.
        waitFor(() -> adapter.getItemCount() == 3);
    }
}
