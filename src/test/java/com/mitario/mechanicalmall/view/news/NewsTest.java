/*
 * Tests the news list and a news item's detail screen. The list loads its type tabs, pages the
 * chosen type's news with pull-to-refresh and load-more, and opens details by id. The detail
 * screen shows comments and replies and stores the user's own through a comment dialog. pull feeds
 * the refresh layout touch events, and newsShown lays out the list before reading its texts. send
 * fills the latest dialog, so it must follow the click that opens one.
 */
package com.mitario.mechanicalmall.view.news;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitario.mechanicalmall.InfoNewsTest;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.view.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends InfoNewsTest {

    /** Drags the refresh layout down (dy > 0: refresh) or up (dy < 0: load more). */
    private static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        int y = layout.getHeight() / 2;
        // Each pair is an action and its offset from the middle: down at 0, a first move of a
        // tenth of dy, the full move, then up there; for dy 800 the touches are at y, y + 80, y +
        // 800, y + 800.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 10}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}};
        for (int[] m : moves) {
            // All events share one time and an x of 100; only y changes.
            MotionEvent e = MotionEvent.obtain(t, t, m[0], 100, y + m[1], 0);
            layout.dispatchTouchEvent(e);
            // Events from obtain go back to the pool once they are dispatched.
            e.recycle();
        }
    }

    private static List<String> newsShown(NewsActivity a) {
        // Lays out first, so rows added since the last pass have views to read.
        layout(a);
        return texts(a.findViewById(R.id.rv_content));
    }

    /** Starts the app and opens the news from the home tab's news picture, its first page shown. */
    private static NewsActivity openNews() {
        MainActivity main = startApp();
        click(main, R.id.img_asv);
        NewsActivity a = next(main, NewsActivity.class);
        // Four tabs and 行业新闻第3期 together mean both the types and the first type's first page have
        // arrived.
        waitFor(() -> ((TabLayout) a.findViewById(R.id.tl_tab_menu)).getTabCount() == 4 && newsShown(a).contains("行业新闻第3期"));
        return a;
    }

    @Test
    public void typesThenPagedNewsOfTheChosenTypeWithRefreshAndLoadMore() {
        NewsActivity a = openNews();
        TabLayout tabs = a.findViewById(R.id.tl_tab_menu);
        assertEquals("热点快讯", tabs.getTabAt(1).getText());

        settle();
        // the first type's first page shows once
        assertEquals(10 * 3, newsShown(a).size());
        SmartRefreshLayout refresh = a.findViewById(R.id.sl_refresh);
        pull(refresh, 800);
        waitFor(() -> !refresh.isRefreshing());
        List<String> page1 = newsShown(a);
        // Pulling down reloads the first page, which now starts with 行业新闻第12期 and leaves 行业新闻第2期
        // out.
        assertEquals("行业新闻第12期", page1.get(0));
        assertFalse(page1.contains("行业新闻第2期"));

        pull(refresh, -800);
        waitFor(() -> !refresh.isLoading());
        assertEquals(12 * 3, newsShown(a).size());

        // Selecting the second tab replaces the list with that type's news.
        tabs.getTabAt(1).select();
        settle();
        assertFalse(newsShown(a).contains("行业新闻第12期"));
        tap(a.findViewById(R.id.rv_content), "机床展下周开幕");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsContentActivity.class.getName(), next.getComponent().getClassName());
        // The list passes the news id under the extra "id".
        assertEquals("n13", next.getStringExtra("id"));
    }

    /** Opens a news item's details at their screen, with the id the news list passes. */
    private static NewsContentActivity open(String id) {
        NewsContentActivity a = Robolectric.buildActivity(NewsContentActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The wait is always for 行业新闻第12期, so open suits only n12, the id this class passes.
        waitFor(() -> shown(a).contains("行业新闻第12期"));
        return a;
    }

    private static void send(String text) {
        // Reads whichever dialog was shown last, so it must be called right after the click that
        // opens the comment or reply dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_comment_et)).setText(text);
        d.findViewById(R.id.dialog_comment_bt).performClick();
    }

    @Test
    public void detailsWithCommentsAndRepliesThenOwnCommentAndReplyShow() throws Exception {
        login("13800000031");
        NewsActivity news = openNews();
        tap(news.findViewById(R.id.rv_content), "行业新闻第12期");
        NewsContentActivity a = next(news, NewsContentActivity.class);
        // Comments arrive after the details, so the wait is on a comment's text.
        waitFor(() -> shown(a).contains("期待下一期"));
        List<String> shown = shown(a);
        assertTrue(shown.containsAll(java.util.Arrays.asList("期待下一期", "13900000001", "同样期待")));

        a.findViewById(R.id.detail_page_do_comment).performClick();
        send("写得很好");
        waitFor(() -> shown(a).contains("写得很好"));

        View row = find(a.findViewById(R.id.recycle_content_news), TextView.class, "写得很好");
        ((View) row.getParent()).findViewById(R.id.tv_reply).performClick();
        send("谢谢支持");
        waitFor(() -> shown(a).contains("谢谢支持"));
        shown = shown(a);
        // A reply is shown as its author's phone followed by its text, and it is listed after the
        // comment it answers.
        assertEquals("13800000031", shown.get(shown.indexOf("谢谢支持") - 1));
        assertTrue(shown.indexOf("谢谢支持") > shown.indexOf("写得很好"));
    }

    @Test
    public void blankReplyIsRefusedAndNothingIsStored() throws Exception {
        login("13800000032");
        NewsContentActivity a = open("n12");
        List<String> before = shown(a);
        ((View) find(a.findViewById(R.id.recycle_content_news), TextView.class, "期待下一期").getParent()).findViewById(R.id.tv_reply).performClick();
        // Spaces only count as blank, so a toast shows and the dialog stays open.
        send("   ");
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle();
        // A fresh screen for n12 shows exactly the earlier texts, which proves nothing was stored.
        assertEquals(before, shown(open("n12")));
    }
}
