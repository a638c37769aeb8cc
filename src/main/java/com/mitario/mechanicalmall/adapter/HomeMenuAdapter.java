/*
 * Builds the home category grid: one cell per category, capped by the number of names in
 * Constant.MENU, plus a final "more categories" cell. Names and icons are read by position from
 * Constant.MENU and MENU_IMG. The ClassifyBean list only decides how many cells appear. A tap
 * sends the cell's current adapter position to an optional listener.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.ClassifyBean;
import com.mitario.mechanicalmall.constant.Constant;

import java.util.List;

/**
 * 首页九宫格：每个分类一格（名称和图标取自 Constant.MENU、MENU_IMG），最后一格是“更多分类”
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ViewHolder> {
    private Context context;
    private List<ClassifyBean> classifyBeans;
    private HomeMenuClickListener listener;

    public HomeMenuAdapter(Context context, List<ClassifyBean> classifyBeans) {
        this.context = context;
        this.classifyBeans = classifyBeans;
    }

    public void setListener(HomeMenuClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The last position is always the extra cell, whatever the category count.
        final int last = getItemCount() - 1;
        if (position == last) {
            // Its label is the last entry of MENU, which the cap in getItemCount keeps out of the
            // category cells.
            holder.tvName.setText(Constant.MENU[Constant.MENU.length - 1]);
            holder.ivIcon.setImageResource(R.mipmap.home_more_classify);
        } else {
            holder.tvName.setText(Constant.MENU[position]);
            // MENU_IMG is indexed by the same position as MENU, so it needs an entry for each
            // category cell.
            holder.ivIcon.setImageResource(Constant.MENU_IMG[position]);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing.
                if (listener != null) {
                    listener.homeMenuClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // 分类格数不超过 MENU 中的名称数，再加“更多分类”
        return Math.min(classifyBeans.size(), Constant.MENU.length - 1) + 1;
    }

    public interface HomeMenuClickListener {
        void homeMenuClickListener(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_menu_icon);
            tvName = itemView.findViewById(R.id.tv_menu_name);
        }
    }
}
