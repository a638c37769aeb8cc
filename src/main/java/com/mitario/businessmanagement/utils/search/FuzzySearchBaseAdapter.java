/*
 * Base RecyclerView adapter that keeps the full item list and a shown subset, plus a Filter that
 * rebuilds the subset from every item the search rule accepts. Subclasses bind rows from
 * mDataList. The Filter runs performFiltering on a worker thread and publishResults on the main
 * thread. publishResults replaces mDataList and refreshes the whole list.
 */
package com.mitario.businessmanagement.utils.search;

import android.support.v7.widget.RecyclerView;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

/**
 * 模糊搜索列表：mDataList 是显示的条目，getFilter() 按规则从全部条目中筛选
 */
public abstract class FuzzySearchBaseAdapter<ITEM extends IFuzzySearchItem, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements Filterable {
    private final IFuzzySearchRule mIFuzzySearchRule;
    private final List<ITEM> mAllList;
    protected List<ITEM> mDataList;

    public FuzzySearchBaseAdapter(IFuzzySearchRule rule) {
        this(rule, null);
    }

    public FuzzySearchBaseAdapter(IFuzzySearchRule rule, List<ITEM> dataList) {
        // A null rule falls back to DefaultFuzzySearchRule, so the filter can call the rule
        // without a null check.
        mIFuzzySearchRule = rule == null ? new DefaultFuzzySearchRule() : rule;
        mAllList = dataList == null ? new ArrayList<ITEM>() : dataList;
        // Starts out showing a copy of every item; the filter later swaps this reference for a new
        // list and does not change mAllList.
        mDataList = new ArrayList<>(mAllList);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence keyword) {
                List<ITEM> result = new ArrayList<>();
                for (ITEM item : mAllList) {
                    // A null keyword matches every item and brings back the full list; otherwise
                    // each item's source key and fuzzy keys go to the rule.
                    if (keyword == null || mIFuzzySearchRule.accept(keyword, item.getSourceKey(), item.getFuzzyKey())) {
                        result.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence keyword, FilterResults results) {
                mDataList = (List<ITEM>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
