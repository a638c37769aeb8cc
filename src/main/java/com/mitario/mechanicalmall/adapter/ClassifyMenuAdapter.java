/*
 * Drives a menu list of classification entries in a RecyclerView. Each row shows an entry name.
 * The row whose id equals selectItem is drawn red on white; every other row uses the normal text
 * colour on gray. Taps report the row position through NewsMenuListener. The highlight moves only
 * when the caller calls setSelectItem and then refreshes the adapter.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.mitario.mechanicalmall.bean.ClassifyDetailsBean;

import java.util.List;

public class ClassifyMenuAdapter extends RecyclerView.Adapter<ClassifyMenuAdapter.ViewHolder> {
    private Context context;
    /**
     * Id of the highlighted entry, compared with equals against each entry's getId(); a null value
     * matches no row.
     */
    private String selectItem;

    public ClassifyMenuAdapter(Context context, List<ClassifyDetailsBean> classifyBeans, String selectItem) {
        this.context = context;
        this.selectItem = selectItem;
        this.classifyBeans = classifyBeans;
    }

    public void setClassifyBeans(List<ClassifyDetailsBean> classifyBeans) {
        this.classifyBeans = classifyBeans;
    }

    private List<ClassifyDetailsBean> classifyBeans;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_menu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Both branches set the text colour and the background, so a recycled row never keeps an
        // earlier highlight.
        if (classifyBeans.get(position).getId().equals(selectItem)) {
            viewHolder.tvClassifyName.setTextColor(Color.RED);
            viewHolder.tvClassifyName.setBackgroundColor(Color.WHITE);
        } else {
            viewHolder.tvClassifyName.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            viewHolder.tvClassifyName.setBackgroundColor(ContextCompat.getColor(context, R.color.background_gray2));
        }
        if (classifyBeans != null && classifyBeans.size() != 0) {
            viewHolder.tvClassifyName.setText(classifyBeans.get(position).getName());
        } else {
            viewHolder.tvClassifyName.setText("测试数据");
        }

        //添加点击事件
        viewHolder.tvClassifyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read when the tap happens, so setListener has to precede any tap.
                listener.setOnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty menu rather than an exception at this point.
        return classifyBeans == null ? 0 : classifyBeans.size();
    }

    /**
     * Only stores the id; rows recolour after the caller notifies the adapter.
     */
    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_classify_name)
        TextView tvClassifyName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private NewsMenuListener listener;

    public void setListener(NewsMenuListener listener) {
        this.listener = listener;
    }

    public interface NewsMenuListener {
        void setOnItemClick(int postion);
    }

}
