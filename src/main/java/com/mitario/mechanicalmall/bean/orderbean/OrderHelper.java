/*
 * Flattens server order records into the row list a multi-item adapter shows. For each order it
 * emits a store title row, then one OrderCenter per detail line, then a bottom row with the summed
 * count and price. The shared singleton holds no per-call state, so retuenEntities can be called
 * repeatedly. The order of rows within each group is what ties a product line to its store and its
 * summary.
 */
package com.mitario.mechanicalmall.bean.orderbean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.bean.SpecificationBean;

import java.util.ArrayList;
import java.util.List;

public class OrderHelper {

    //双检锁单例
    public static OrderHelper getInstance() {
        if (instance == null) {
            synchronized (OrderHelper.class) {
                if (instance == null) {
                    instance = new OrderHelper();
                }
            }
        }
        return instance;
    }

    private static OrderHelper instance;


    /**
     * A null beans list throws NullPointerException, and an empty one returns an empty list.
     * Number parsing in the detail loop is outside the try, so a null or non-numeric count or
     * price aborts the whole call.
     */
    public List<MultiItemEntity> retuenEntities(List<MyOrderInfoBean> beans){
        List<MultiItemEntity> list = new ArrayList<>();
        //遍历订单主列表
        for (int i = 0; i < beans.size(); i++) {
            //构建店铺名称条目
            OrderTitle title = new OrderTitle();
            //构建底部
            OrderBottom bottom = new OrderBottom();
            // Store and bottom data come only from the first detail line, but for the total, which
            // the detail loop below sums over all lines. Any exception here falls
            // back to a placeholder title with state 4, and the bottom keeps its defaults. A null
            // shopId skips both without a fallback.
            try {
                if (beans.get(i).getDetailOrderList().get(0).getJxGood().getShopId() != null) {
                    title.setStoreName(beans.get(i).getDetailOrderList().get(0).getJxGood().getShopId().getStoreName());
                    title.setStoreId(beans.get(i).getDetailOrderList().get(0).getJxGood().getShopId().getId());
                    title.setState(Integer.parseInt(beans.get(i).getState()));
                    bottom.setId(beans.get(i).getId());
                    bottom.setType(Integer.parseInt(beans.get(i).getState()));
                    bottom.setExpress(String.valueOf(beans.get(i).getDetailOrderList().get(0).getJxGood().getGoodExpress()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                //数据异常时使用默认店铺信息
                title.setStoreName("测试小店");
                title.setStoreId("");
                title.setState(4);
            }


            //根据xuanpeiIds获取选配
            Gson gson = new Gson();
            // A null xuanpeiIds string makes fromJson return null, and the loop guard below then
            // leaves the builder empty.
            List<SpecificationBean> sbeans = gson.fromJson(beans.get(i).getXuanpeiIds(), new TypeToken<List<SpecificationBean>>() {
            }.getType());
            StringBuilder builder = new StringBuilder();
            for (int j = 0; sbeans != null && j < sbeans.size(); j++) {
                // Each name gets a leading comma, and substring(1) later drops the first one:
                // names A and B give ",A,B", then "A,B".
                builder.append(",");
                builder.append(sbeans.get(j).getName());
            }
            //向list添加店铺名称
            list.add(title);
            //店铺商品总数量
            int countsize = 0;
            double totalPrice = 0;
            // An empty detail list makes the get(0) above throw and take the fallback title. This
            // loop then adds no rows, leaving the count at 0 and the total at "0.0".
            for (int j = 0; j < beans.get(i).getDetailOrderList().size(); j++) {
                //添加每件商品的数量
                countsize+=Integer.valueOf(beans.get(i).getDetailOrderList().get(j).getGoodCount());
                //每行的price已是该行总价
                totalPrice+=Double.parseDouble(beans.get(i).getDetailOrderList().get(j).getPrice());
                OrderCenter center = new OrderCenter();
                center.setImg(beans.get(i).getDetailOrderList().get(j).getJxGood().getGoodBrowsemaps());
                center.setCount(beans.get(i).getDetailOrderList().get(j).getGoodCount());
                center.setDeleteprice(beans.get(i).getDetailOrderList().get(j).getDetailtotalPrice());
                center.setSpeci(beans.get(i).getDetailOrderList().get(j).getSku());
                center.setTitle(beans.get(i).getDetailOrderList().get(j).getGoodTitle());
                center.setTotalprice(beans.get(i).getDetailOrderList().get(j).getPrice());
                // The same joined specification text is copied onto every product line of this
                // order.
                center.setXp(TextUtils.isEmpty(builder.toString()) ? "" : builder.toString().substring(1));
                list.add(center);
            }
            //向list添加底部对象
            bottom.setCount(countsize);
            // String.valueOf keeps the decimal form of the double: lines priced "10.5" and "20"
            // sum to 30.5, and a whole 30 becomes "30.0".
            bottom.setTotalPrice(String.valueOf(totalPrice));
            // Appended after all product lines, the bottom row closes this order's group before
            // the next order's title.
            list.add(bottom);
        }
        return list;
    }
}
