package com.mitario.businessmanagement;

import android.support.v7.widget.RecyclerView;

import com.mitario.businessmanagement.adapter.BankScreeingAdapter;
import com.mitario.businessmanagement.bean.ScreenBankItem;
import com.mitario.businessmanagement.utils.search.Myrule;
import com.mitario.businessmanagement.utils.search.PinyinUtil;
import com.mitario.businessmanagement.view.account.SearchBankListActivity;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.UiTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BankSearchTest extends UiTest {

    @Test
    public void bankSearchFiltersByNameAndByPinyinInitials() {
        SearchBankListActivity search = Robolectric.buildActivity(SearchBankListActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycle);
        type(search, R.id.edit, "中国");
        click(search, R.id.search);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        type(search, R.id.edit, "jt");
        click(search, R.id.search);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void fuzzyRuleMatchesNameOrPinyinInitials() {
        List<ScreenBankItem> items = new ArrayList<>();
        for (String name : Arrays.asList("中国银行", "招商银行", "交通银行")) {
            items.add(new ScreenBankItem(name, PinyinUtil.getPinYinList(name)));
        }
        BankScreeingAdapter adapter = new BankScreeingAdapter(new Myrule(), items);
        adapter.getFilter().filter("ZS");
        waitFor(() -> adapter.getItemCount() == 1);
        adapter.getFilter().filter("银行");
        waitFor(() -> adapter.getItemCount() == 3);
    }
}
