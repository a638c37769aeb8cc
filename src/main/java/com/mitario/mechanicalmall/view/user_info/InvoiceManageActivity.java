/*
 * Collects a company name and a taxpayer identification code for an invoice and sends them as JSON
 * through InvoiceManagePresenter.addInvoice. Nothing is sent until the agreement checkbox is
 * ticked, and the result message arrives in addSuccess.
 */
package com.mitario.mechanicalmall.view.user_info;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.user_info.InvoiceManageModel;
import com.mitario.mechanicalmall.presenter.user_info.InvoiceManagePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票管理
 */
public class InvoiceManageActivity extends BaseActivity<InvoiceManageModel,InvoiceManagePresenter> implements Contract.InvoiceManageContract.View {

    /**
     * The agreement box, and the submit button refuses to send while it is unticked.
     */
    @BindView(R.id.check)
    CheckBox checkBox;
    @BindView(R.id.company_address)
    EditText address;
    @BindView(R.id.company_data)
    EditText data;
    @BindView(R.id.ensure)
    Button ensure;

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, so only one toast shows
                // per tap and a request goes out only when all three pass.
                if(checkBox.isChecked()){
                    if(TextUtils.isEmpty(address.getText())){
                        showToast("单位名称为必填项");
                    } else if(TextUtils.isEmpty(data.getText())){
                        showToast("纳税人识别码为必填项");
                    } else {
                        // A HashMap gives no fixed key order, so the field order in the Gson
                        // output is not fixed either.
                        Map<String,Object> map = new HashMap<>();
                        map.put("company",address.getText().toString());
                        map.put("identify",data.getText().toString());
                        // The userId key carries the token read from SPUtils, not a separate id.
                        map.put("userId", SPUtils.getInstance().getString("token"));
                        ((InvoiceManagePresenter) presenter).addInvoice(new Gson().toJson(map));
                    }
                } else {
                    showToast("请确认阅读协议");
                }
            }
        });
    }

    @Override
    public void addSuccess(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_manage;
    }
}
