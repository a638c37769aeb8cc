/*
 * Tests the question page reached from the info panel's answer tab. open() switches the panel to
 * that tab, waits until the first question's title shows and taps it, returning the
 * QuestionsAndAnswersActivity that tap starts. A logged-in user's answer is expected to appear
 * with the user's phone number as author while the count goes from 1 to 2. Sending without logging
 * in is expected to open LoginActivity instead.
 */
package com.mitario.mechanicalmall.view.questions_and_answers;

import android.widget.EditText;

import com.mitario.mechanicalmall.InfoNewsTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.view.MainActivity;
import com.mitario.mechanicalmall.view.entrance.LoginActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class QuestionsAndAnswersTest extends InfoNewsTest {

    /** Opens the info panel's first question. */
    private static QuestionsAndAnswersActivity open() {
        MainActivity main = openInfoPanel();
        click(main, R.id.ll_title_answer);
        // The tap can only find the title once the question list has arrived after the tab switch.
        waitFor(() -> shown(main).contains("加工中心主轴异响怎么处理？"));
        tap(panel(main), "加工中心主轴异响怎么处理？");
        return next(main, QuestionsAndAnswersActivity.class);
    }

    @Test
    public void questionShowsItsDetailsAndAnswersAndANewAnswerJoinsThem() throws Exception {
        login("13800000041");
        QuestionsAndAnswersActivity a = open();
        // details and answers come in two answers
        waitFor(() -> shown(a).contains("先检查主轴轴承的润滑") && shown(a).contains("主轴高速时有异响，请问先查哪里？"));
        List<String> shown = shown(a);
        assertTrue(shown.contains("加工中心主轴异响怎么处理？"));
        assertTrue(shown.contains("主轴高速时有异响，请问先查哪里？"));
        assertTrue(shown.contains("查看所有评论(1)"));

        ((EditText) a.findViewById(R.id.et_comments)).setText("再看看刀柄拉钉");
        a.findViewById(R.id.bt_send).performClick();
        // the new answer shows with its author
        waitFor(() -> shown(a).contains("再看看刀柄拉钉") && shown(a).contains("13800000041") && shown(a).contains("查看所有评论(2)"));
        shown = shown(a);
        assertTrue(shown.contains("查看所有评论(2)"));
        // A sent answer clears the input box.
        assertEquals("", ((EditText) a.findViewById(R.id.et_comments)).getText().toString());
    }

    @Test
    public void answeringNeedsLogin() {
        // This test never calls login, unlike the test above.
        QuestionsAndAnswersActivity a = open();
        ((EditText) a.findViewById(R.id.et_comments)).setText("再看看刀柄拉钉");
        a.findViewById(R.id.bt_send).performClick();
        // next fails the test unless LoginActivity is what the send click started.
        next(a, LoginActivity.class);
    }
}
