/*
 * Opens the calls-for-bids activities directly with Robolectric, each laid out at once, and checks
 * what they show. The list opens the detail, and the my-bids and order-form screens list their
 * rows. The send form starts with today's dates and changes its address only on a confirmed pick.
 */
package com.mitario.mechanicalmall.view.call_for_bids;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.mitario.mechanicalmall.InfoNewsTest;
import com.mitario.mechanicalmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** No screen of the app opens the calls-for-bids screens, so these tests start at them. */
public class CallForBidsTest extends InfoNewsTest {

    /**
     * setup takes the activity through create, start and resume. Laying it out right after gives
     * the lists children before tests click or read rows.
     */
    private static <T extends Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        layout(a);
        return a;
    }

    @Test
    public void listOpensTheDetailAndMyBidsAndOrderFormsListTheirRows() {
        CallForBidsInfoActivity list = open(CallForBidsInfoActivity.class);
        assertTrue(shown(list).contains("立式加工中心采购招标"));
        ((RecyclerView) list.findViewById(R.id.rl_content)).getChildAt(1).performClick();
        List<String> shown = shown(next(list, CallForBidsInfoDetailActivity.class));
        // In the detail, the bid documents heading must appear above the supplier line.
        assertTrue(shown.indexOf("投标单据") < shown.indexOf("供应商：某机床有限公司"));

        assertTrue(shown(open(MyCallForBidsActivity.class)).contains("数控车床采购招标"));
        MyCFBOrderFormActivity orders = open(MyCFBOrderFormActivity.class);
        // The order-form list is expected to hold 20 rows.
        assertEquals(20, ((RecyclerView) orders.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertTrue(shown(orders).contains("订单号：CFB20261201"));
    }

    @Test
    public void bidFormStartsOnTodayAndTakesTheAddressOnlyFromAConfirmedPick() {
        SendCallForBidsActivity a = open(SendCallForBidsActivity.class);
        // Uses the default time zone at test time, so a run that crosses midnight could compare
        // against a different day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(a, R.id.tv_start_time));
        assertEquals(today, text(a, R.id.tv_end_time));

        click(a, R.id.ll_select_address);
        // Cancelling the picker must leave the default province in place. Confirming without
        // scrolling takes the picker's first province, city and district.
        clickInDialog("取消");
        assertEquals("河南省", text(a, R.id.tv_province));

        click(a, R.id.ll_select_address);
        clickInDialog("确定");
        assertEquals("北京市", text(a, R.id.tv_province));
        assertEquals("北京市", text(a, R.id.tv_city));
        assertEquals("东城区", text(a, R.id.tv_district));
    }
}
