/*
 * Shows the checkout screen for the cart rows carried by a sticky SubmitEvent, lets the user
 * confirm or pick a delivery address, and submits the chosen rows as an order. The event handler
 * stores the row list, asks the presenter for an address and totals the selected rows. The
 * presenter's answer arrives in showMyAddress and AddressManageActivity's answer in
 * onActivityResult; both fill the shared name, adress, place and phone fields. The submit click
 * builds a parameter map from those fields and the selected rows. On success the order id and the
 * displayed price text are passed to PaySelectActivity.
 */
package com.mitario.mechanicalmall.view.order_info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.SimpleShoppingCarAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.order_info.SubmitOrderModel;
import com.mitario.mechanicalmall.presenter.order_info.SubmitOrderPresenter;
import com.mitario.mechanicalmall.view.home.event.SubmitEvent;
import com.mitario.mechanicalmall.view.my_info.AddressManageActivity;
import com.mitario.mechanicalmall.view.pay_related.PaySelectActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提交订单界面
 */
public class SubmitOrderActivity extends BaseActivity<SubmitOrderModel, SubmitOrderPresenter>  implements Contract.SubmitOrderContract.View, SimpleShoppingCarAdapter.ShoppingCarListener {
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.address_info)
    TextView addressInfo;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.ll_addInfo)
    LinearLayout llAddInfo;
    @BindView(R.id.ll_noAddress)
    LinearLayout llNoAddress;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.sale_price)
    TextView salePrice;

    /**
     * Rows from the SubmitEvent. Both getMoney and buildJsonString count only rows whose type is 2
     * and that are selected. It stays null until the event arrives.
     */
    private List<SimpleShoppingCar> shoppingCarBeanList;
    private SimpleShoppingCarAdapter shoppingCarAdapter;
    /**
     * Address parts shared by display and submission, set by showMyAddress or onActivityResult.
     * Each is null until one of them runs, and then the adress.replace call in buildJsonString
     * throws, so the build returns null.
     */
    private String name;
    private String adress;
    private String place;
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps the same subscriber from being registered twice, which EventBus rejects
        // with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because it is sticky, a SubmitEvent posted before this activity registered in onCreate is
     * still delivered on registration. MAIN mode lets it touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    @SuppressLint("SetTextI18n")
    public void GetInfoByEvent(SubmitEvent event){

        shoppingCarBeanList = event.getList();
        // The reply is expected through showMyAddress, which fills the address fields or shows the
        // no-address row.
        presenter.getChooseAddress(SPUtils.getInstance().getString("token"), event.getType());


        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        shoppingCarAdapter = new SimpleShoppingCarAdapter(this,event.getList());
        //设置事件监听
        shoppingCarAdapter.setListener(this);
        // DelegateAdapter wraps the cart adapter so that VirtualLayoutManager can lay it out.
        rlContent.setAdapter(adapter);
        adapter.addAdapter(shoppingCarAdapter);
        rlContent.setLayoutManager(layoutManager);

        //需要初始计算一次价格
        allPrice.setText(getMoney()[0]+"");//商品总额
        // Both labels are filled from getMoney, and each call walks the whole list again. Adding a
        // double to an empty string gives Java's double text, for example "240.0".
        salePrice.setText("(含运费："+getMoney()[1]+")"); //运费


    }



    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        tvSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buildJsonString returns null when anything inside it throws, for instance when
                // no address has been chosen yet, so a single toast covers incomplete data.
                Map<String, Object> params = buildJsonString();
                if (params == null) {
                    showToast("订单信息不完整");
                    return;
                }
                presenter.submitOrder(params);

            }
        });

        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });

        llNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完整流程，开始选地址
                Intent intent = new Intent(SubmitOrderActivity.this,AddressManageActivity.class);
                // onActivityResult does not check the request code 1 or the result code; it only
                // tests whether data is null.
                intent.putExtra("type",2);//接收界面的标志为2
                startActivityForResult(intent,1);
            }
        });
        llAddInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完整流程，开始选地址
                Intent intent = new Intent(SubmitOrderActivity.this,AddressManageActivity.class);
                intent.putExtra("type",2);//接收界面的标志为2
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    /**
     * Builds the submission map. userId comes from the stored token. allAddress is
     * name/address/phone, with slashes and double-backslash pairs removed from the address so that
     * only the two separators remain; for example name N, address A/B and phone 1 give "N/AB/1".
     * orderForm holds one store object per selected type-2 row, and each one wraps a single-item
     * detailOrder array.
     */
    private Map<String, Object> buildJsonString() {
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("userId", SPUtils.getInstance().getString("token"));
            params.put("allAddress", name + "/" + adress.replace("\\\\","").replace("/","") + "/" + phone);
            params.put("detailPlace",place);
            JSONArray jsonArray = new JSONArray();
            // The same filter as in getMoney, so the submitted items match the displayed total.
            for (int i = 0; i < shoppingCarBeanList.size(); i++) {
                //判断店铺是否需要提交（只提交勾选的商品，与合计一致）
                if (shoppingCarBeanList.get(i).getType()==2 && shoppingCarBeanList.get(i).isSelect()){
                    JSONObject storeObject = new JSONObject();
                    storeObject.put("storeNumber",shoppingCarBeanList.get(i).getStoreNum());
                    storeObject.put("storeName",shoppingCarBeanList.get(i).getStoreName());
                    storeObject.put("payMode","付款方式一");
                    JSONObject goodObject = new JSONObject();
                    goodObject.put("goodNumber",shoppingCarBeanList.get(i).getGoodsNum());
                    goodObject.put("xuanpeiIds",shoppingCarBeanList.get(i).getIds());
                    goodObject.put("goodTitle", shoppingCarBeanList.get(i).getGoodName());
                    // replaceAll takes a regex, so here "\\\\" matches one backslash. The
                    // String.replace calls on the address are literal and remove only two
                    // backslashes in a row.
                    goodObject.put("sku", shoppingCarBeanList.get(i).getGoodSpe().replaceAll("\\\\", ""));
                    goodObject.put("price", shoppingCarBeanList.get(i).getPrice());
                    goodObject.put("goodCount", shoppingCarBeanList.get(i).getCount());
                    goodObject.put("goodExpress", shoppingCarBeanList.get(i).getExpress());
                    goodObject.put("goodShow", "");
                    goodObject.put("place",place);
                    goodObject.put("name",name);
                    goodObject.put("phone",phone);
                    goodObject.put("address",adress.replace("\\\\","").replace("/",""));
                    JSONArray detailOrder = new JSONArray();
                    detailOrder.put(goodObject);
                    storeObject.put("detailOrder",detailOrder);
                    jsonArray.put(storeObject);
                }
            }

            params.put("orderForm", jsonArray);

        } catch (Exception e) {
            // Any exception stops the build, and no map is returned.
            e.printStackTrace();
            return null;
        }

        return params;

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //未选择地址就返回时没有数据
        if (data == null) {
            return;
        }
        llNoAddress.setVisibility(View.GONE);
        llAddInfo.setVisibility(View.VISIBLE);
        // Unlike showMyAddress, this text keeps any slashes in address and place.
        addressInfo.setText(data.getStringExtra("address")+data.getStringExtra("place"));
        username.setText("收件人："+data.getStringExtra("name"));
        userPhone.setText("联系电话："+data.getStringExtra("tel"));
        name = data.getStringExtra("name");
        adress = data.getStringExtra("address");
        phone = data.getStringExtra("tel");
        place = data.getStringExtra("place");
    }


    @Override
    public void submitOrderSuccessful(String msg) {
        Log.d("yds",msg);
        Intent intent = new Intent(SubmitOrderActivity.this,PaySelectActivity.class);
        // Joins the two label texts, for example "240.0(含运费：10.0)", and passes the result as
        // allPrice. The presenter's message is used as the order id.
        intent.putExtra("allPrice",allPrice.getText().toString()+salePrice.getText().toString());
        intent.putExtra("orderid",msg);
        startActivity(intent);
        this.finish();
        showToast("订单提交成功");
    }

    @SuppressLint("SetTextI18n")    @Override
    public void showMyAddress(PersonalCenterAddress data) {
        // With no address, the fields keep their earlier values, which are null at first, so
        // submitting fails until the user picks an address.
        if (data == null){
            //无默认收货地址
            llAddInfo.setVisibility(View.GONE);
            llNoAddress.setVisibility(View.VISIBLE);

        }else {
            //有默认收货地址
            llNoAddress.setVisibility(View.GONE);
            llAddInfo.setVisibility(View.VISIBLE);
            // Slashes are stripped here only for display. The stored adress keeps them, and
            // buildJsonString removes them when the order is submitted.
            addressInfo.setText(data.getAddress().replace("/", "") +
                    data.getPlace().replace("/",""));
            username.setText("收件人："+data.getName());
            userPhone.setText("联系电话："+data.getPhone());
            name = data.getName();
            adress = data.getAddress();
            place = data.getPlace();
            phone = data.getPhone();
        }

    }

    @Override
    public void showShopCar(List<SimpleShoppingCar> data) {

    }

    @Override
    public void updateAllSelected(boolean isAllSelect) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void countMoney(double money) {
        // Uses the same double-to-text format as the first getMoney display, so the label looks
        // the same after a recount.
        allPrice.setText(money+"");
    }

    @Override
    public void countExpress(double price) {
        // Keeps the same "(含运费：…)" wrapper as the initial display, so the text passed on in
        // submitOrderSuccessful stays consistent.
        salePrice.setText("(含运费："+price+")");
    }

    @Override
    public void costAll(List<SimpleShoppingCar> data) {

    }

    /***
     * 计算总价和运费
     * @return 商品总额和运费
     */
    private double[] getMoney(){
        // Both totals start at zero, so a list with no selected type-2 rows gives {0.0, 0.0}.
        double commodityGoldTotal = 0;
        double commodityExpressTotal = 0;
        for (int i=0; i<shoppingCarBeanList.size(); i++){
            SimpleShoppingCar shoppingCar = shoppingCarBeanList.get(i);
            //判断符合提交的订单
            if (shoppingCar.getType()!=2 || shoppingCar.isSelect()==false){
                continue;
            }
            // The unit price includes xp_price, but freight uses only the express amount. For
            // price 100, xp_price 20, count 2 and express 5, the goods total grows by 240 and the
            // freight by 10.
            double rapidly = shoppingCar.getPrice() + shoppingCar.getXp_price();
            double commodityTotal = rapidly * shoppingCar.getCount();
            commodityGoldTotal += commodityTotal;
            double express = shoppingCar.getExpress();
            double totalExpress = express * shoppingCar.getCount();
            commodityExpressTotal += totalExpress;
        }
        return new double[]{commodityGoldTotal,commodityExpressTotal};
    }

    @Override
    public void deleteCart(String data) {

    }

    @Override
    public void updateCartCount(String cartId, String count) {

    }
}
