/*
 * Fills each row of the store's goods list from a StoreCompanyBean through BaseQuickAdapter's
 * single convert hook: it sets the name, prefixes the price with the ￥ sign, loads the image
 * through ImgLoadUtils, and registers b_deault so its taps reach the adapter's child-click
 * listener rather than being handled here.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.StoreCompanyBean;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class AllGoodsAdaapter extends BaseQuickAdapter<StoreCompanyBean, BaseViewHolder> {

    private int TITLE=1;
    private int CONTENT=2;

    public AllGoodsAdaapter( @Nullable List<StoreCompanyBean> data) {
        super(R.layout.item_store_all_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCompanyBean item) {

        helper.setText(R.id.tv_goods_name,item.getGoodTitle())
                .setText(R.id.tv_goods_price,"￥"+item.getGoodPrice())
                .addOnClickListener(R.id.b_deault);


        ImgLoadUtils.getInstance().LoadByGlide(mContext,(ImageView) helper.getView(R.id.iv_goods_img),item.getGoodBrowsemaps());

    }
}
