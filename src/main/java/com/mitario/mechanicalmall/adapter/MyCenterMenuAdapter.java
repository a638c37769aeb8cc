/*
 * Fills a four-column grid of eight cells in two styles. The first four cells show a name and a
 * content text with no icon, and the last four show an icon and a name. Names come from
 * MY_CENTER_MENU_CONTENT and icons from MY_CENTER_MENU_IMG, both reached through the Constant
 * interface. A tap on any cell reports its position to the MyCenterMenuListener.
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
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.constant.Constant;

public class MyCenterMenuAdapter extends DelegateAdapter.Adapter<MyCenterMenuAdapter.ViewHolder> implements Constant {

    private MyCenterMenuListener listener;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(4);
        // Padding and gap are given as plain pixel values, with no dp conversion.
        helper.setPadding(10, 10, 10, 10);
        helper.setGap(5);
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_center_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCenterMenuAdapter.ViewHolder holder, int position) {
        if (position < 4) {
            //显示上面四个
            holder.ivMenuImg.setVisibility(View.GONE);
            // Text-only cells get 20 px side padding and 10 px vertical padding. The else branch
            // must undo this, since a holder can move between the two styles when reused.
            holder.tvMenuName.setPadding(20, 10, 20, 10);
            holder.tvMenuContent.setVisibility(View.VISIBLE);
        } else {
            //显示下面四个
            holder.ivMenuImg.setVisibility(View.VISIBLE);
            // Restores the name view's padding from the layout, saved in the ViewHolder
            // constructor before any bind changed it.
            holder.tvMenuName.setPadding(holder.nameLeft, holder.nameTop, holder.nameRight, holder.nameBottom);
            holder.tvMenuContent.setVisibility(View.GONE);
            // Icons are offset by four, so position 4 uses entry 0 and position 7 uses entry 3;
            // the icon array needs at least four entries.
            holder.ivMenuImg.setImageResource(MY_CENTER_MENU_IMG[position - 4]);
        }
        // MY_CENTER_MENU_CONTENT is indexed by the full position 0 to 7, so it needs at least
        // eight entries.
        holder.tvMenuName.setText(MY_CENTER_MENU_CONTENT[position]);

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setListener must run before the grid can be
                // tapped.
                listener.menuOnClick(position);
            }
        });
    }

    //初始化监听器
    public void setListener(MyCenterMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 8;
    }

    //菜单接口
    public interface MyCenterMenuListener {
        //点击监听事件
        void menuOnClick(int position);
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
        int nameLeft, nameTop, nameRight, nameBottom;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            nameLeft = tvMenuName.getPaddingLeft();
            nameTop = tvMenuName.getPaddingTop();
            nameRight = tvMenuName.getPaddingRight();
            nameBottom = tvMenuName.getPaddingBottom();
        }
    }

}
