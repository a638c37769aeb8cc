/*
 * Lists goods parameters in a ListView-style BaseAdapter, one name/value pair per row, taken from
 * the given map's entries.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品参数弹窗：每行一项参数（名称、值）
 */
public class GoodsDetailParAdapter extends BaseAdapter {
    private Context context;
    private List<Map.Entry<String, String>> pars;

    public GoodsDetailParAdapter(Context context, Map<String, String> goodsPar) {
        this.context = context;
        // The entries are put into a list so getView can index them; rows follow the map's
        // iteration order, and goodsPar must not be null.
        this.pars = new ArrayList<>(goodsPar.entrySet());
    }

    @Override
    public int getCount() {
        return pars.size();
    }

    @Override
    public Object getItem(int position) {
        return pars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids because the entries carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is given. Both text views are set on every
        // call, so a reused row shows the current entry.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_par, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_par_name)).setText(pars.get(position).getKey());
        ((TextView) convertView.findViewById(R.id.tv_par_value)).setText(pars.get(position).getValue());
        return convertView;
    }
}
