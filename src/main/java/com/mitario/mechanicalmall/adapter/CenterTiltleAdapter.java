/*
 * Shows one section title row inside a vlayout DelegateAdapter. The constructor fixes an index
 * into the MY_CENTER_TITLE array from Constant. onCreateViewHolder inflates the title layout, and
 * onBindViewHolder writes the title at that index into the holder's TextView. Each instance
 * therefore renders a single row that always carries the same title.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.constant.Constant;

public class CenterTiltleAdapter extends DelegateAdapter.Adapter<CenterTiltleAdapter.Holder> implements Constant {
    /**
     * Index into MY_CENTER_TITLE; it has to lie within that array's bounds, or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private int position;

    public CenterTiltleAdapter(int position) {
        this.position=position;
    }

    @Override
    public LayoutHelper  onCreateLayoutHelper() {
        return new LinearLayoutHelper ();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from (viewGroup.getContext ()).inflate (R.layout.my_center_item_title_view,viewGroup,false);
        return new Holder (view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The row index i is not used: with one row, the title depends only on the index given to
        // the constructor.
        holder.textView.setText (MY_CENTER_TITLE[position]);

    }

    @Override
    public int getItemCount() {
        // Always exactly one row per adapter instance.
        return 1;
    }

    public class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.my_center_title_info) TextView textView;
        public Holder(View itemView) {
            super (itemView);
            // Fills textView through the matching ViewBinding class, which fails if the id is
            // absent from the layout.
            ButterKnife.bind (this,itemView);
        }
    }
}
