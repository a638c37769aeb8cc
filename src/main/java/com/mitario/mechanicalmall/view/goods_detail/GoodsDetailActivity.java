/*
 * Product detail screen. It reads the product number, shop id, king and store level from the
 * launching intent and resets the shared GoogsDetailHelper for that product. It shows three
 * fragments under the tabs goods, details and reviews. The buy-now and add-to-cart buttons both
 * ask presenter.verify for a status code: 0 lets the presenter submit an order or add to the cart,
 * and any other known code shows a prompt or opens login. The presenter answers through the
 * contract view methods, which show messages as toasts or pass a ready order list to the order
 * screen.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ViewPageAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.helper.SubmitOrderHelper;
import com.mitario.mechanicalmall.model.goods_detail.GoodsDetailModel;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.presenter.goods_detail.GoodsDetailPresenter;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;
import com.mitario.mechanicalmall.view.home.event.SubmitEvent;
import com.mitario.mechanicalmall.view.order_info.SubmitOrderActivity;
import com.mitario.mechanicalmall.view.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情页
 */

public class GoodsDetailActivity extends BaseActivity<GoodsDetailModel, GoodsDetailPresenter> implements Contract.GoodsDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tl_tab_menu)
    TabLayout tlTabMenu;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_go_store)
    TextView tvGoStore;
    @BindView(R.id.tv_go_chat)
    TextView tvGoChat;
    @BindView(R.id.b_at_once_pay)
    Button bAtOncePay;
    @BindView(R.id.b_add_car)
    Button bAddCar;
    /**
     * These four values come from the launching intent and are then kept for the buttons' click
     * handlers.
     */
    private String goodNumber;
    private String shopId;
    private String king;
    private int storeLevel;
    Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView() {
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            // Without a "storeLevel" extra the level defaults to 1, and it is forwarded unchanged
            // to the store screen.
            storeLevel = intent.getIntExtra("storeLevel", 1);
            goodNumber = intent.getStringExtra("goodNumber");
            shopId = intent.getStringExtra("shopId");
            king = intent.getStringExtra("king");
            Log.d("yds", goodNumber + "====" + shopId + "----" + king);
        }
        // The shared helper is reset on every open. This keeps site, specification, quantity (1),
        // shop number and chosen options from a previous product out of the add-to-cart call
        // below, which reads the same instance.
        GoogsDetailHelper.getInstance().setGoodNumber(goodNumber);
        GoogsDetailHelper.getInstance().setShopId(shopId);
        GoogsDetailHelper.getInstance().setSite("");
        GoogsDetailHelper.getInstance().setSpecification("");
        GoogsDetailHelper.getInstance().setCurrentValue(1);
        GoogsDetailHelper.getInstance().setShopNumber("");
        GoogsDetailHelper.getInstance().setGoodking(king);
        GoogsDetailHelper.getInstance().setIds("");

        // The pages are added in this order, so the tab titles added below must follow the same
        // order.
        List<Fragment> list = new ArrayList<>();
        GoodsBaseInfoFragment baseInfoFragment = new GoodsBaseInfoFragment();
        GoodsDetailFragment goodsDetailFragment = new GoodsDetailFragment();
        GoodsReviewFragment goodsReviewFragment = new GoodsReviewFragment();
        list.add(baseInfoFragment);
        list.add(goodsDetailFragment);
        list.add(goodsReviewFragment);
        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), list);
        vpContent.setAdapter(adapter);
        // A limit of 5 is above the three pages, so all of them stay alive and keep their state
        // while the user switches tabs.
        vpContent.setOffscreenPageLimit(5);
        // setupWithViewPager links the tabs to the pager and fills them from the adapter. Those
        // tabs are then replaced by three fixed titles: goods, details and reviews.
        tlTabMenu.setupWithViewPager(vpContent);
        tlTabMenu.removeAllTabs();
        tlTabMenu.addTab(tlTabMenu.newTab().setText("商品"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("详情"));
        tlTabMenu.addTab(tlTabMenu.newTab().setText("评价"));
    }

    @Override
    public void onEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvGoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GoodsDetailActivity.this, StoreActivity.class);
                intent.putExtra("storeLevel", storeLevel);
                startActivity(intent);
            }
        });
        tvGoChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GoodsDetailActivity.this, GoodsChatActivity.class);
                // shopId from the intent is appended to the chat URL as it is; if the extra was
                // missing it becomes the text "null".
                intent.putExtra("url", HttpUtils.BASE_URL + "app/kefu_chat_panel.html?shopId=" + shopId);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        bAtOncePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // verify codes as handled here: 0 means ready; 1 means not logged in and opens
                // login; 2 means no specification chosen; 3 means no quantity set; 4 means no
                // delivery address chosen. Any other value does nothing.
                switch (presenter.verify()) {
                    case 0:
                        presenter.submit(SubmitOrderHelper.getInstance());
                        break;
                    case 1:
                        showToast("请先登录");
                        Intent intent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        showToast("请选择产品规格！");
                        break;
                    case 3:
                        showToast("请设置购买数量！");
                        break;
                    case 4:
                        showToast("请选择收货地址！");
                        break;
                }
            }
        });
        bAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (presenter.verify()) {
                    case 0:
                        // Every argument except the phone is read from the shared helper, so it
                        // reflects what was stored there after initView's reset. The quantity is
                        // sent as text, and the phone comes from the stored "phone" preference.
                        presenter.AddToShopCart(
                                GoogsDetailHelper.getInstance().getSkuid(),
                                GoogsDetailHelper.getInstance().getGoodNumber(),
                                GoogsDetailHelper.getInstance().getShopNumber(),
                                String.valueOf(GoogsDetailHelper.getInstance().getCurrentValue()),
                                GoogsDetailHelper.getInstance().getIds(),
                                SPUtils.getInstance().getString("phone"));
                        break;
                    case 1:
                        showToast("请先登录");
                        Intent intent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        showToast("请选择产品规格！");
                        break;
                    case 3:
                        showToast("请设置购买数量！");
                        break;
                    case 4:
                        showToast("请选择收货地址！");
                        break;
                }
            }
        });
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    @Override
    public void AddToShopCart(String msg) {
        // The add-to-cart result is shown through the same path as errors, so the loading dialog
        // is hidden and the message is shown as a toast whether the add worked or not.
        showErrorWithStatus(msg);
    }

    @Override
    public void toSubmitView(List<SimpleShoppingCar> list) {
        // startActivity only queues the launch, so the new screen is created after the post below.
        // The sticky post keeps the event for subscribers that register later. Type 1 is set on
        // the event together with the order list.
        Intent intent = new Intent(this, SubmitOrderActivity.class);
        startActivity(intent);
        SubmitEvent event = new SubmitEvent();
        event.setList(list);
        event.setType(1);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }
}
