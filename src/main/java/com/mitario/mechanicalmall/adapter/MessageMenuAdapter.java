/*
 * Renders menu labels as a three-column grid section of a vlayout DelegateAdapter. Labels come
 * from text. The first element of subscript holds the selected position as a string, and the item
 * at that position has its arrow hidden. Tapping an item sends its position and label to the
 * listener given to setListener.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.graphics.Color;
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

import java.util.List;

public class MessageMenuAdapter extends DelegateAdapter.Adapter<MessageMenuAdapter.ViewHolder> {
    Context context;
    List<String> text;
    List<String> subscript;

    public MessageMenuAdapter(Context context, List<String> text, List<String> subscript) {
        this.context = context;
        this.text = text;
        this.subscript = subscript;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid gets 16dp left and right padding, a 2dp gap between cells and a light grey
        // background. With autoExpand off, cells in a short last row keep their column width
        // instead of stretching.
        int margin = ConvertUtils.dp2px(16);
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setGap(ConvertUtils.dp2px(2));
        gridLayoutHelper.setBgColor(Color.parseColor("#f5f5f5"));
        gridLayoutHelper.setPadding(margin, ConvertUtils.dp2px(0), margin, ConvertUtils.dp2px(0));
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public MessageMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageMenuAdapter.ViewHolder holder, int position) {
        // The selection is compared as a string. For example, if subscript.get(0) is "2", only the
        // item at position 2 hides its arrow. Every other position shows it again after recycling.
        if (subscript.get(0).equals(String.valueOf(position))) {       // hide the arrow on the selected item
            holder.ivNabla.setVisibility(View.GONE);
        } else {
            holder.ivNabla.setVisibility(View.VISIBLE);
        }
        holder.tvContent.setText(text.get(position));

        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read from text when the item is tapped, using the position captured
                // at bind time.
                listener.messageMenuClickListener(position, text.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One grid cell per label.
        return text.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_nabla)
        ImageView ivNabla;
        @BindView(R.id.ll_menu)
        LinearLayout llMenu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be set before any item is tapped, because onClick calls it without a check.
     */
    private MessageMenuClickListener listener;

    public interface MessageMenuClickListener {
        void messageMenuClickListener(int position, String childMenu);
    }

    public void setListener(MessageMenuClickListener listener) {
        this.listener = listener;
    }

}
