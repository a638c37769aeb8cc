/*
 * Builds the personal center as one RecyclerView whose VirtualLayoutManager stacks several section
 * adapters through a DelegateAdapter. Taps in the menu sections turn a position into an activity
 * class through the static arrays. Those taps then go through open, which is gated by
 * LogOnToCheckUtil.verify. The history list is shared with its adapter and replaced in place
 * whenever refresh loads it. refresh runs on the lazy fetch, when the fragment is shown again, and
 * on resume while visible.
 */
package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.CenterTiltleAdapter;
import com.mitario.mechanicalmall.adapter.MyCenterFunctionAdapter;
import com.mitario.mechanicalmall.adapter.MyCenterGoodsListAdapter;
import com.mitario.mechanicalmall.adapter.MyCenterInfoAdapter;
import com.mitario.mechanicalmall.adapter.MyCenterMechanAdapter;
import com.mitario.mechanicalmall.adapter.MyCenterMenuAdapter;
import com.mitario.mechanicalmall.adapter.MyCenterOrderInfoAdapter;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.base.BaseFragment;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.CenterHistory;
import com.mitario.mechanicalmall.constant.Constant;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.model.home.MyCenterModel;
import com.mitario.mechanicalmall.presenter.home.MyCenterPresenter;
import com.mitario.mechanicalmall.utils.LogOnToCheckUtil;
import com.mitario.mechanicalmall.view.call_for_bids.PostMessageActivity;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;
import com.mitario.mechanicalmall.view.goods_detail.GoodsDetailActivity;
import com.mitario.mechanicalmall.view.my_info.MyAttentionActivity;
import com.mitario.mechanicalmall.view.my_info.MyBrowseRecordActivity;
import com.mitario.mechanicalmall.view.my_info.MyCollectionActivity;
import com.mitario.mechanicalmall.view.my_info.MyCreditActivity;
import com.mitario.mechanicalmall.view.my_info.MyDepositActivity;
import com.mitario.mechanicalmall.view.my_info.MyDiscountActivity;
import com.mitario.mechanicalmall.view.my_info.MyIntegralActivity;
import com.mitario.mechanicalmall.view.my_info.MyWalletActivity;
import com.mitario.mechanicalmall.view.order_info.ExchangeOrderActivity;
import com.mitario.mechanicalmall.view.order_info.MyOrderInfoActivity;
import com.mitario.mechanicalmall.view.setting.SettingActivity;
import com.mitario.mechanicalmall.view.user_info.UserBaseInfoActivity;
import com.mitario.mechanicalmall.view.video.MyVideFBActivity;
import com.mitario.mechanicalmall.view.video.MyVideoAttentionActivity;
import com.mitario.mechanicalmall.view.video.MyVideoCollectionActivity;
import com.mitario.mechanicalmall.view.video.ReleaseVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的：个人信息、订单、交易/工业圈/视频板块的入口和浏览历史
 */
public class MyCenterFragment extends BaseFragment<MyCenterModel, MyCenterPresenter> implements Contract.MyCenterContract.View {
    //“我的”菜单各项打开的界面，按 Constant.MY_CENTER_MENU_CONTENT、MY_CENTER_MECHAN、MY_CENTER_FUN_NAME 的顺序，null 表示没有对应界面
    private static final Class<?>[] MENU_PAGES = {MyIntegralActivity.class, MyBrowseRecordActivity.class, MyCollectionActivity.class,
            MyWalletActivity.class, MyDiscountActivity.class, MyCreditActivity.class, null, MyDepositActivity.class};
    /**
     * As with MENU_PAGES, the adapter position indexes this array directly. The mechan adapter
     * must not report more items than there are entries, or a larger position throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] MECHAN_PAGES = {MyAttentionActivity.class, MyCollectionActivity.class, null, null, null, null, null,
            PostMessageActivity.class};
    /**
     * Four entries, all non-null, indexed by the function adapter's position in the same way.
     */
    private static final Class<?>[] FUN_PAGES = {MyVideoAttentionActivity.class, MyVideoCollectionActivity.class,
            ReleaseVideoActivity.class, MyVideFBActivity.class};

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private MyCenterInfoAdapter infoAdapter;
    private MyCenterGoodsListAdapter goodsListAdapter;
    /**
     * Final and shared with goodsListAdapter. Every update clears and refills this one list, then
     * notifies that adapter.
     */
    private final List<CenterHistory> histories = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_center;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        rvContent.setLayoutManager(layoutManager);
        // Built on the same layout manager that was set on rvContent, so each sub-adapter's items
        // are laid out by it.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        infoAdapter = new MyCenterInfoAdapter(getContext());
        infoAdapter.setListener(new MyCenterInfoAdapter.MyCenterInfoAdapterListener() {
            @Override
            public void goLogin() {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

            @Override
            public void comeInBaseInfo() {
                startActivity(new Intent(getActivity(), UserBaseInfoActivity.class));
            }

            @Override
            public void comeInSetting() {
                open(SettingActivity.class);
            }
        });
        MyCenterOrderInfoAdapter orderInfoAdapter = new MyCenterOrderInfoAdapter();
        // The tapped code i both chooses the activity and travels as the "type" extra, so the
        // opened screen receives the same value.
        orderInfoAdapter.setListener(i -> {
            if (new LogOnToCheckUtil(getContext()).verify()) {
                //退换货（Constant.ORDER_EXCHANGE）不是我的订单的标签页，打开退换货订单
                Class<?> page = i == Constant.ORDER_EXCHANGE ? ExchangeOrderActivity.class : MyOrderInfoActivity.class;
                startActivity(new Intent(getActivity(), page).putExtra("type", i));
            }
        });
        MyCenterMenuAdapter menuAdapter = new MyCenterMenuAdapter();
        // A null entry reaches open and is ignored there, so tapping such an item does nothing.
        menuAdapter.setListener(position -> open(MENU_PAGES[position]));
        MyCenterMechanAdapter mechanAdapter = new MyCenterMechanAdapter();
        mechanAdapter.setListener(position -> open(MECHAN_PAGES[position]));
        MyCenterFunctionAdapter functionAdapter = new MyCenterFunctionAdapter();
        functionAdapter.setListener(position -> open(FUN_PAGES[position]));
        goodsListAdapter = new MyCenterGoodsListAdapter(getContext(), histories);
        // The position indexes histories directly, so goodsListAdapter's items must stay in step
        // with this list.
        goodsListAdapter.setListener(position -> {
            CenterHistory.Good good = histories.get(position).getGood();
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodNumber", good.getGoodNumber());
            // The goodNumber, shopId and king extras carry the good's number and the ids of its
            // getShopId() and getGoodKing() objects.
            intent.putExtra("shopId", good.getShopId().getId());
            intent.putExtra("king", good.getGoodKing().getId());
            startActivity(intent);
        });
        // The order of addAdapter calls is the on-screen order: info, title 0, orders, menu, title
        // 1, mechan, title 2, functions, and history at the bottom.
        delegateAdapter.addAdapter(infoAdapter);
        delegateAdapter.addAdapter(new CenterTiltleAdapter(0));
        delegateAdapter.addAdapter(orderInfoAdapter);
        delegateAdapter.addAdapter(menuAdapter);
        delegateAdapter.addAdapter(new CenterTiltleAdapter(1));
        delegateAdapter.addAdapter(mechanAdapter);
        delegateAdapter.addAdapter(new CenterTiltleAdapter(2));
        delegateAdapter.addAdapter(functionAdapter);
        delegateAdapter.addAdapter(goodsListAdapter);
        rvContent.setAdapter(delegateAdapter);
    }

    /**
     * 需要登录的入口：未登录时先去登录
     */
    private void open(Class<?> page) {
        // page is checked first, so a null entry never starts the login check. For a real page,
        // startActivity runs only when verify returns true.
        if (page != null && new LogOnToCheckUtil(getContext()).verify()) {
            startActivity(new Intent(getActivity(), page));
        }
    }

    @Override
    protected void lazyFetchData() {
        // The first load goes through the same refresh path as later reloads.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // infoAdapter is null until initView runs, so this check keeps refresh from touching
        // adapters that do not exist yet.
        if (!hidden && infoAdapter != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips refresh while hidden. onHiddenChanged covers the moment the fragment is shown
        // again.
        if (infoAdapter != null && !isHidden()) {
            refresh();
        }
    }

    /**
     * 刷新个人信息，已登录时加载浏览历史
     */
    private void refresh() {
        // Redraws the info section on every refresh, whatever the login state, before handling
        // history.
        infoAdapter.notifyDataSetChanged();
        if (MechanicalApp.isLogin) {
            // Requests history with the logged-in user's token and the string "10".
            // CenterHistorySuccess is the view callback that fills the list.
            presenter.getCenterHistory(MechanicalApp.userInfo.getToken(), "10");
        } else if (!histories.isEmpty()) {
            histories.clear();
            goodsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void CenterHistorySuccess(List<CenterHistory> centerHistoryListsBean) {
        // Clearing and then calling addAll replaces the contents in place, keeping the instance
        // goodsListAdapter was built with.
        histories.clear();
        histories.addAll(centerHistoryListsBean);
        goodsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        showToast(msg);
    }
}
