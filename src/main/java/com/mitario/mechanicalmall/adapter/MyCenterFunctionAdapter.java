/*
 * Shows a fixed block of four menu cells in a four-column vlayout grid, so they fill exactly one
 * row. Each cell's label and icon come by position from the MY_CENTER_FUN_NAME and
 * MY_CENTER_FUN_IMG arrays inherited through Constant. A tap on the cell reports its position to a
 * MyCenterFunctionListener, which setListener must supply before the first tap.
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

public class MyCenterFunctionAdapter extends DelegateAdapter.Adapter<MyCenterFunctionAdapter.ViewHolder> implements Constant {

    private MyCenterFunctionListener listener;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four columns with four items gives one row. ConvertUtils.dp2px turns the 10 dp top and
        // bottom padding into pixels for the current screen, while the gap of 5 is passed through
        // as is.
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setPaddingTop(ConvertUtils.dp2px(10));
        helper.setPaddingBottom(ConvertUtils.dp2px(10));
        helper.setGap(5);
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_center_function, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both arrays need at least four entries, because positions 0 to 3 are read directly.
        holder.tvFunName.setText(MY_CENTER_FUN_NAME[position]);
        holder.ivImgContent.setImageResource(MY_CENTER_FUN_IMG[position]);

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if no listener was set.
                listener.comeInMenu(position);
            }
        });
    }


    public void setListener(MyCenterFunctionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Hard-coded to match the four grid columns. Raising it without growing both arrays would
        // index past their ends.
        return 4;
    }

    /**
     * Static, so it holds no reference to the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_content)
        ImageView ivImgContent;
        @BindView(R.id.tv_fun_name)
        TextView tvFunName;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MyCenterFunctionListener {
        void comeInMenu(int postion);
    }


}
