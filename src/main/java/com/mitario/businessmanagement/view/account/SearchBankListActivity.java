/*
 * Lets the user pick a bank from a searchable list and returns its name to the caller. initView
 * requests the full list and installs an adapter that starts empty. Every presenter result arrives
 * in listSuccess, which replaces both the data field and the adapter contents. The search button
 * requests a filtered list, the clear icon empties the text and reloads the full list, and a text
 * watcher shows that icon only while the box has text. Tapping a row puts the bank name in the
 * "bank" extra and finishes with RESULT_OK.
 */
package com.mitario.businessmanagement.view.account;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.businessmanagement.bean.BankBean;
import com.mitario.businessmanagement.model.account.SearchBankModel;
import com.mitario.businessmanagement.presenter.account.SearchBankPersenter;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.ItemDivider;

import java.util.ArrayList;
import java.util.List;

public class SearchBankListActivity extends BaseActivity<SearchBankModel, SearchBankPersenter> implements Contract.SearchBankInfo.View {

    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.edit)
    EditText editText;
    private MyAdapter adapter;
    /**
     * Must hold the same list the adapter shows, because row clicks index into this field by
     * adapter position.
     */
    List<BankBean> data;

    @Override
    public void initView() {
        data = new ArrayList<>();
        // The no-argument call asks for the full list; the overload taking a string asks for
        // matches.
        presenter.lsit();
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.addItemDecoration(new ItemDivider().setDividerColor(ContextCompat.getColor(this, R.color.background_gray2)).setDividerWith(2));
        adapter = new MyAdapter(null);
        recycle.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The launching intent is reused as the result, so any extras it carried go back
                // along with "bank".
                Intent intent = getIntent();
                intent.putExtra("bank", data.get(position).getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty box shows the toast. The query is the raw, untrimmed text, so a
                // lone space is still sent as a search.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    showToast("请输入相关信息进行搜索");
                } else {
                    presenter.lsit(editText.getText().toString());
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextUtils.isEmpty treats null and zero length alike, so the icon hides as soon
                // as the last character is removed.
                if (TextUtils.isEmpty(editable)) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides this icon; the full
                // list is then requested again.
                editText.setText("");
                presenter.lsit();
            }
        });
    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    public void listSuccess(List<BankBean> data) {
        // The field is replaced rather than copied into, which keeps click positions aligned with
        // the rows now shown.
        this.data = data;
        adapter.setNewData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_history;
    }

    /**
     * Shows one screen_bank row per bank, with the bank's name in the item text view.
     */
    class MyAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

        private MyAdapter(@Nullable List<BankBean> data) {
            super(R.layout.screen_bank, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankBean item) {
            helper.setText(R.id.item, item.getName());
        }
    }
}
