/*
 * Fills a four-column grid with eight fixed menu cells in the personal center page. Each cell's
 * icon and label come from the MY_CENTER_MECHAN_ICON and MY_CENTER_MECHAN arrays, inherited
 * through the Constant interface. A tap on a cell reports its position to the
 * MyCenterMechanListener given to setListener.
 */
package com.mitario.mechanicalmall.adapter;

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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.constant.Constant;

/**
 * 机具相关
 */
public class MyCenterMechanAdapter extends DelegateAdapter.Adapter<MyCenterMechanAdapter.ViewHolder> implements Constant {
    private MyCenterMechanListener listener;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four cells per row, with 10 dp padding above and below the grid and 5 dp between rows.
        // dp2px converts each value to pixels for the screen density.
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setPaddingTop(ConvertUtils.dp2px(10));
        helper.setPaddingBottom(ConvertUtils.dp2px(10));
        helper.setVGap(ConvertUtils.dp2px(5));
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_center_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The shared my_center_menu layout also holds a content text view that this grid does not
        // use, so it is hidden on every bind.
        holder.tvMenuContent.setVisibility(View.GONE);
        // Position indexes both arrays directly, so each needs at least 8 entries, the value
        // getItemCount returns. Otherwise binding throws ArrayIndexOutOfBoundsException.
        holder.ivMenuImg.setImageResource(MY_CENTER_MECHAN_ICON[position]);
        holder.tvMenuName.setText(MY_CENTER_MECHAN[position]);

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so setListener must come before the
                // first tap.
                listener.mechanOnClick(position);
            }
        });
    }


    public void setListener(MyCenterMechanListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 8;
    }

    public interface MyCenterMechanListener {
        void mechanOnClick(int position);
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu_content)
        TextView tvMenuContent;
        @BindView(R.id.iv_menu_img)
        ImageView ivMenuImg;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
