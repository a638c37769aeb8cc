/*
 * Shows a fixed 30 rows of the item_buyer_questeion layout. Each row is inflated into a ViewHolder
 * whose seven views ButterKnife binds by id. On binding, only the row's root gets a click handler,
 * which reports the row's position to the listener stored on this adapter. The listener must be
 * set through setListener before any row is tapped.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;

/**
 * 买家问大家适配器
 */

public class BuyerQuestionAdapter extends RecyclerView.Adapter<BuyerQuestionAdapter.ViewHolder> {

    /**
     * Held per instance, so each adapter calls only the listener set on it.
     */
    private BuyerQuestionListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buyer_questeion, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holderB, final int position) {
        // A new click listener is attached on each bind, so a recycled holder reports its current
        // position.
        holderB.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.comeInQuestionDetail(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on any data held by the adapter: there are always 30 rows.
        return 30;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.tv_result_1)
        TextView tvResult1;
        @BindView(R.id.ll_question_1)
        LinearLayout llQuestion1;
        @BindView(R.id.tv_result_2)
        TextView tvResult2;
        @BindView(R.id.ll_question_2)
        LinearLayout llQuestion2;
        @BindView(R.id.tv_other_result_num)
        TextView tvOtherResultNum;
        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Writes the instance field, which replaces the listener for this adapter.
     */
    public void setListener(BuyerQuestionListener listener) {
        this.listener = listener;
    }

    public interface BuyerQuestionListener {
        void comeInQuestionDetail(int position);
    }
}
