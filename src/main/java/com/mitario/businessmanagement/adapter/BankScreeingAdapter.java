/*
 * Shows a filterable list of bank entries with one text row each, on top of a fuzzy-search base
 * adapter that is built from a matching rule and optionally an initial list. Rows are created from
 * the screen_bank layout, and each row's text is the entry's value from the base class's
 * mDataList. A tap on the text reports the row's position through the ChooseClick listener from
 * setChooseClick. That listener has to be set before the list can be tapped.
 */
package com.mitario.businessmanagement.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.businessmanagement.bean.ScreenBankItem;
import com.mitario.businessmanagement.utils.search.FuzzySearchBaseAdapter;
import com.mitario.businessmanagement.utils.search.IFuzzySearchRule;
import com.mitario.mechanicalmall.R;

import java.util.List;

public class BankScreeingAdapter extends FuzzySearchBaseAdapter<ScreenBankItem, BankScreeingAdapter.itemViewHolder> {
    private ChooseClick chooseClick;

    public BankScreeingAdapter(IFuzzySearchRule rule) {
        super(rule);
    }

    public BankScreeingAdapter(IFuzzySearchRule rule, List<ScreenBankItem> dataList) {
        super(rule, dataList);

    }

    @NonNull
    @Override
    public itemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new itemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.screen_bank, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull itemViewHolder itemViewHolder, final int i) {
        // The position indexes mDataList as the base class holds it at bind time, and itemClick
        // receives that same index.
        itemViewHolder.textView.setText(mDataList.get(i).getValue());
        // The click listener is replaced each time a holder is rebound, so a recycled row reports
        // the position it was last bound to.
        itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // chooseClick is not checked for null here, so a tap on a row needs setChooseClick
                // to have been called first.
                chooseClick.itemClick(i);
            }
        });
    }

    class itemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        TextView textView;

        public itemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills textView from the row view; the row layout must contain a view with id item or
            // binding fails.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setChooseClick(ChooseClick chooseClick) {
        this.chooseClick = chooseClick;
    }

    public interface ChooseClick {
        void itemClick(int position);
    }
}
