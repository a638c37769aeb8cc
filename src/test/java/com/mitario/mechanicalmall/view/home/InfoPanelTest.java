package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitario.mechanicalmall.InfoNewsTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.view.call_for_bids.PostMessageActivity;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;
import com.mitario.mechanicalmall.view.questions_and_answers.QuestionsAndAnswersActivity;
import com.mitario.mechanicalmall.view.questions_and_answers.QuestionsAndAnswersMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The info tab, hosted the way MainActivity hosts it: a fragment in a support activity. */
public class InfoPanelTest extends InfoNewsTest {

    private FragmentActivity a;

    private void openPanel() {
        a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewInfoPanelFragment()).commitNow();
        waitFor(() -> shown(a).contains("数控机床产业迎来新一轮升级"));
    }

    private View list() {
        return a.findViewById(R.id.rl_content);
    }

    /** Taps the list row (or menu cell) that shows the text. */
    private void tap(String text) {
        ((RecyclerView) list()).findContainingItemView(withText(list(), text)).performClick();
    }

    @Test
    public void menusShowTheArticlesAndQuestionsOfTheirTypeAndOpenTheirDetails() {
        openPanel();
        List<String> shown = texts(list());
        assertTrue(shown.containsAll(Arrays.asList("工业头条", "招标信息", "供应信息", "简历库", "经营招聘", "采购信息")));
        assertTrue(shown.indexOf("数控机床产业迎来新一轮升级") < shown.indexOf("工业机器人销量同比增长"));
        assertFalse(shown.contains("某汽车零部件厂采购立式加工中心"));

        tap("招标信息");
        waitFor(() -> shown(a).contains("某汽车零部件厂采购立式加工中心"));
        assertFalse(texts(list()).contains("数控机床产业迎来新一轮升级"));
        tap("某汽车零部件厂采购立式加工中心");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionsAndAnswersMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("art3", next.getStringExtra("qaaId"));

        a.findViewById(R.id.ll_title_answer).performClick();
        waitFor(() -> shown(a).contains("加工中心主轴异响怎么处理？"));
        shown = texts(list());
        assertTrue(shown.containsAll(Arrays.asList("维护保养", "杂谈", "导轨多久加一次油？")));
        assertFalse(shown.contains("工业头条"));
        tap("杂谈");
        waitFor(() -> shown(a).contains("大家厂里用什么排产软件？"));
        tap("大家厂里用什么排产软件？");
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionsAndAnswersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qa3", next.getStringExtra("qaaId"));

        a.findViewById(R.id.ll_title_search).performClick();
        assertEquals(PostMessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tramplingAQuestionNeedsLoginAndCountsOnce() throws Exception {
        openPanel();
        a.findViewById(R.id.ll_title_answer).performClick();
        waitFor(() -> shown(a).contains("导轨多久加一次油？"));
        View row = ((RecyclerView) list()).findContainingItemView(withText(list(), "导轨多久加一次油？"));
        row.findViewById(R.id.ll_trample).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        login("13800000061");
        row.findViewById(R.id.ll_trample).performClick();
        waitFor(() -> "踩了一脚".equals(ShadowToast.getTextOfLatestToast()));
        row.findViewById(R.id.ll_trample).performClick();
        assertEquals("您已经踩过了", ShadowToast.getTextOfLatestToast());
    }
}
