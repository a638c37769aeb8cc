/*
 * Shows the shopping cart: each onStart asks the presenter for the cart of the stored token, and
 * the GoShopCart callback builds a fresh list adapter over the returned items. The adapter reports
 * back through the listener methods, which update the select-all box and the total and freight
 * texts, or forward count changes and deletions to the presenter. An edit flag, toggled from the
 * action bar, turns the bottom button from checkout into delete. A successful delete reloads the
 * cart, and checkout opens the order screen and posts the items as a sticky event.
 */
package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.SimpleShoppingCarAdapter;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.home.ShoppingCarModel;
import com.mitario.mechanicalmall.presenter.home.ShoppingCarPresenter;
import com.mitario.mechanicalmall.view.home.event.SubmitEvent;
import com.mitario.mechanicalmall.view.order_info.SubmitOrderActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 首页-购物车
 */
public class ShoppingCarFragment extends BaseFragment<ShoppingCarModel, ShoppingCarPresenter> implements Contract.ShoppingCarContract.View, SimpleShoppingCarAdapter.ShoppingCarListener {

    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.cb_checked_all)
    CheckBox cbCheckedAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;

    private List<SimpleShoppingCar> shoppingCarBeanList;
    private SimpleShoppingCarAdapter shoppingCarAdapter;
    /**
     * Starts false, and is kept across cart reloads because GoShopCart reapplies it to each new
     * adapter.
     */
    private boolean isEdit;//   当前是否是编辑状态



    @Override
    protected int getLayoutId() { return R.layout.fragment_shopping_car; }

    @Override
    protected BaseView getViewImp() { return this; }

    @Override
    protected void initView(Bundle savedInstanceState) { }

    // 改变编辑状态的函数
    private void changeEditStatus(boolean isSelect) {
        if (isSelect) {
            shoppingCarAdapter.setEdit();
            // 更新标题栏的右边菜单显示：完成
            mabActionBar.setRightTextMenu("完成");
            // 更新底部工具栏的右边按钮显示：删除
            tvPay.setText("删除");
            tvPay.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            shoppingCarAdapter.setNoEdit();
            // 更新标题栏的右边菜单显示：编辑
            mabActionBar.setRightTextMenu("编辑");
            // 更新底部工具栏的右边按钮显示：结算
            tvPay.setText("结算");
            tvPay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        isEdit = isSelect;
    }

    @Override
    protected void lazyFetchData() { }

    @Override
    protected void onEvent() {
        try {
            // back  item 必须隐藏
            mabActionBar.setIvBackVisibility(View.GONE);
            mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {// 编辑  item 监听
                @Override
                public void rightMenuClickCallback(TextView tvRightMenu) {
                    super.rightMenuClickCallback(tvRightMenu);
                    try {
                        changeEditStatus(!isEdit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            cbCheckedAll.setOnClickListener(new View.OnClickListener() {// 全选按钮 监听
                @Override
                public void onClick(View v) {
                    try {
                        // By the time onClick runs the CheckBox has already toggled, so isChecked
                        // gives the new state.
                        if (cbCheckedAll.isChecked()) {
                            shoppingCarAdapter.selectAll();
                        } else {
                            shoppingCarAdapter.unSelectAll();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            tvPay.setOnClickListener(new View.OnClickListener() {// 结算按钮 监听
                @Override
                public void onClick(View v) {
                    try {
                        // The same button deletes the selected items in edit mode and checks out
                        // otherwise.
                        if (isEdit) {
                           shoppingCarAdapter.deleteSelectGoods();
                        } else {
                            shoppingCarAdapter.costAll();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing; count changes arrive through the two-argument form below, which forwards the
     * cart id and count to the presenter.
     */
    @Override
    public void updateCartCount(String count) { }

    @Override
    public void updateCartCount(String cartId, String count) {
        presenter.updateCartCount(cartId, count);
    }


    @Override
    public void onStart() {
        // Loading in onStart rather than initView fetches the cart again each time the fragment
        // starts, e.g. on return from the order screen.
        super.onStart();
        // 购物车列表
        presenter.GoShopCart(SPUtils.getInstance().getString("token"));


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Error messages from the presenter are ignored here.
     */
    @Override
    public void showErrorWithStatus(String msg) { }

    @Override
    public void updateAllSelected(boolean checked) {
        // Mirrors the adapter's all-selected state onto the checkbox.
        if (checked) {
            cbCheckedAll.setChecked(true);
        } else {
            cbCheckedAll.setChecked(false);
        }
    }

    @Override
    public void countMoney(double money) {
        // The double is appended as it is, so 12.5 shows as ￥12.5 and 100 as ￥100.0.
        tvTotalPrice.setText("结算金额：￥" + money);
    }

    @Override
    public void countExpress(double money) {
        tvFreightPrice.setText("(含运费：￥" + money + ")");
    }

    @Override
    public void deleteCart(String title) {
        // The string the adapter passes is forwarded unchanged; on success, deleteSuccess reloads
        // the list.
        presenter.deleteCart(title);
    }

    @Override
    public void costAll(List<SimpleShoppingCar> list) {

        // The order screen is started first; postSticky keeps the event on the bus, so a
        // subscriber that registers afterwards still receives the list, marked as type 2.
        Intent intent = new Intent(getActivity(), SubmitOrderActivity.class);
        intent.putExtra("test", "test");
        startActivity(intent);
        SubmitEvent event = new SubmitEvent();
        event.setList(list);
        event.setType(2);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void GoShopCart(List<SimpleShoppingCar> list) {

        // For an empty cart, the footer is reset to unchecked with zero amounts before the empty
        // adapter is installed.
        if(list.size()==0){
            cbCheckedAll.setChecked(false);
            tvTotalPrice.setText("结算金额："+"￥ 0.0" );
            tvFreightPrice.setText("(含运费：￥ 0.0)");
        }

        // Each load replaces the layout manager, the delegate adapter and the cart adapter with
        // new ones built from the returned list.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(Objects.requireNonNull(getContext()));
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        shoppingCarBeanList = new ArrayList<>();
        shoppingCarAdapter = new SimpleShoppingCarAdapter(getContext(), list);
        shoppingCarAdapter.setListener(this);
        // Reapplies edit mode, so a reload during editing stays in delete mode.
        if (isEdit) {
            shoppingCarAdapter.setEdit();
        }
        delegateAdapter.addAdapter(shoppingCarAdapter);

        rlContent.setLayoutManager(virtualLayoutManager);
        rlContent.setAdapter(delegateAdapter);
    }

    /**
     * After a delete, the whole cart is fetched again with the stored token.
     */
    @Override
    public void deleteSuccess(String s) {
        // 购物车列表
        presenter.GoShopCart(SPUtils.getInstance().getString("token"));
    }
}
