/*
 * Tests the article page opened from the info panel's first article. open() taps the article title
 * and waits until both the title and an existing comment are on screen, so each test starts from a
 * loaded page. row() climbs from the TextView showing a text to its parent, and the tests look up
 * that row's own buttons (tv_reply, ll_like, tv_like). send() types into et_comments and clicks
 * bt_send; the text goes as a plain comment unless tv_reply was clicked first, which turns it into
 * a reply. One test posts a comment and a reply and checks their order and the count; the other
 * checks that likes count once per user and still show on a newly opened page.
 */
package com.mitario.mechanicalmall.view.questions_and_answers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitario.mechanicalmall.InfoNewsTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class QuestionsAndAnswersMessageTest extends InfoNewsTest {

    /** Opens the info panel's first article. */
    private static QuestionsAndAnswersMessageActivity open(MainActivity main) {
        tap(panel(main), "数控机床产业迎来新一轮升级");
        QuestionsAndAnswersMessageActivity a = next(main, QuestionsAndAnswersMessageActivity.class);
        waitFor(() -> shown(a).contains("很有参考价值") && shown(a).contains("数控机床产业迎来新一轮升级"));
        return a;
    }

    /** The row (of the article or of a comment) that shows the text. */
    private static View row(QuestionsAndAnswersMessageActivity a, String text) {
        // Assumes the text's direct parent is the whole row; if the layout nests the TextView
        // deeper, findViewById on the result would miss the row's buttons.
        return (View) find(a.findViewById(R.id.rv_content), TextView.class, text).getParent();
    }

    private static void send(QuestionsAndAnswersMessageActivity a, String text) {
        ((EditText) a.findViewById(R.id.et_comments)).setText(text);
        a.findViewById(R.id.bt_send).performClick();
    }

    @Test
    public void articleShowsItsCommentsAndTakesACommentAndAReply() throws Exception {
        login("13800000051");
        MainActivity main = openInfoPanel();
        QuestionsAndAnswersMessageActivity a = open(main);
        List<String> shown = shown(a);
        assertTrue(shown.contains("数控机床产业迎来新一轮升级"));
        assertTrue(shown.contains("多家企业发布新一代五轴加工中心，精度和效率均有提升。"));
        // The count starts at 1, the one comment the page opens with.
        assertTrue(shown.contains("查看所有评论(1)"));

        send(a, "赞同");
        waitFor(() -> shown(a).contains("赞同"));

        row(a, "很有参考价值").findViewById(R.id.tv_reply).performClick();
        // The hint names the comment's author, which shows the next send is bound to that comment
        // as a reply.
        assertEquals("回复 老张师傅 的评论:", ((EditText) a.findViewById(R.id.et_comments)).getHint().toString());
        send(a, "补充一点");
        // the page shows the first comment with its replies and the new count once both answers are in
        waitFor(() -> {
            List<String> now = shown(a);
            // The count 3 is the starting comment, the new comment and the reply. "赞同" must be
            // gone at the same moment, because the page lists only the first comment with its
            // replies until the all-comments row is clicked.
            return now.contains("补充一点") && !now.contains("赞同") && now.contains("查看所有评论(3)");
        });
        shown = shown(a);
        // A reply is listed below the comment it answers.
        assertTrue(shown.indexOf("很有参考价值") < shown.indexOf("补充一点"));
        ((View) find(a.findViewById(R.id.rv_content), TextView.class, "查看所有评论(3)").getParent()).performClick();
        shown = shown(a);
        // Once every comment is shown, the first comment's reply still comes before the newer
        // top-level comment.
        assertTrue(shown.indexOf("补充一点") < shown.indexOf("赞同"));
    }

    @Test
    public void articleAndCommentLikesCountOncePerUser() throws Exception {
        login("13800000052");
        MainActivity main = openInfoPanel();
        QuestionsAndAnswersMessageActivity a = open(main);
        row(a, "多家企业发布新一代五轴加工中心，精度和效率均有提升。").findViewById(R.id.ll_like).performClick();
        // The article like is checked through its toast text; the comment like below is checked
        // only through the toast count.
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        View comment = row(a, "很有参考价值");
        comment.findViewById(R.id.ll_like).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        comment.findViewById(R.id.ll_like).performClick();
        // A second like on the same comment must raise no toast, so the count stays at 2.
        settle();
        assertEquals(2, ShadowToast.shownToastCount());

        // A new page reads the counts again, so the asserted numbers come from stored likes rather
        // than from the first page's display.
        QuestionsAndAnswersMessageActivity again = open(main);
        View article = row(again, "多家企业发布新一代五轴加工中心，精度和效率均有提升。");
        assertEquals("4", ((TextView) article.findViewById(R.id.tv_like)).getText().toString());
        assertEquals("3", ((TextView) row(again, "很有参考价值").findViewById(R.id.tv_like)).getText().toString());
    }
}
