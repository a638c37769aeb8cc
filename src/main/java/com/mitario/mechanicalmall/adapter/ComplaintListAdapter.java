/*
 * Lists complaint records in a RecyclerView. Each row shows the complaint date, a status label and
 * the content behind a fixed feedback prefix. A tap anywhere on the row root is passed to
 * ComplaintListener with the row position.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.ComplaintVo;

import java.util.List;

public class ComplaintListAdapter extends RecyclerView.Adapter<ComplaintListAdapter.ViewHolder> {

    private Context context;
    private ComplaintListener listener;

    private List<ComplaintVo> complaintVoList;

    public ComplaintListAdapter(Context context,  List<ComplaintVo> complaintVoList) {
        this.context = context;
        this.complaintVoList = complaintVoList;
    }

    public void setListener(ComplaintListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tvTime.setText(complaintVoList.get(position).getComplaintDate());
        // Status 1 shows the in-progress label; every other value, including unknown codes, shows
        // the replied label.
        if(complaintVoList.get(position).getComplaintStatus() == 1){
            viewHolder.tvStatus.setText("受理中");
        }else{
            viewHolder.tvStatus.setText("已回复");
        }
        viewHolder.tvContent.setText("投诉反馈:"+complaintVoList.get(position).getContent());

        // The lambda captures the bound position and reads listener at tap time, so setListener
        // has to come before any tap.
        viewHolder.llRoot.setOnClickListener(view -> listener.onItemClickListener(position));
    }

    @Override
    public int getItemCount() {
        // complaintVoList has to be non-null, since its size is read directly.
        return complaintVoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a tapped complaint row.
     */
    public interface ComplaintListener {
        void onItemClickListener(int position);
    }

}
