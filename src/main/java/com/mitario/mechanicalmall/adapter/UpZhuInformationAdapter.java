/*
 * Renders one profile header row in a vlayout DelegateAdapter page. Both the SingleLayoutHelper
 * and getItemCount fix the row count at one, so binding only reads upZhuBeans at index 0. The row
 * shows the account name and loads the head image with Glide, falling back to hea_portrait when
 * loading fails. Taps on the shop text and the return icon go to the listener given through
 * setListener. With an empty list the row is still created but keeps its inflated content.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.mitario.mechanicalmall.GlideApp;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.UpZhuBean;
import com.mitario.mechanicalmall.net.HttpUtils;

import java.util.List;

public class UpZhuInformationAdapter extends DelegateAdapter.Adapter<UpZhuInformationAdapter.ViewHolder> {

    Context context;

    private UpZhuInformationAdapter.UpZhuInformationClickListener listener;
    List<UpZhuBean> upZhuBeans;

    public UpZhuInformationAdapter(Context context, List<UpZhuBean> upZhuBeans) {
        this.context = context;
        this.upZhuBeans = upZhuBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper's item count must agree with getItemCount, both one here.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setItemCount(1);
        return singleLayoutHelper;
    }

    @NonNull
    @Override
    public UpZhuInformationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false so the row's XML layout params are applied
        // while the RecyclerView still does the attaching.
        View shoppingCart_View = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_upzhu_information, viewGroup, false);
        return new UpZhuInformationAdapter.ViewHolder(shoppingCart_View);
    }


    @Override
    public void onBindViewHolder(@NonNull UpZhuInformationAdapter.ViewHolder viewHolder, final int i) {
        // The size check keeps get(i) from throwing on an empty list; such a row gets no text, no
        // image and no click listeners.
        if (upZhuBeans.size() > 0) {
            viewHolder.tvName.setText(upZhuBeans.get(i).getJxbaseregiste().getAcount());
            // A null or empty path skips loading, so the ImageView keeps what the layout gave it.
            if (upZhuBeans.get(i).getJxbaseregiste().getHeadImg() != null && !StringUtils.isEmpty(upZhuBeans.get(i).getJxbaseregiste().getHeadImg())) {
                // A web address is loaded from "http" on. A path without "http" has its first
                // character dropped and is then appended to BASE_URL, so "/img/a.jpg" becomes
                // BASE_URL + "img/a.jpg".
                if (upZhuBeans.get(i).getJxbaseregiste().getHeadImg().contains("http")) {
                    GlideApp.with(context).load(upZhuBeans.get(i).getJxbaseregiste().getHeadImg().substring(upZhuBeans.get(i).getJxbaseregiste().getHeadImg().indexOf("http"))).error(R.drawable.hea_portrait).into(viewHolder.ivHeadPortrait);
                } else {
                    GlideApp.with(context).load(HttpUtils.BASE_URL + upZhuBeans.get(i).getJxbaseregiste().getHeadImg().substring(1)).error(R.drawable.hea_portrait).into(viewHolder.ivHeadPortrait);
                }
            }
            // Listeners are set again on each bind and read the listener field at tap time, so
            // setListener must run before the first tap; i is the bound position, always 0 here.
            viewHolder.tvShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.upZhuInformationtvShopClickListener(i);
                }
            });
            viewHolder.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.upZhuInformationivReturnClickListener(i);
                }
            });
        }
    }

    public void setListener(UpZhuInformationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed at one to match the layout helper, regardless of how many beans the list holds.
        return 1;
    }

    /**
     * Of these views, onBindViewHolder writes only tvName, ivHeadPortrait, tvShop and ivReturn;
     * the others keep their layout content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_wallpaper)
        ImageView ivWallpaper;
        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.tv_fabs_quantity)
        TextView tvFabsQuantity;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        @BindView(R.id.tv_attention_quantity)
        TextView tvAttentionQuantity;
        @BindView(R.id.Number_video)
        TextView NumberVideo;
        @BindView(R.id.tv_shop)
        TextView tvShop;
        @BindView(R.id.iv_return)
        ImageView ivReturn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 信息条目中按钮的点击回调
     */
    public interface UpZhuInformationClickListener {
        //返回
        void upZhuInformationivReturnClickListener(int position);

        //店铺
        void upZhuInformationtvShopClickListener(int position);
    }
}
