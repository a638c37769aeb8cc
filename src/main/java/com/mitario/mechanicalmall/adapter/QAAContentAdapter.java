/*
 * Shows a question's main content as one vlayout block: its text, view count and like count, all
 * taken from the first entry of the given list. It also has report, trample and like rows that
 * pass their taps on to a listener. The host builds the adapter with its list, registers a
 * QAAContentClickListener through setListener, and adds the adapter to a DelegateAdapter, which
 * asks for the layout helper and then creates and binds holders. The list is kept by reference, so
 * changes made to it show up on the next bind.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.QaaDetailsBean;

import java.util.List;

public class QAAContentAdapter extends DelegateAdapter.Adapter<QAAContentAdapter.ViewHolder> {
    /**
     * When binding, only index 0 is read; the list's size gives the item count.
     */
    List<QaaDetailsBean> qaaDetailsBean;
    Context context;
    /**
     * This is set by setListener and read only when a row is tapped, not at bind time, so it can
     * be set after binding as long as that happens before the first tap.
     */
    private QAAContentClickListener listener;

    public QAAContentAdapter(Context context, List<QaaDetailsBean> qaaDetailsBean) {
        this.context = context;
        this.qaaDetailsBean = qaaDetailsBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Declares this block as holding a single item.
        SingleLayoutHelper helper = new SingleLayoutHelper();
        helper.setItemCount(1);
        return helper;
    }

    @NonNull
    @Override
    public QAAContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself; parent is still
        // passed so the layout's own size parameters are applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qaa_content, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position captured at bind time is handed to the listener unchanged on each tap.
        holder.llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.qAAContentllReportClickListener(position);
            }
        });
        holder.llTrample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.qAAContentllTrampleClickListener(position);
            }
        });
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.qAAContentllLikeClickListener(position);
            }
        });
        // Every value comes from the first entry. visit and point are numbers turned into text, so
        // a visit count of 42 shows as "42".
        holder.tvContent.setText(qaaDetailsBean.get(0).getContent());
        holder.tvLook.setText(String.valueOf(qaaDetailsBean.get(0).getVisit()));
        holder.tvLike.setText(String.valueOf(qaaDetailsBean.get(0).getPoint()));
    }

    @Override
    public int getItemCount() {
        return qaaDetailsBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_report)
        ImageView ivReport;
        @BindView(R.id.tv_report)
        TextView tvReport;
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.iv_trample)
        ImageView ivTrample;
        @BindView(R.id.tv_trample)
        TextView tvTrample;
        @BindView(R.id.ll_trample)
        LinearLayout llTrample;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.ll_report)
        LinearLayout llReport;
        @BindView(R.id.tv_comment)
        TextView tvComment;

        /**
         * Binding runs in the constructor, so all view fields are set before onBindViewHolder
         * first uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setListener(QAAContentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives the bound position of the tapped row.
     */
    public interface QAAContentClickListener {
        void qAAContentllReportClickListener(int position);

        void qAAContentllTrampleClickListener(int position);

        void qAAContentllLikeClickListener(int position);
    }
}
