/*
 * Shows history entries as a two-column grid of goods cards in a vlayout DelegateAdapter page.
 * Each CenterHistory supplies, through getGood(), one card's image, title, price and order count.
 * Tapping a card reports its position to the MyCenterGoodsListener given to setListener. The list
 * is held by reference and can be swapped with setHotProductBeans.
 */
package com.mitario.mechanicalmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.CenterHistory;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class MyCenterGoodsListAdapter extends DelegateAdapter.Adapter<MyCenterGoodsListAdapter.ViewHolder> {

    Context context;
    /**
     * Backing list; getItemCount returns its size, so it must be non-null whenever the adapter is
     * laid out.
     */
    List<CenterHistory> hotProductBeans;
    private MyCenterGoodsListener listener;

    public MyCenterGoodsListAdapter(Context context, List<CenterHistory> hotProductBeans) {
        this.context = context;
        this.hotProductBeans = hotProductBeans;
    }

    /**
     * Only replaces the reference; nothing here asks the grid to redraw, so the new list appears
     * once the caller triggers a refresh.
     */
    public void setHotProductBeans(List<CenterHistory> hotProductBeans) {
        this.hotProductBeans = hotProductBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two cards per row with a 5 dp gap, converted to pixels by dp2px. Auto-expand is off, so
        // a last row holding a single card is not stretched across the row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setGap(ConvertUtils.dp2px(5));
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public MyCenterGoodsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_center_goods_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyCenterGoodsListAdapter.ViewHolder holder, int position) {
        //图片
        ImgLoadUtils.getInstance().LoadByPicasso(context, holder.ivGoodsImg, hotProductBeans.get(position).getGood().getGoodBrowsemaps());
        //名称
        holder.tvGoodsName.setText(hotProductBeans.get(position).getGood().getGoodTitle());
        //价格
        double price = hotProductBeans.get(position).getGood().getGoodPrice();
        // String.valueOf(double) always prints a decimal part, so 12.5 shows as 价格：12.5 and 100 as
        // 价格：100.0.
        holder.tvGoodsPrice.setText("价格：" + String.valueOf(price));
        // The order count is wrapped in the fixed text. For example, a count of 3 reads 已售3笔
        // followed by the trailing spaces.
        holder.tvSell.setText("已售" + String.valueOf(hotProductBeans.get(position).getGood().getOrderCount()) + "笔    ");
        //点击事件
        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setListener must run before any
                // card can be tapped. The position passed is the one captured when this row was
                // bound.
                listener.hotProductListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotProductBeans.size();
    }

    //回调
    public interface MyCenterGoodsListener {
        void hotProductListener(int position);
    }

    //初始化接口
    public void setListener(MyCenterGoodsListener listener) {
        this.listener = listener;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_sell)
        TextView tvSell;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
