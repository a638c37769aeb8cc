/*
 * Backs the product base-info screen. It loads the product detail with its SKUs and
 * specifications, the buyer's addresses, the shop's hot products and the product's reviews, and it
 * sends the addCollec and add-to-cart requests. Each network method subscribes to a model
 * observable through a ResponseCallbackSubscriber bound to the view and registers it with
 * addSubscribe. On success it checks the response's "success" flag before parsing with Gson and
 * calling one view method. On failure some methods show the response's "msg" or a fixed
 * parse-error text, and others leave the view untouched. verify and toSubmit make no request:
 * verify reads login state and GoogsDetailHelper's selections, and toSubmit builds the order list
 * from a SubmitOrderHelper.
 */
package com.mitario.mechanicalmall.presenter.goods_detail;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.bean.GoodDetailBean;
import com.mitario.mechanicalmall.bean.GoodSkuListBean;
import com.mitario.mechanicalmall.bean.HotProductBean;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;
import com.mitario.mechanicalmall.bean.PinLunBean;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.bean.SpecificationBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.helper.SubmitOrderHelper;
import com.mitario.mechanicalmall.net.ResponseCallbackSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsBaseInfoPresenter extends Contract.GoodsBaseInfoContract.Presenter {

    @Override
    public void toGoodDetail(String goodId, String comId) {
        // The response must carry "obj" with a "jxGoodSkuList" array, plus a "body" object. If
        // either is missing, getJSONObject or getJSONArray throws JSONException, and the view gets
        // the fixed parse-error text instead of partial data.
        addSubscribe(model.toGoodDetail(goodId, comId).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                if (jsonObject.has("obj")) {
                                    GoodDetailBean goodDetailBean = new GoodDetailBean();
                                    List<SpecificationBean> specificationBeanList = new ArrayList<>();
                                    List<GoodSkuListBean> goodSkuListBeanList = new ArrayList<>();
                                    Map<String, String> specification_extra = new HashMap<>();
                                    Gson gson = new Gson();
                                    // The whole "obj" is parsed into the detail bean. Its
                                    // "jxGoodSkuList" array is then parsed again on its own, so
                                    // the SKU list reaches the view as a separate argument.
                                    goodDetailBean = gson.fromJson(jsonObject.getJSONObject("obj").toString(), new TypeToken<GoodDetailBean>() {
                                    }.getType());
                                    goodSkuListBeanList = gson.fromJson(jsonObject.getJSONObject("obj").getJSONArray("jxGoodSkuList").toString(), new TypeToken<List<GoodSkuListBean>>() {
                                    }.getType());
                                    // Specifications come from two optional arrays under "body",
                                    // keyed "true" and "1". Entries from "true" are appended
                                    // first, and if neither key exists the list stays empty.
                                    if (jsonObject.getJSONObject("body").has("true"))
                                        specificationBeanList.addAll((List<SpecificationBean>) gson.fromJson(jsonObject.getJSONObject("body").getJSONArray("true").toString(), new TypeToken<List<SpecificationBean>>() {
                                        }.getType()));
                                    if (jsonObject.getJSONObject("body").has("1"))
                                        specificationBeanList.addAll((List<SpecificationBean>) gson.fromJson(jsonObject.getJSONObject("body").getJSONArray("1").toString(), new TypeToken<List<SpecificationBean>>() {
                                        }.getType()));

                                    /**
                                     * 构造规格
                                     */
                                    specification_extra.put("品牌", goodSkuListBeanList.isEmpty() ? "" : goodSkuListBeanList.get(0).getGoodSkuName());
                                    // The origin entry is a fixed value and is not read from the
                                    // response. The brand entry takes the first SKU's name, and
                                    // the company entry takes the detail bean's company name,
                                    // which HashMap stores even when it is null.
                                    specification_extra.put("产地", "中国");
                                    specification_extra.put("出品公司", goodDetailBean.getCompanyname());
                                    // Calls isEmpty directly on the detail bean's description
                                    // list, so that list must not be null.
                                    specification_extra.put("产品优势", goodDetailBean.getJxGoodDescList().isEmpty() ? "" : goodDetailBean.getJxGoodDescList().get(0).getGoodDescContent());
                                    // An empty SKU or description list leaves its entry in the
                                    // extra map blank. HashMap keeps no insertion order, so the
                                    // view cannot rely on the order of the four entries.
                                    view.toGoodDetail(goodDetailBean, goodSkuListBeanList, specificationBeanList, specification_extra);
                                } else {
                                    // A true flag with no "obj" is treated as malformed data.
                                    view.showErrorWithStatus("解析数据异常!");
                                }
                            } else {
                                // On a false flag the server's "msg" is shown. If "msg" is absent,
                                // getString throws and the catch below shows the fixed parse-error
                                // text instead.
                                view.showErrorWithStatus(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }
        ));
    }

    @Override
    public void getAllAddress(String userId, String comId, String memberId) {
        // Only a true flag reaches the view. A false flag or a JSON error leaves getAllAddress
        // uncalled and shows the user no message; the stack trace is only printed.
        addSubscribe(model.getAllAddress(userId, comId, memberId).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                List<PersonalCenterAddress> rows = new ArrayList<>();
                                if (jsonObject.has("rows")) {
                                    rows = new Gson().fromJson(jsonObject.getJSONArray("rows").toString(), new TypeToken<List<PersonalCenterAddress>>() {
                                    }.getType());
                                }
                                view.getAllAddress(rows);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        ));
    }

    /**
     * 该商品的店铺有什么热门商品
     *
     * @param comId
     */
    @Override
    public void storeHotGoods(String comId) {
        addSubscribe(model.storeHotGoods(comId).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                // Without "rows" the view receives an empty list rather than an
                                // error.
                                List<HotProductBean> hotProductBeanList = new ArrayList<>();
                                Gson gson = new Gson();
                                if (jsonObject.has("rows"))
                                    hotProductBeanList = gson.fromJson(jsonObject.getJSONArray("rows").toString(), new TypeToken<List<HotProductBean>>() {
                                    }.getType());
                                view.storeHotGoods(hotProductBeanList);
                            } else {
                                // As in toGoodDetail, a missing "msg" falls through to the
                                // parse-error text.
                                view.showErrorWithStatus(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }
        ));
    }

    @Override
    public void addCollec(String memberId,String companyId) {
        addSubscribe(model.addCollec(memberId,companyId).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")){
                                // The view gets the server's own "msg", whereas AddToShopCart
                                // passes a fixed message. A false flag produces no view call.
                                view.addCollec(jsonObject.getString("msg"));
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }
        ));

    }




    /**
     * 添加到购物车
     *
     * @param goodId        商品id
     * @param specification 选择的规格
     * @param buyCount      购买数量
     * @param price         当前商品单价
     * @param comId         卖家商户Id
     * @param address       买家地址id
     */
    @Override
    public void AddToShopCart(String goodId, String specification, String buyCount, String price, String comId, String address) {
        // All six values go to the model as given, with buyCount and price as strings. A true flag
        // gives the view a fixed success message, and a false flag calls nothing.
        addSubscribe(model.AddToShopCart(goodId, specification, buyCount, price, comId, address).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            if (jsonObject.getBoolean("success")) {
                                view.AddToShopCart("添加购物车成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showErrorWithStatus("解析数据异常!");
                        }
                    }
                }
        ));
    }


    @Override
    public void getPinJia(String goodsId) {
        addSubscribe(model.getAllPingJia(goodsId).subscribe(
                new ResponseCallbackSubscriber(view) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            // Logs the full response under the "yds" tag before any parsing.
                            Log.d("yds",jsonObject.toString());
                            if (jsonObject.getBoolean("success")) {
                                List<PinLunBean> listPinLun = new ArrayList<>();
                                // Reviews are read from "obj" as an array here, whereas the detail
                                // request reads "obj" as an object. A missing key gives an empty
                                // list, and a false flag or JSON error leaves updateBuyView
                                // uncalled.
                                if (jsonObject.has("obj"))
                                    listPinLun = new Gson().fromJson(jsonObject.getJSONArray("obj").toString(), new TypeToken<List<PinLunBean>>() {
                                    }.getType());
                                view.updateBuyView(listPinLun);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void toSubmit(SubmitOrderHelper submitOrderHelper) {
        // Builds the list without a network call. It holds a type-1 entry carrying only the store
        // name, followed by a type-2 entry carrying all of the helper's item values.
        List<SimpleShoppingCar> mList = new ArrayList<>();
        mList.add(new SimpleShoppingCar(1, true, submitOrderHelper.getStoreName()));
        mList.add(new SimpleShoppingCar(2, true, submitOrderHelper.getStoreName(), submitOrderHelper.getStoreNum(), submitOrderHelper.getCarid(), submitOrderHelper.getGoodName(),
                submitOrderHelper.getGoodSpe(), submitOrderHelper.getGoodsImg(),
                submitOrderHelper.getGoodsNum(), submitOrderHelper.getPrice(),
                submitOrderHelper.getCount(), submitOrderHelper.getKucun(), submitOrderHelper.getExpress(),
                submitOrderHelper.getIds(), submitOrderHelper.getXp_price()));
        view.toSubmitView(mList);
    }


    @Override
    public int verify() {
        if (!MechanicalApp.isLogin) return 1;
        if (StringUtils.isEmpty(GoogsDetailHelper.getInstance().getSpecification())) return 2;
        if (GoogsDetailHelper.getInstance().getCurrentValue() < 1) return 3;
        if (StringUtils.isEmpty(GoogsDetailHelper.getInstance().getSite())) return 4;
        return 0;
    }
}
