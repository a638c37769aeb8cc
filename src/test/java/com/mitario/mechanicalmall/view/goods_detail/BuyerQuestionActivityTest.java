/*
 * Starts the buyer-question and goods-contrast activities from bare intents and checks their row
 * counts and first rows. From the question list it also opens one question's detail and the
 * ask-a-question screen. list measures and lays out a RecyclerView so that getChildAt returns real
 * rows.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.view.goods_contrast.GoodsContrastActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * Buyer questions and the goods contrast: no screen of the app opens them, so each starts from its
 * own intent and shows its rows.
 */
public class BuyerQuestionActivityTest extends ServerTest {

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // measure(0, 0) passes unspecified specs; the layout into 1080 by 1920 then gives the list
        // a frame to place children in.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void questionsListOpenOneAndAskANewOne() {
        BuyerQuestionActivity questions = Robolectric.buildActivity(BuyerQuestionActivity.class).setup().get();
        RecyclerView rows = list(questions, R.id.lv_content);
        assertEquals(30, rows.getAdapter().getItemCount());

        // The click goes to the row's cl_root view rather than to the row itself.
        rows.getChildAt(0).findViewById(R.id.cl_root).performClick();
        QuestionDetailActivity shown = next(questions, QuestionDetailActivity.class);
        assertEquals("问：这款设备的交货期多久？", ((TextView) shown.findViewById(R.id.tv_question)).getText().toString());
        // The detail's own list is expected to hold 10 rows.
        assertEquals(10, list(shown, R.id.rl_content).getAdapter().getItemCount());

        click(questions, R.id.b_send_question);
        ReleaseQuestionActivity ask = next(questions, ReleaseQuestionActivity.class);
        click(ask, R.id.iv_back);
        assertEquals(true, ask.isFinishing());
    }

    @Test
    public void contrastListsTheHeadAndTheAttributeRows() {
        GoodsContrastActivity contrast = Robolectric.buildActivity(GoodsContrastActivity.class).setup().get();
        RecyclerView rows = list(contrast, R.id.rv_content);
        // The first of the 13 rows is the head, showing the first goods name.
        assertEquals(13, rows.getAdapter().getItemCount());
        assertEquals("商品一", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_goods_name_1)).getText().toString());
    }
}
