/*
 * Lists specification options as checkboxes in spe_iten_content rows, with each checkbox labelled
 * by item.getName(). BaseQuickAdapter calls convert once per bound row, and each check change is
 * forwarded with the row's adapter position to a CheckListener set through setCheckListener.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.SpecificationBean;

import java.util.List;

public class Specificationdapter extends BaseQuickAdapter<SpecificationBean, BaseViewHolder> {
    /**
     * The same list reference that is handed to the superclass.
     */
    List<SpecificationBean> data;


    public Specificationdapter(@Nullable List<SpecificationBean> data) {
        super(R.layout.spe_iten_content, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecificationBean item) {
        helper.setText(R.id.spe_item_content, item.getName());
        CheckBox view = helper.getView(R.id.spe_item_content);
        String[] items = new String[data.size()];
        StringBuilder ss=new StringBuilder();
        // A new listener replaces the one left by the row's previous item on every bind. The
        // position is read at event time through getAdapterPosition, so it follows moves but can
        // be -1 while the row is detached. checkListener must be set before the user taps a box.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkListener.onChecked(helper.getAdapterPosition(),isChecked);
            }
        });
    }


    private CheckListener checkListener;

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Receives the tapped row's adapter position and its new checked state.
     */
    public interface  CheckListener{
        void onChecked(int postion,boolean isCheck);
    }

    public void setPositon(String item) {
    }
}
