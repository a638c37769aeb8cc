package com.mitario.mechanicalmall.view.call_for_bids;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mitario.mechanicalmall.InfoNewsTest;
import com.mitario.mechanicalmall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CallForBidsTest extends InfoNewsTest {

    private static <T extends Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        layout(a);
        return a;
    }

    @Test
    public void listOpensTheDetailAndMyBidsAndOrderFormsListTheirRows() {
        CallForBidsInfoActivity list = open(CallForBidsInfoActivity.class);
        RecyclerView rows = list.findViewById(R.id.rl_content);
        assertTrue(shown(list).contains("立式加工中心采购招标"));
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CallForBidsInfoDetailActivity.class.getName(), next.getComponent().getClassName());

        CallForBidsInfoDetailActivity detail = Robolectric.buildActivity(CallForBidsInfoDetailActivity.class, next).setup().get();
        List<String> shown = shown(detail);
        assertTrue(shown.indexOf("投标单据") < shown.indexOf("供应商：某机床有限公司"));

        assertTrue(shown(open(MyCallForBidsActivity.class)).contains("数控车床采购招标"));
        MyCFBOrderFormActivity orders = open(MyCFBOrderFormActivity.class);
        assertEquals(20, ((RecyclerView) orders.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertTrue(shown(orders).contains("订单号：CFB20261201"));
    }

    @Test
    public void bidFormStartsOnTodayAndTakesTheAddressOnlyFromAConfirmedPick() {
        SendCallForBidsActivity a = open(SendCallForBidsActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) a.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals(today, ((TextView) a.findViewById(R.id.tv_end_time)).getText().toString());

        a.findViewById(R.id.ll_select_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        withText(picker.getWindow().getDecorView(), "取消").performClick();
        assertEquals("河南省", ((TextView) a.findViewById(R.id.tv_province)).getText().toString());

        a.findViewById(R.id.ll_select_address).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市", ((TextView) a.findViewById(R.id.tv_province)).getText().toString());
        assertEquals("北京市", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("东城区", ((TextView) a.findViewById(R.id.tv_district)).getText().toString());
    }
}
