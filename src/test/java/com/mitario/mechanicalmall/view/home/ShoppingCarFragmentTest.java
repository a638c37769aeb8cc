/*
 * Checks the cart tab against carts filled on the server. Goods are listed under their stores, and
 * ticking goods, store and all boxes sets the total. Count changes and deletes must reach the
 * server. tab and text read views from the cart fragment's own view, so the cart must be opened
 * first.
 */
package com.mitario.mechanicalmall.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mitario.mechanicalmall.CartOrderTest;
import com.mitario.mechanicalmall.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ShoppingCarFragmentTest extends CartOrderTest {
    private View tab(int id) {
        return cartTab().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) tab(id)).getText().toString();
    }

    @Test
    public void cartIsListedByStoreTotalledByCountAndDeletedOnTheServer() throws Exception {
        user = login(TEL);
        addToCart("g1", "k11", "s1", 1, null);
        addToCart("g5", "k51", "s2", 2, ",o51");
        // Two stores, each a header row with its goods row, give four rows: rows 0 and 2 are store
        // boxes, rows 1 and 3 are goods; k51 with option o51 is priced 3350.
        RecyclerView list = openCart(4);
        assertEquals("华东机床旗舰店", ((CheckBox) row(list, 0, R.id.cb_checked_store_all)).getText().toString());
        assertEquals("VMC850 立式加工中心", ((TextView) row(list, 1, R.id.iv_goods_name)).getText().toString());
        assertEquals("智控电气专营店", ((CheckBox) row(list, 2, R.id.cb_checked_store_all)).getText().toString());
        assertEquals("单价：￥3350.0", ((TextView) row(list, 3, R.id.tv_goods_price)).getText().toString());

        tab(R.id.cb_checked_all).performClick();
        // With everything ticked, the total is 268000 for one g1 plus 2 × 3350 for g5, which is
        // 274700; one more g5 adds 3350, giving 278050.
        assertEquals("结算金额：￥274700.0", text(R.id.tv_total_price));
        row(list, 3, R.id.tv_add).performClick();
        assertEquals("结算金额：￥278050.0", text(R.id.tv_total_price));

        // The menu switches to edit mode, where the pay button reads 删除 and deletes the ticked
        // lines on the server.
        tab(R.id.tv_menu).performClick();
        assertEquals("删除", text(R.id.tv_pay));
        tab(R.id.cb_checked_all).performClick();
        row(list, 3, R.id.cb_checked).performClick();
        tab(R.id.tv_pay).performClick();
        // Only the g5 line is ticked when deleting, so the server keeps k11 and the list keeps its
        // store row and one goods row.
        waitFor(() -> cart().size() == 1 && list.getAdapter().getItemCount() == 2);
        assertEquals("k11", cart().get(0).getString("inventoryId"));
    }

    @Test
    public void emptyCartShowsItsEmptyRow() throws Exception {
        user = login(TEL);
        RecyclerView list = openCart(1);
        assertEquals(View.VISIBLE, row(list, 0, R.id.textView33).getVisibility());
        assertEquals("结算金额：￥ 0.0", text(R.id.tv_total_price));
    }

    @Test
    public void storeBoxSelectsItsGoodsAndAllBoxFollowsTheStores() throws Exception {
        user = login(TEL);
        addToCart("g1", "k11", "s1", 1, null);
        addToCart("g2", "k21", "s1", 1, null);
        addToCart("g5", "k51", "s2", 1, null);
        // Rows are 0 store s1, 1 g1, 2 g2, 3 store s2, 4 g5; the s1 box ticks g1 and g2, 268000 +
        // 365000 = 633000, and the all box stays off until g5 is ticked too.
        RecyclerView list = openCart(5);
        row(list, 0, R.id.cb_checked_store_all).performClick();
        assertEquals("结算金额：￥633000.0", text(R.id.tv_total_price));
        CheckBox all = (CheckBox) tab(R.id.cb_checked_all);
        assertEquals(false, all.isChecked());
        row(list, 4, R.id.cb_checked).performClick();
        assertEquals(true, all.isChecked());
        assertEquals(true, ((CheckBox) row(list, 3, R.id.cb_checked_store_all)).isChecked());
        row(list, 1, R.id.cb_checked).performClick();
        assertEquals(false, ((CheckBox) row(list, 0, R.id.cb_checked_store_all)).isChecked());
        assertEquals(false, all.isChecked());
        // Unticking g1 clears its store box and the all box, leaving g2 and g5 without its option:
        // 365000 + 3200 = 368200.
        assertEquals("结算金额：￥368200.0", text(R.id.tv_total_price));
    }

    @Test
    public void countChangeIsStoredOnTheServer() throws Exception {
        user = login(TEL);
        addToCart("g5", "k51", "s2", 1, null);
        RecyclerView list = openCart(2);
        row(list, 1, R.id.tv_add).performClick();
        // The plus button stores the new count, so the test polls the server's cart rather than
        // the screen.
        waitFor(() -> cart().get(0).optInt("count") == 2);
    }
}
