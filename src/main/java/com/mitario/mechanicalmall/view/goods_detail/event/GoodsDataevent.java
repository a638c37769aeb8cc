/*
 * Carries a list of ProductListBean items together with a boolean flag, as a plain mutable holder.
 * Neither field is checked, so the list is null if it was never set.
 */
package com.mitario.mechanicalmall.view.goods_detail.event;

import com.mitario.mechanicalmall.bean.ProductListBean;

import java.util.List;

public class GoodsDataevent {

    private boolean getData;
    private List<ProductListBean> listBeans;

    public List<ProductListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<ProductListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public boolean isGetData() {
        return getData;
    }

    public void setGetData(boolean getData) {
        this.getData = getData;
    }
}
