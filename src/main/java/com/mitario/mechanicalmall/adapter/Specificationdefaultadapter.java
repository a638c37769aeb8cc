/*
 * Shows a list of strings as titles in a RecyclerView and marks one of them as selected. The title
 * at index pos gets the selected background and white text, and every other title gets the
 * unselected background and black text. A tap hands the tapped index to the listener set through
 * setOnItemClick. setPos only stores the new index, so titles already on screen keep their look
 * until they are bound again.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;

import java.util.List;

public class Specificationdefaultadapter extends RecyclerView.Adapter<Specificationdefaultadapter.ViewHolder> {

    private List<String> list;
    private Context context;
    private onItemClickListener onItemClick;
    /**
     * Index of the selected title; a value outside 0 to size-1, such as -1, leaves every title
     * unselected.
     */
    private int pos;

    public Specificationdefaultadapter(List<String> list, Context context, int pos) {
        this.list = list;
        this.context = context;
        this.pos = pos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.spe_item_titile, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.textView.setText(list.get(position));
        // Both branches set the background and the color because holders are recycled; a holder
        // once bound as selected would otherwise keep that look at another position.
        if (position == pos) {
            viewHolder.textView.setBackground(ContextCompat.getDrawable(context, R.drawable.spe_title_back_se));
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            viewHolder.textView.setBackground(ContextCompat.getDrawable(context, R.drawable.spe_title_back_un));
            viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so it must be set before the first tap;
                // position is the index this holder was bound with.
                onItemClick.onItemClickListerer(position);
            }
        });
    }

    public void setPos(int pos) {
        this.pos = pos;
    }


    public void setOnItemClick(onItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spe_title_text)
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener{
        /**监听的具体方法*/
        void onItemClickListerer(int pos);
    }
}
