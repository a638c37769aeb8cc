/*
 * Drives a shopping cart list inside a virtual-layout delegate, where one flat list holds shop
 * header rows, each followed by its goods rows. Row type comes from each bean, and an empty list
 * shows a single placeholder row. Checking a goods row or a header updates the beans and refreshes
 * the affected rows. It then recomputes header states, the select-all state and the total, and
 * reports them through the listener, which needs to be set before any selection or quantity
 * change. Public methods select or clear everything, delete selected rows and collect selected
 * goods.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.ShoppingCarBean;
import com.mitario.mechanicalmall.custom_view.MoreAndLessView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends DelegateAdapter.Adapter {
    /**
     * Row type codes; getItemViewType returns a bean's own type, so beans are expected to carry
     * HEAD or GOODS.
     */
    private final static int HEAD = 1;
    private final static int GOODS = 2;
    private final static int NOTHING = 3;

    /**
     * Flat cart list held by reference from the constructor; every selection, quantity change and
     * deletion mutates it in place.
     */
    private List<ShoppingCarBean> shoppingCarBeanList;
    /**
     * Rows removed by deleteSelectGoods accumulate here; the list is created on the first delete.
     */
    private List<ShoppingCarBean> deleteGoods;
    /**
     * Target of select-all and total updates from the selection and quantity paths.
     */
    private ShoppingCarListener listener;
    /**
     * Set by setEdit and setNoEdit, which also rebind every row.
     */
    private boolean isEdit;
    private Context context;

    public ShoppingCarAdapter(Context context, List<ShoppingCarBean> shoppingCarBeanList) {
        this.shoppingCarBeanList = shoppingCarBeanList;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Single-column linear layout for this section, painted with the line_color resource as
        // background.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(context.getResources().getColor(R.color.line_color));
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout: HEAD gets the holder with the shop checkbox,
        // GOODS the full goods row, NOTHING the empty-cart placeholder.
        switch (viewType) {
            case HEAD:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car_head, parent, false);
                return new ViewHolder(view);
            case GOODS:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car_goods, parent, false);
                return new ViewHolderGoods(view1);
            case NOTHING:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nothing, parent, false);
                return new ViewHolderNothing(view2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // With an empty list the only row is the NOTHING placeholder, which has no bean to bind.
        if (shoppingCarBeanList.size() == 0) {
            return;
        }
        // The listeners below capture this bean and the bind-time position; they are set anew on
        // every bind, replacing those left from the holder's previous row.
        final ShoppingCarBean shoppingCarBean = shoppingCarBeanList.get(position);

        switch (getItemViewType(position)) {
            case GOODS:
                final ViewHolderGoods holderGoods = (ViewHolderGoods) holder;
                if (shoppingCarBean.isSelect()) {
                    holderGoods.cbChecked.setChecked(true);
                } else {
                    holderGoods.cbChecked.setChecked(false);
                }
                // The click handler reads the checkbox state after the toggle and copies it to the
                // bean before cascading to the header and select-all state.
                holderGoods.cbChecked.setOnClickListener(view -> {
                    if (holderGoods.cbChecked.isChecked()) {
                        shoppingCarBean.setSelect(true);
                        updateStoreCBAndAllCB(true, position);
                    } else {
                        shoppingCarBean.setSelect(false);
                        updateStoreCBAndAllCB(false, position);
                    }
                });
                // Quantities of zero or less are raised to 1 in the bean itself before the counter
                // shows them.
                if (shoppingCarBean.getGoodsNum() <= 0) {
                    shoppingCarBean.setGoodsNum(1);
                }
                holderGoods.malvAddLess.setCurrentValue(shoppingCarBean.getGoodsNum());
                // Only value changes matter here: each new count is written to the bean and the
                // whole total is recomputed, e.g. 3 units at 12.5 add 37.5 if the row is selected.
                holderGoods.malvAddLess.setCountListener(new MoreAndLessView.CountListener() {
                    @Override
                    public void ValueChangeCallback(int currentCount) {
                        shoppingCarBean.setGoodsNum(currentCount);
                        countMoney();
                    }

                    @Override
                    public void OutOfValue(int currentCount, int limitValue) {

                    }

                    @Override
                    public void addCallback(int currentCount) {

                    }

                    @Override
                    public void lessCallback(int currentCount) {

                    }
                });
                // Shows the unit price after a fixed label prefix.
                holderGoods.tvGoodsPrice.setText("单价：￥" + shoppingCarBean.getPrice());
                break;
            case HEAD:
                ViewHolder viewHolder = (ViewHolder) holder;
                if (shoppingCarBean.isSelect()) {
                    viewHolder.cbCheckedStoreAll.setChecked(true);
                } else {
                    viewHolder.cbCheckedStoreAll.setChecked(false);
                }
                // A header click applies the new state to the header bean; storeSelectDispose then
                // pushes that state to the shop's goods.
                viewHolder.cbCheckedStoreAll.setOnClickListener(view -> {
                    if (viewHolder.cbCheckedStoreAll.isChecked()) {
                        shoppingCarBean.setSelect(true);
                        updateStoreCBAndAllCB(true, position);
                    } else {
                        shoppingCarBean.setSelect(false);
                        updateStoreCBAndAllCB(false, position);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty cart still reports one row, so the placeholder appears.
        if (shoppingCarBeanList.size() == 0) {
            return 1;
        } else {
            return shoppingCarBeanList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (shoppingCarBeanList.size() == 0) {
            return NOTHING;
        } else {
            return shoppingCarBeanList.get(position).getType();
        }
    }

    //更新店铺选择框和全选框的状态,position为点选的条目在list中的位置
    private void updateStoreCBAndAllCB(boolean isSelect, int position) {
        // Dispatches on the clicked row's type: a goods change may alter its header, while a
        // header change cascades down to its goods.
        int type = shoppingCarBeanList.get(position).getType();
        if (type == GOODS) {
            goodsSelectDispose(isSelect, position);
        } else {
            storeSelectDispose(isSelect, position);
        }
    }

    /**
     * A shop's goods are the rows after its header, up to the next HEAD or the end of the list.
     * Both branches set each of them to the new state and refresh it, then re-evaluate select-all
     * and the total.
     */
    private void storeSelectDispose(boolean isSelect, int position) {
        if (isSelect) {//当店铺点选选中时
            //更新列表中该店铺下所有的商品
            for (int i = position + 1; i < shoppingCarBeanList.size(); i++) {
                ShoppingCarBean shoppingCarBean1 = shoppingCarBeanList.get(i);
                int type = shoppingCarBean1.getType();
                if (type == HEAD) {
                    break;
                }
                shoppingCarBean1.setSelect(true);
                notifyItemChanged(i);
            }

            //店铺选中后检测是否需要更新全选状态,需要则更新好全选和最新总价
            updateAllSelect();


        } else {//当店铺点选取消选中时
            //将该店铺下的所有商品更新为未选
            for (int i = position + 1; i < shoppingCarBeanList.size(); i++) {
                ShoppingCarBean shoppingCarBean1 = shoppingCarBeanList.get(i);
                int type = shoppingCarBean1.getType();
                if (type == HEAD) {
                    break;
                }
                shoppingCarBean1.setSelect(false);
                notifyItemChanged(i);
            }

            //取消店铺选择后更新AllCB状态和汇总总价
            updateAllSelect();
        }
    }

    //当商品选择状态改变时更新本店铺和全选状态
    private void goodsSelectDispose(boolean isSelect, int position) {
        // On check, the shop header becomes selected only if every goods row between the previous
        // HEAD and the next HEAD is selected. Example: with rows [HEAD0, G1 selected, G2 just
        // checked, HEAD3], the forward scan stops at index 3 with isLastGoods true. The backward
        // scan sees G1 selected and stops at HEAD0, so position1 is 0 and that header is selected.
        if (isSelect) {
            //先检测该商品下方是否都全部选中
            boolean isLastGoods = true;
            // The forward scan ends true at the next HEAD or the list end, and false at the first
            // unselected goods row.
            for (int i = position + 1; i < shoppingCarBeanList.size(); i++) {
                ShoppingCarBean shoppingCarBeanNext = shoppingCarBeanList.get(i);
                if (shoppingCarBeanNext.getType() == HEAD) {
                    isLastGoods = true;
                    break;
                } else {
                    if (!shoppingCarBeanNext.isSelect()) {
                        isLastGoods = false;
                        break;
                    }
                }
            }
            //再检测该商品上方是否都全部选中
            int position1 = 0;
            // The backward scan runs on to the header to find its index and can only lower
            // isLastGoods; if no HEAD lies above, position1 stays 0.
            for (int i = position - 1; i >= 0; i--) {
                ShoppingCarBean shoppingCarBeanNext = shoppingCarBeanList.get(i);
                if (shoppingCarBeanNext.getType() == HEAD) {
                    position1 = i;
                    break;
                } else {
                    if (isLastGoods && !shoppingCarBeanNext.isSelect()) {
                        isLastGoods = false;
                    }
                }
            }
            //上下都检查完毕并且上方也满足全选后则全选该店
            if (isLastGoods) {
                shoppingCarBeanList.get(position1).setSelect(true);
                notifyItemChanged(position1);

                //判断是否全选然后更新全选框的状态
                updateAllSelect();

            } else {//有商品未选，更新店铺checkbox的状态
                // Any unselected goods row means the header and select-all must both be off, so
                // select-all is cleared directly without rescanning headers.
                shoppingCarBeanList.get(position1).setSelect(false);
                notifyItemChanged(position1);

                //更新全选框为未选
                updateAllSelectedAndCountMoney(false);
            }
        } else {
            //商品取消选中，将其所在店铺的HEAD更新为未选,并更新全选状态和总价
            for (int i = position - 1; i >= 0; i--) {
                // On uncheck, the nearest HEAD above is cleared, select-all is turned off and the
                // total is recomputed; with no HEAD above, nothing is reported.
                ShoppingCarBean bean = shoppingCarBeanList.get(i);
                if (bean.getType() == HEAD) {
                    bean.setSelect(false);
                    notifyItemChanged(i);
                    //更新全选的选择状态并更新总价
                    updateAllSelectedAndCountMoney(false);
                    break;
                }
            }
        }
    }

    /**
     * Reports the select-all state first, then the new total.
     */
    private void updateAllSelectedAndCountMoney(boolean isSelected) {
        listener.updateAllSelected(isSelected);

        countMoney();
    }

    /**
     * Sums quantity times unit price over selected goods rows only, so selected headers add
     * nothing; e.g. 2 × 15.5 plus 1 × 9.0 gives 40.0.
     */
    private void countMoney() {
        double money = 0;
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            ShoppingCarBean shoppingCarBean = shoppingCarBeanList.get(i);
            if (shoppingCarBean.getType() == GOODS && shoppingCarBean.isSelect()) {
                money += shoppingCarBean.getGoodsNum() * shoppingCarBean.getPrice();
            }
        }
        listener.countMoney(money);
    }

    /**
     * Select-all follows the header rows only: it is on when every HEAD is selected, and also when
     * the list has no HEAD at all.
     */
    private void updateAllSelect() {
        boolean isAllSelected = true;//检测是否所有HEAD都选中，作为AllCB的选取状态
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            ShoppingCarBean shoppingCarBean2 = shoppingCarBeanList.get(i);
            if (shoppingCarBean2.getType() == HEAD) {
                if (!shoppingCarBean2.isSelect()) {
                    isAllSelected = false;
                    break;
                }
            }
        }

        if (isAllSelected) {
            //更新全选选择框为选中
            updateAllSelectedAndCountMoney(true);
        } else {
            //更新全选选择框为未选中
            updateAllSelectedAndCountMoney(false);
        }
    }


    /**
     * Shop header row holder; its checkbox selects or clears the whole shop.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_checked_store_all)
        CheckBox cbCheckedStoreAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Goods row holder; the counter view edits the quantity.
     */
    static class ViewHolderGoods extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_checked)
        CheckBox cbChecked;
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.iv_goods_name)
        TextView ivGoodsName;
        @BindView(R.id.iv_goods_attr)
        TextView ivGoodsAttr;
        @BindView(R.id.malv_add_less)
        MoreAndLessView malvAddLess;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        ViewHolderGoods(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Placeholder holder for the empty-cart row.
     */
    static class ViewHolderNothing extends RecyclerView.ViewHolder {
        @BindView(R.id.textView33)
        TextView textView33;
        @BindView(R.id.imageView3)
        ImageView imageView3;

        ViewHolderNothing(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both edit toggles only record the flag and rebind all rows.
     */
    public void setNoEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    /**
     * Marks every bean as selected, headers included, reports the new total and rebinds all rows;
     * the select-all state is not sent to the listener here.
     */
    public void selectAll() {
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            shoppingCarBeanList.get(i).setSelect(true);
        }

        countMoney();

        notifyDataSetChanged();
    }

    /**
     * Mirror of selectAll that clears every bean, so the reported total becomes 0.
     */
    public void unSelectAll() {
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            shoppingCarBeanList.get(i).setSelect(false);
        }

        countMoney();

        notifyDataSetChanged();
    }

    /**
     * Removes every selected bean, headers included, and keeps them in deleteGoods. It then
     * rebinds the list and reports select-all off with the recomputed total. If nothing is
     * selected, it only shows a short centered toast.
     */
    public void deleteSelectGoods() {
        if (deleteGoods == null) {
            deleteGoods = new ArrayList<>();
        }
        List<ShoppingCarBean> list = new ArrayList<>();
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            ShoppingCarBean shoppingCarBean = shoppingCarBeanList.get(i);
            if (shoppingCarBean.isSelect()) {
                list.add(shoppingCarBean);
            }
        }
        if (list.size() != 0) {
            shoppingCarBeanList.removeAll(list);
            deleteGoods.addAll(list);

            notifyDataSetChanged();
            updateAllSelectedAndCountMoney(false);
        } else {
            Toast toast = Toast.makeText(context, "请选择商品后删除", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Collects selected goods rows and skips headers. The returned list is never null; when
     * nothing is selected it is empty and a centered toast prompts the user.
     */
    public List<ShoppingCarBean> getSelectGoods() {
        List<ShoppingCarBean> list = new ArrayList<>();
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            ShoppingCarBean shoppingCarBean = shoppingCarBeanList.get(i);
            if (shoppingCarBean.isSelect() && shoppingCarBean.getType() == GOODS) {
                list.add(shoppingCarBean);
            }
        }
        if (list.size() != 0) {
            return list;
        } else {
            Toast toast = Toast.makeText(context, "请选择商品后支付", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return list;
        }
    }


    private void showCheckBox(ViewHolder viewHolder) {
    }

    /**
     * Plays the zoom_out animation on the header checkbox and hides the checkbox only once the
     * animation ends; an already hidden checkbox is left alone.
     */
    private void hideCheckBox(ViewHolder viewHolder) {
        if (viewHolder.cbCheckedStoreAll.getVisibility() != View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewHolder.cbCheckedStoreAll.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            viewHolder.cbCheckedStoreAll.startAnimation(animation);
        }
    }

    /**
     * Needs to be called before any checkbox click or quantity change reaches countMoney or
     * updateAllSelected.
     */
    public void setListener(ShoppingCarListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the hosting screen implements: one for the select-all checkbox state and one for
     * the total of selected goods.
     */
    public interface ShoppingCarListener {
        void updateAllSelected(boolean isSelect);

        void countMoney(double money);
    }
}
