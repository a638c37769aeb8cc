/*
 * Drives a shopping-cart list inside a vlayout DelegateAdapter from one flat list of
 * SimpleShoppingCar rows. A type-1 row is a store header, and the type-2 rows after it, up to the
 * next type-1 row, are that store's goods. Ticking a header ticks or clears its goods, and ticking
 * goods re-derives the header; both paths then report the all-selected state and recomputed totals
 * to a ShoppingCarListener. Quantity changes, deletion and checkout also go through that listener,
 * so setListener must be called before any of them run. An empty list is shown as a single
 * placeholder row.
 */
package com.mitario.mechanicalmall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.squareup.picasso.Picasso;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.SimpleShoppingCar;
import com.mitario.mechanicalmall.custom_view.MoreAndLessView;

import java.util.ArrayList;
import java.util.List;

public class SimpleShoppingCarAdapter extends DelegateAdapter.Adapter {

    /**
     * Kept apart from the bean types 1 and 2, so the empty placeholder never shares a view type
     * with a real row.
     */
    private static final int NOTHING = 3;//购物车为空

    private Context context;
    /**
     * Set by setEdit and setNoEdit, each of which rebinds every row.
     */
    private boolean isEdit;
    /**
     * Indexes in this list are the adapter positions, and the header/goods grouping depends
     * entirely on its order.
     */
    private List<SimpleShoppingCar> shoppingCarBeanList;
    private List<SimpleShoppingCar> deleteGoods;

    /**
     * Swaps the backing list without notifying, so the caller has to refresh the adapter
     * afterwards for rows to rebind against the new list.
     */
    public void setShoppingCarBeanList(List<SimpleShoppingCar> shoppingCarBeanList) {
        this.shoppingCarBeanList = shoppingCarBeanList;
    }


    public SimpleShoppingCarAdapter(Context context, List<SimpleShoppingCar> shoppingCarBeanList) {
        super();
        this.shoppingCarBeanList = shoppingCarBeanList;

        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // All rows sit in one vertical linear column, with line_color as the background behind
        // them.
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setBgColor(context.getResources().getColor(R.color.line_color));

        return helper;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 inflates a header, 2 a goods row and NOTHING the
        // placeholder. Any other bean type gets no holder (null).
        switch (viewType) {
            case NOTHING: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nothing, parent, false);
                return new ViewHolderNothing(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car_head, parent, false);
                return new ViewHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car_goods, parent, false);
                return new ViewHolderGoods(view);
            }
            default:
                return null;

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The placeholder row carries no data, so binding stops here; getItemCount still reports 1
        // for it.
        if (shoppingCarBeanList.size() == 0) {
            return;
        }
        SimpleShoppingCar shoppingCarBean = shoppingCarBeanList.get(i);

        switch (getItemViewType(i)) {
            case 1: {

                ViewHolder holder1 = (ViewHolder) holder;
                holder1.cbCheckedStoreAll.setText(shoppingCarBeanList.get(i).getStoreName());
                if (shoppingCarBean.isSelect()) {
                    holder1.cbCheckedStoreAll.setChecked(true);
                } else {
                    holder1.cbCheckedStoreAll.setChecked(false);
                }

                boolean isEdit = this.isEdit;
                // A click listener is used rather than a checked-change listener, so the
                // setChecked calls above do not fire it and rebinding never re-runs propagation.
                // When it runs, the CheckBox has already toggled, so isChecked() is the new state.
                // The captured i is the bind-time position into shoppingCarBeanList.
                holder1.cbCheckedStoreAll.setOnClickListener(v -> {
                    if (holder1.cbCheckedStoreAll.isChecked()) {
                        shoppingCarBean.setSelect(true);
                        updateStoreCBAndAllCB(true, i);
                    } else {
                        shoppingCarBean.setSelect(false);
                        updateStoreCBAndAllCB(false, i);
                    }
                });
                break;
            }
            case 2: {
                ViewHolderGoods goods = (ViewHolderGoods) holder;
                if (shoppingCarBean.isSelect()) {
                    goods.cbChecked.setChecked(true);
                } else {
                    goods.cbChecked.setChecked(false);
                }
                // Same pattern as the header: the new state is read after the toggle and then
                // pushed up to the store header through updateStoreCBAndAllCB.
                goods.cbChecked.setOnClickListener(v -> {
                    if (goods.cbChecked.isChecked()) {
                        shoppingCarBean.setSelect(true);
                        updateStoreCBAndAllCB(true, i);
                    } else {

                        shoppingCarBean.setSelect(false);
                        updateStoreCBAndAllCB(false, i);
                    }
                });
                // A count of zero or less is written back to the bean as 1, so the bound row
                // starts at 1 and later countMoney runs use 1 for it.
                if (shoppingCarBean.getCount() <= 0) {
                    shoppingCarBean.setCount(1);
                }
                goods.malvAddLess.setCurrentValue(shoppingCarBean.getCount());
                goods.malvAddLess.setCount(shoppingCarBean.getKucun());
                goods.malvAddLess.setCountListener(new MoreAndLessView.CountListener() {
                    @Override
                    public void ValueChangeCallback(int currentvalue) {
                        // Every quantity change is written back to the bean and the totals are
                        // recomputed at once; the new count is also stored in the cart on the server.
                        shoppingCarBean.setCount(currentvalue);
                        countMoney();
                        // The cart id and the new count are handed to the listener as strings.
                        listener.updateCartCount(shoppingCarBean.getCarid(), String.valueOf(currentvalue));
                    }

                    @Override
                    public void lessCallback(int currentvalue) {
                    }

                    @Override
                    public void addCallback(int currentvalue) {
                    }

                    @Override
                    public void OutOfValue(int valueType, int currentCount) {
                    }
                });
                goods.ivGoodsAttr.setText("规格：" + shoppingCarBean.getGoodSpe());
                goods.ivGoodsName.setText(shoppingCarBean.getGoodName());
                if (!TextUtils.isEmpty(shoppingCarBean.getGoodsImg())) {
                    // A leading '|' is dropped before loading, so "|x.jpg" loads "x.jpg". A null
                    // or empty path falls back to the pic2 drawable.
                    if (shoppingCarBean.getGoodsImg().startsWith("|")) {
                        Picasso.with(context)
                                .load(shoppingCarBean.getGoodsImg().substring(1))
                                .into(goods.ivGoodsImg);
                    } else {
                        Picasso.with(context)
                                .load(shoppingCarBean.getGoodsImg())
                                .into(goods.ivGoodsImg);
                    }

                } else {
                    Picasso.with(context)
                            .load(R.drawable.pic2)
                            .into(goods.ivGoodsImg);
                }
                // The unit price shown is getPrice() + getXp_price(), the same sum that countMoney
                // multiplies by count. The inner parentheses make it a numeric sum before the text
                // is joined.
                goods.tvGoodsPrice.setText("单价：￥" + (shoppingCarBean.getPrice() + shoppingCarBean.getXp_price() + ""));
                goods.tv_goods_express_price.setText("运费：￥" + shoppingCarBean.getExpress() + "");

                break;
            }
        }
    }

    @Override
    public int getItemCount() {


        // An empty list still reports one row, so the NOTHING placeholder appears.
        if (shoppingCarBeanList.size() == 0) {
            return 1;
        }
        return shoppingCarBeanList.size();

    }

    @Override
    public int getItemViewType(int position) {
        Log.d("yds", shoppingCarBeanList.size()+"----------------------------");
        // Must agree with getItemCount: for an empty list, position 0 maps to the placeholder
        // type.
        if (shoppingCarBeanList.size() == 0) {
            return NOTHING;
        }

        return shoppingCarBeanList.get(position).getType();
    }

    /**
     * Dispatches on the clicked row's type. Goods re-derive their store header, and any other row
     * is treated as a header that pushes its state down to its goods.
     */
    private void updateStoreCBAndAllCB(boolean isCheck, int position) {
        if (shoppingCarBeanList.get(position).getType() == 2) {
            goodsSelectDispose(isCheck, position);
        } else {
            storeSelectDispose(isCheck, position);
        }
    }


    /**
     * Walks forward from the header, setting every following row until the next type-1 row or the
     * end of the list, and notifies each changed position. It then re-derives the cart-wide state.
     * For example, in [H0, G1, G2, H3], checking H0 updates G1 and G2 and stops at H3.
     */
    private void storeSelectDispose(boolean isCheck, int position) {
        if (isCheck) {
            int i = position + 1;
            while (i < shoppingCarBeanList.size()) {
                SimpleShoppingCar goodsBean = shoppingCarBeanList.get(i);
                if (goodsBean.getType() != 1) {
                    goodsBean.setSelect(true);
                    notifyItemChanged(i);
                    i++;
                } else {
                    break;
                }
            }
            updateAllSelect();

        } else {
            int i = position + 1;
            while (i < shoppingCarBeanList.size()) {
                SimpleShoppingCar goodsBean = shoppingCarBeanList.get(i);
                if (goodsBean.getType() != 1) {
                    goodsBean.setSelect(false);
                    notifyItemChanged(i);
                    i++;

                } else {
                    break;
                }
            }
            updateAllSelect();

        }
    }

    // 检查同一店铺下的商品是否全部选中，并同步店铺的选中状态
    private void goodsSelectDispose(boolean isCheck, int position) {
        // When goods are checked, the header is ticked only if every sibling between the
        // surrounding headers is ticked. The forward scan stops at the first unticked sibling. The
        // backward scan still runs after the answer is known, because it also finds the header's
        // index.
        if (isCheck) {
            boolean isAllCheck = true;
            int i = position + 1;
            while (i < shoppingCarBeanList.size()) {
                SimpleShoppingCar goodsBean = shoppingCarBeanList.get(i);
                if (goodsBean.getType() != 1) {
                    if (!goodsBean.isSelect()) {
                        isAllCheck = false;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            i = position - 1;
            while (i >= 0) {
                SimpleShoppingCar goodsBean = shoppingCarBeanList.get(i);
                if (goodsBean.getType() != 1) {
                    if (isAllCheck) {
                        if (!goodsBean.isSelect()) {
                            isAllCheck = false;
                        }
                    }
                    i--;
                } else {
                    break;
                }
            }
            // With no header above, the backward scan ends at -1, and row 0 is used instead.
            if (i < 0) {
                i = 0;
            }
            // Example [H0, G1, G2, H3] with G1 ticked: ticking G2 ends the forward scan at H3. The
            // backward scan sees G1 ticked and stops at 0, so H0 is ticked and updateAllSelect
            // checks H0 and H3.
            if (isAllCheck) {
                shoppingCarBeanList.get(i).setSelect(true);
                notifyItemChanged(i);

                updateAllSelect();

            } else {
                shoppingCarBeanList.get(i).setSelect(false);
                notifyItemChanged(i);
                // A partly ticked store means the cart cannot be all-selected, so false is
                // reported without scanning the headers.
                updateAllSelectedAndCountMoney(false);

            }
        } else {

            // When goods are unchecked, the nearest header above is cleared, and the cart is
            // reported as not all-selected with totals recomputed. Sibling goods keep their state.
            for (int i = position - 1; i >= 0; i--) {
                SimpleShoppingCar goodsBean = shoppingCarBeanList.get(i);
                if (goodsBean.getType() == 1) {
                    goodsBean.setSelect(false);
                    notifyItemChanged(i);
                    updateAllSelectedAndCountMoney(false);

                    break;
                }
            }
        }
    }

    /**
     * Reports the flag first and then the new totals from countMoney.
     */
    private void updateAllSelectedAndCountMoney(boolean isAllCheck) {
        listener.updateAllSelected(isAllCheck);
        countMoney();

    }

    /**
     * Only selected type-2 rows count, and headers are skipped. Goods cost is count × (price +
     * xp_price), and freight is count × express. For example, count 2, price 10.0, xp_price 1.5
     * and express 3.0 give 23.0 and 6.0. Both sums go to the listener even when they are zero.
     */
    private void countMoney() {
        double costMoneyAll = 0;
        double expressTotal=0;
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            SimpleShoppingCar goodsBean = shoppingCarBeanList.get(i);
            if (goodsBean.getType() == 2) {
                if (goodsBean.isSelect()) {
                    costMoneyAll += goodsBean.getCount() * (goodsBean.getPrice() + goodsBean.getXp_price());
                    expressTotal += goodsBean.getCount() * goodsBean.getExpress();
                }

            }
        }
        listener.countMoney(costMoneyAll);
        listener.countExpress(expressTotal);
    }


    /**
     * The cart counts as all-selected when every type-1 header is selected. Goods rows are not
     * checked, and a list with no headers reports true.
     */
    private void updateAllSelect() {
        boolean isAllCheck = true;
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            SimpleShoppingCar shoppingCarBean = shoppingCarBeanList.get(i);
            if (shoppingCarBean.getType() == 1) {
                if (!shoppingCarBean.isSelect()) {
                    isAllCheck = false;
                    break;
                }
            }
        }

        if (isAllCheck) {
            updateAllSelectedAndCountMoney( true);

        } else {
            updateAllSelectedAndCountMoney(false);

        }

    }


    private void hideCheckBox(ViewHolder viewHolder) {
        // Returns at once if the box is already hidden. Otherwise it plays zoom_out and sets GONE
        // only when the animation ends, so the box stays visible while it shrinks.
        if (viewHolder.cbCheckedStoreAll.getVisibility() == View.GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation arg0) {

                viewHolder.cbCheckedStoreAll.setVisibility(View.GONE);
            }
        });
        viewHolder.cbCheckedStoreAll.startAnimation(animation);
    }

    private void showCheckBox(ViewHolder viewHolder) {
    }

    /**
     * Edit mode lives in isEdit, and every row is rebound so the views can reflect it.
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
     * Marks every row selected, headers and goods alike. Totals are recomputed before the full
     * rebind, which then shows the new checkbox states.
     */
    public void selectAll() {
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            shoppingCarBeanList.get(i).setSelect(true);
        }
        countMoney();
        notifyDataSetChanged();

    }

    public void unSelectAll() {
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            shoppingCarBeanList.get(i).setSelect(false);
        }
        countMoney();

        notifyDataSetChanged();


    }

    /**
     * Deletion is delegated: selected goods rows are collected, their cart ids are joined by
     * commas and passed to deleteCart. The list itself is not changed here. With nothing selected,
     * a centered short toast asks the user to pick goods first.
     */
    public void deleteSelectGoods() {
        if (deleteGoods == null) {
            deleteGoods = new ArrayList<>();
        }
        List<SimpleShoppingCar> delete = new ArrayList<>();
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            SimpleShoppingCar contentForm = shoppingCarBeanList.get(i);
            if (contentForm.isSelect() && contentForm.getType() == 2) {
                delete.add(contentForm);
            }
        }
        if (delete.size() != 0) {
            StringBuilder sb=new StringBuilder();
            for (SimpleShoppingCar item : delete) {
                if(item.getType()==2){
                    // Each id is prefixed by a comma and substring(1) drops the first one, so ids
                    // 7 and 9 give ",7,9" and then "7,9". delete is non-empty here, so the
                    // substring always has a character to drop.
                    sb.append(",");
                    sb.append(item.getCarid());
                }
            }

            listener.deleteCart(sb.toString().substring(1));


        } else {

            Toast toast = Toast.makeText(context, "请选择商品后删除", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Collects every selected row with no type filter, so selected store headers go to costAll
     * alongside goods. With nothing selected, a centered toast is shown instead.
     */
    public void costAll() {
        List<SimpleShoppingCar> costMoneyList = new ArrayList<>();
        for (int i = 0; i < shoppingCarBeanList.size(); i++) {
            if (shoppingCarBeanList.get(i).isSelect()) {
                costMoneyList.add(shoppingCarBeanList.get(i));
            }
        }
        if (costMoneyList.size() != 0) {
            listener.costAll(costMoneyList);
        } else {

            Toast toast = Toast.makeText(context, "请选择商品后支付", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }


    /**
     * Header-row holder. ButterKnife.bind fills cbCheckedStoreAll through
     * SimpleShoppingCarAdapter$ViewHolder_ViewBinding.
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
     * Goods-row holder, whose seven fields are filled by its _ViewBinding class during
     * construction.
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
        @BindView(R.id.tv_goods_express_price)
        TextView tv_goods_express_price;

        ViewHolderGoods(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the empty-cart placeholder row inflated from item_nothing.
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
     * Called from the selection, quantity, delete and checkout paths; it is null until setListener
     * runs.
     */
    private ShoppingCarListener listener;

    public void setListener(ShoppingCarListener listener) {
        this.listener = listener;
    }

    /**
     * Receives what the adapter computes but does not show itself: the goods and freight totals,
     * the all-selected flag, and the cart update, deletion and checkout requests.
     */
    public interface ShoppingCarListener {

        void countMoney(double costMoney);

        void countExpress(double costMoney);

        void updateAllSelected(boolean isAllCheck);

        void deleteCart(String deleteList);

        void costAll(List<SimpleShoppingCar> costList);

        void updateCartCount(String cartId, String count);
    }
}
