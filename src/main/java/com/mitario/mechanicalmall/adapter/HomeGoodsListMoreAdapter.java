/*
 * Shows a flat list of HotProductBean items with the same row layout as the home goods list:
 * title, a price prefixed with ￥, the order count and a Picasso-loaded picture.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.HotProductBean;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;

public class HomeGoodsListMoreAdapter extends BaseQuickAdapter<HotProductBean, BaseViewHolder> implements Constant {
    private Context context;

    public HomeGoodsListMoreAdapter(Context context,List<HotProductBean> datas) {
        super(R.layout.home_goods_list_item, datas);

        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HotProductBean item) {
        // The price comes from getPriceRuling rather than from a SKU list, so a value of 30 shows
        // as ￥30.
        helper.setText(R.id.tv_goods_name, item.getGoodTitle())
                .setText(R.id.tv_goods_price, "￥" + item.getPriceRuling())
                .setText(R.id.tv_goods_show, "销量：" + item.getOrderCount());
        // The image loads against the base adapter's mContext.
        ImgLoadUtils.getInstance().LoadByPicasso(mContext, (ImageView) helper.getView(R.id.iv_goods_img), item.getGoodBrowsemaps());
    }
}
