package com.mitario.mechanicalmall.view.goods_detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.view.goods_contrast.GoodsContrastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buyer questions and the goods contrast: each screen opens from its intent and shows its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerQuestionActivityTest {

    private static RecyclerView list(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void questionsListOpenOneAndAskANewOne() {
        BuyerQuestionActivity questions = Robolectric.buildActivity(BuyerQuestionActivity.class).setup().get();
        RecyclerView rows = list(questions, R.id.lv_content);
        assertEquals(30, rows.getAdapter().getItemCount());

        rows.getChildAt(0).findViewById(R.id.cl_root).performClick();
        Intent detail = shadowOf(questions).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        QuestionDetailActivity shown = Robolectric.buildActivity(QuestionDetailActivity.class, detail).setup().get();
        assertEquals("问：这款设备的交货期多久？", ((TextView) shown.findViewById(R.id.tv_question)).getText().toString());
        assertEquals(10, list(shown, R.id.rl_content).getAdapter().getItemCount());

        questions.findViewById(R.id.b_send_question).performClick();
        Intent release = shadowOf(questions).getNextStartedActivity();
        assertEquals(ReleaseQuestionActivity.class.getName(), release.getComponent().getClassName());
        ReleaseQuestionActivity ask = Robolectric.buildActivity(ReleaseQuestionActivity.class, release).setup().get();
        ask.findViewById(R.id.iv_back).performClick();
        assertEquals(true, ask.isFinishing());
    }

    @Test
    public void contrastListsTheHeadAndTheAttributeRows() {
        GoodsContrastActivity contrast = Robolectric.buildActivity(GoodsContrastActivity.class).setup().get();
        RecyclerView rows = list(contrast, R.id.rv_content);
        assertEquals(13, rows.getAdapter().getItemCount());
        assertEquals("商品一", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_goods_name_1)).getText().toString());
    }
}
