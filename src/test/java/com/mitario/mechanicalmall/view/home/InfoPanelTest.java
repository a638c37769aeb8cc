/*
 * Drives the info panel's two menus. The article menu lists article types and their articles, and
 * the question menu lists question types and questions. Tapping an item starts a detail screen,
 * and the tests read that screen's intent back. The like and trample buttons on list rows are
 * first clicked while logged out, which is expected to start the login screen. They are then
 * clicked again after login, where the server's answer shows as a toast.
 */
package com.mitario.mechanicalmall.view.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mitario.mechanicalmall.InfoNewsTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;
import com.mitario.mechanicalmall.view.questions_and_answers.QuestionsAndAnswersActivity;
import com.mitario.mechanicalmall.view.questions_and_answers.QuestionsAndAnswersMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The info panel, opened from the bottom bar after the app's start. */
public class InfoPanelTest extends InfoNewsTest {

    @Test
    public void menusShowTheArticlesAndQuestionsOfTheirTypeAndOpenTheirDetails() {
        MainActivity main = openInfoPanel();
        RecyclerView list = panel(main);
        List<String> shown = texts(list);
        // The article menu is shown first, so its type names and its first type's articles are
        // listed, while an article of the 招标信息 type is not.
        assertTrue(shown.containsAll(Arrays.asList("工业头条", "招标信息", "供应信息", "简历库", "经营招聘", "采购信息")));
        assertTrue(shown.indexOf("数控机床产业迎来新一轮升级") < shown.indexOf("工业机器人销量同比增长"));
        assertFalse(shown.contains("某汽车零部件厂采购立式加工中心"));

        // Choosing a type replaces the listed articles, so the first type's article is gone once
        // 招标信息's article arrives.
        tap(list, "招标信息");
        waitFor(() -> shown(main).contains("某汽车零部件厂采购立式加工中心"));
        assertFalse(texts(list).contains("数控机床产业迎来新一轮升级"));
        tap(list, "某汽车零部件厂采购立式加工中心");
        // Articles open QuestionsAndAnswersMessageActivity, while questions further down open
        // QuestionsAndAnswersActivity; both pass the item's id as the qaaId extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionsAndAnswersMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("art3", next.getStringExtra("qaaId"));

        click(main, R.id.ll_title_answer);
        waitFor(() -> shown(main).contains("加工中心主轴异响怎么处理？"));
        // The list is read again because the question menu swaps the shown types as well as the
        // items, so 工业头条 must be gone.
        shown = texts(list);
        assertTrue(shown.containsAll(Arrays.asList("维护保养", "杂谈", "导轨多久加一次油？")));
        assertFalse(shown.contains("工业头条"));
        tap(list, "杂谈");
        waitFor(() -> shown(main).contains("大家厂里用什么排产软件？"));
        tap(list, "大家厂里用什么排产软件？");
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionsAndAnswersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qa3", next.getStringExtra("qaaId"));
    }

    @Test
    public void tramplingAQuestionNeedsLoginAndCountsOnce() throws Exception {
        MainActivity main = openInfoPanel();
        RecyclerView list = panel(main);
        click(main, R.id.ll_title_answer);
        waitFor(() -> shown(main).contains("导轨多久加一次油？"));
        View row = list.findContainingItemView(find(list, TextView.class, "导轨多久加一次油？"));
        row.findViewById(R.id.ll_trample).performClick();
        // Logged out, the trample click starts the login screen instead of counting.
        next(main, LoginActivity.class);

        login("13800000061");
        row.findViewById(R.id.ll_trample).performClick();
        waitForToast("踩了一脚");
        row.findViewById(R.id.ll_trample).performClick();
        // The repeat is read straight after the click, without waiting, so the refusal toast must
        // already be the latest one when the click returns.
        assertEquals("您已经踩过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likingAnArticleInTheListNeedsLoginAndCounts() throws Exception {
        MainActivity main = openInfoPanel();
        RecyclerView list = panel(main);
        View row = list.findContainingItemView(find(list, TextView.class, "数控机床产业迎来新一轮升级"));
        row.findViewById(R.id.ll_message_content_like).performClick();
        next(main, LoginActivity.class);

        login("13800000062");
        // The row view found before login is clicked again, and now the same button counts the
        // like.
        row.findViewById(R.id.ll_message_content_like).performClick();
        waitForToast("成功");
        tap(list, "数控机床产业迎来新一轮升级");
        QuestionsAndAnswersMessageActivity a = next(main, QuestionsAndAnswersMessageActivity.class);
        String body = "多家企业发布新一代五轴加工中心，精度和效率均有提升。";
        waitFor(() -> shown(a).contains(body));
        View article = (View) find(a.findViewById(R.id.rv_content), TextView.class, body).getParent();
        // The like is checked on the article's detail screen, in the tv_like of the row that holds
        // the body text.
        assertEquals("4", ((TextView) article.findViewById(R.id.tv_like)).getText().toString());
    }
}
