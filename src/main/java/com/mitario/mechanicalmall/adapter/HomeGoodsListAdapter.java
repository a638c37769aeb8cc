/*
 * Fills a sectioned home goods list where header rows show a floor title and icon and item rows
 * show one HomeFloorInfo product. The icon is looked up in the map by the header text, so the map
 * is shared state that must hold an entry for every header shown.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.HomeFloorInfo;
import com.mitario.mechanicalmall.bean.HomeNavBean;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.utils.ImgLoadUtils;

import java.util.List;
import java.util.Map;

public class HomeGoodsListAdapter extends BaseSectionQuickAdapter<HomeNavBean, BaseViewHolder> implements Constant {
    private Context context;
    private Map<String, Integer> map;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setMap(Map<String, Integer> map) {
        this.map = map;
    }

    public HomeGoodsListAdapter(Context context,Map<String, Integer> map,List<HomeNavBean> datas) {
        super(R.layout.home_goods_list_item, R.layout.home_navigation, datas);

        this.context = context;
        this.map = map;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HomeNavBean item) {
        helper.setText(R.id.iv_navi_title, item.header);
        Picasso.with(context).load(map.get(item.header)).into((ImageView) helper.getView(R.id.iv_navi_icon));
        // Taps on the more label reach the adapter's child-click listener, not its item-click
        // listener.
        helper.addOnClickListener(R.id.tv_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNavBean item) {
        HomeFloorInfo info = item.t;
        // The price comes from the first SKU; with an empty SKU list the price is left blank and
        // the rest of the row, image included, is still bound.
        try {
            // Any exception during binding, such as from a null product, is printed and leaves the
            // rest of the row unbound; a first SKU price of 12.5, for example, shows as ￥12.5.
            helper.setText(R.id.tv_goods_name, info.getGoodTitle())
                    .setText(R.id.tv_goods_price, info.getJxGoodSkuList().isEmpty() ? ""
                            : "￥" + info.getJxGoodSkuList().get(0).getGoodPrice())
                    .setText(R.id.tv_goods_show, "销量：" + info.getOrderCount());
            // The product image loads through Glide, while the other list adapters here use
            // Picasso.
            ImgLoadUtils.getInstance().LoadByGlide(context, (ImageView) helper.getView(R.id.iv_goods_img), info.getGoodBrowsemaps());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
