/*
 * Robolectric tests that drive the app's video screens and check what they show against the JSON
 * the test server returns for the same data. Each test logs in, reaches a screen through videos(),
 * details() or mine(), clicks views, and then reads both the views and the server, either with
 * get() or with the app's model calls run through call(). The field main holds the MainActivity
 * from startApp(). mine() clicks inside it, so a test must set it, through videos() or directly,
 * before calling mine(). layout() forces a measure and layout pass so that RecyclerView rows exist
 * as children before they are looked up.
 */
package com.mitario.mechanicalmall.view.video;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.model.video.VideoCommentModel;
import com.mitario.mechanicalmall.model.video.VideoContentModel;
import com.mitario.mechanicalmall.view.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video jobs from the app's start: the home tab's video entry and the "me" tab's
 * video section, against the server stand-in's seed videos (twelve, ten of type "0", newest v12
 * first; uploader vu1 has v1, v4, v7 and v10).
 */
public class VideoTest extends ServerTest {
    private MainActivity main;

    /**
     * Returns -1 rather than 0 while the list has no adapter. A waitFor condition such as
     * count(...) >= 10 therefore stays false until the adapter is both set and filled.
     */
    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Builds the URL by appending path to the server's base URL and uses a new OkHttpClient for
     * each request. The body is parsed as a single JSON object, and try-with-resources closes the
     * response once it has been read. A body that is not a JSON object makes the JSONObject
     * constructor throw.
     */
    private static JSONObject get(String path) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).build()).execute()) {
            return new JSONObject(r.body().string());
        }
    }

    /** Runs one of the app's model calls and returns its answer. */
    private static JSONObject call(Observable<ResponseBody> call) {
        // An AtomicReference is used because the lambda cannot assign a local variable. It stays
        // null until a body has been parsed, and that is what the waitFor condition checks.
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        call.subscribe(b -> {
            try {
                answer.set(new JSONObject(b.string()));
            } catch (Exception e) {
                // A parse failure is rethrown unchecked inside the subscriber, so no answer is set
                // and the condition below never becomes true.
                throw new RuntimeException(e);
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private static void send(String text) {
        // Uses the most recently shown dialog, so send must follow the click that opens the
        // comment dialog. The dialog's own button then sends the typed text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_comment_et)).setText(text);
        dialog.findViewById(R.id.dialog_comment_bt).performClick();
    }

    /** Lays the screen out so the rows of its lists exist. */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Measures the decor view at exactly 1080 by 20000 pixels, far taller than a phone screen.
        // Many more list rows are then attached as children, and the getChildAt(i) loops in the
        // tests depend on that.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** Starts the app and opens the home tab's video entry. */
    private VideoActivity videos() {
        main = startApp();
        click(main, R.id.re_1_);
        VideoActivity a = next(main, VideoActivity.class);
        // Relies on count() returning -1 before the adapters exist. These thresholds match the
        // exact counts of ten and eleven that the first test asserts.
        waitFor(() -> count(a, R.id.rv_contentTop) >= 10 && count(a, R.id.rv_content) >= 11);
        return a;
    }

    /** Opens the video in the given row of the video screen's list (row 1 is the newest). */
    private VideoDetailsActivity details(int row) {
        VideoActivity videos = videos();
        RecyclerView list = videos.findViewById(R.id.rv_content);
        // The layout runs again on every check because rows appear only after the data arrives and
        // a layout pass has run. The holder for row must exist before it can be clicked.
        waitFor(() -> {
            layout(videos);
            return list.findViewHolderForAdapterPosition(row) != null;
        });
        // Row 0 of this list is not a video: the first test reads videos from child 1 onward, at
        // result i - 1. So details(1) opens v12, and details(3) opens v10, which the later tests
        // expect from vu1.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return next(videos, VideoDetailsActivity.class);
    }

    /** Opens an entry of the "me" tab's video section (Constant.MY_CENTER_FUN_NAME). */
    private <T extends Activity> T mine(String name, Class<T> type) {
        // Switches to the me tab and lays it out so its rows are attached. It clicks the first
        // child whose tv_fun_name text equals name and passes the expected class to next(). Only
        // attached children are searched, so an entry outside the laid-out area ends in the
        // AssertionError.
        click(main, R.id.rb_me);
        layout(main);
        RecyclerView list = main.findViewById(R.id.rv_content);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView fun = list.getChildAt(i).findViewById(R.id.tv_fun_name);
            if (fun != null && name.equals(fun.getText().toString())) {
                list.getChildAt(i).performClick();
                return next(main, type);
            }
        }
        throw new AssertionError("no entry " + name);
    }

    @Test
    public void videoEntryShowsTopTenAndLatestWithMyLikesAndAllVideosPageAndCollect() throws Exception {
        // The value login returns is used as the user id in the model calls and endpoints below.
        String me = login("13900000001");
        // Likes v2 and v12 before the video screen opens, so the screen's first load must already
        // show both as liked.
        call(new VideoContentModel().zan(me, "v2"));
        call(new VideoContentModel().zan(me, "v12"));
        VideoActivity a = videos();
        // each video once, my two liked ones marked
        assertEquals(10, count(a, R.id.rv_contentTop));
        assertEquals(11, count(a, R.id.rv_content));
        layout(a);
        RecyclerView latest = a.findViewById(R.id.rv_content);
        int liked = 0;
        String shown = "", likes = "";
        // Starts at child 1 and maps child i to videoContentResult at i - 1. Each row's like text
        // is appended in the same order as the server's videolike for that id, so the two
        // space-joined strings must be equal.
        for (int i = 1; i < latest.getChildCount(); i++) {
            ImageView like = latest.getChildAt(i).findViewById(R.id.iv_like_content);
            // Counts rows whose icon came from like2. With exactly v2 and v12 liked, two matches
            // also shows that neither video is listed twice.
            liked += shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.like2 ? 1 : 0;
            shown += ((TextView) latest.getChildAt(i).findViewById(R.id.tv_like)).getText() + " ";
            String id = a.videoContentResult.get(i - 1).getRecommendedBean().getId();
            likes += get("video/videoDetails?id=" + id).getJSONObject("obj").getInt("videolike") + " ";
        }
        assertEquals(2, liked);
        assertEquals(likes, shown);
        // Child 1 holds v12, the newest, so its id must come first in the user's collected list.
        latest.getChildAt(1).findViewById(R.id.iv_collect_content).performClick();
        waitForToast("收藏成功！");
        assertEquals("v12", get("video/myShoucangVideoList?userid=" + me).getJSONObject("obj").getJSONArray("list")
                .getJSONObject(0).getJSONObject("video").getString("id"));
        // each top-ten like icon turns its own row over (row 0 is v11, the most liked, which I don't like)
        RecyclerView top = a.findViewById(R.id.rv_contentTop);
        // Row 1's state is read before the click, because the icon expected afterwards is the
        // opposite one: like1 if it was liked, like2 if not. Clicking row 0 next checks that each
        // click changes only its own row. layout() rebinds the rows after each click.
        boolean likedOne = a.videoTopResults.get(1).isClick();
        top.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_like).performClick();
        layout(a);
        top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like).performClick();
        layout(a);
        assertEquals(likedOne ? R.drawable.like1 : R.drawable.like2, shadowOf(((ImageView) top.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.like2, shadowOf(((ImageView) top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
        // a top-ten video's collect icon collects it too
        ((RecyclerView) a.findViewById(R.id.rv_contentTop)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_collect).performClick();
        // Searches the collected list's JSON text for the exact "id":"…" pair of the top list's
        // row 1 video, so that only this video can match.
        waitFor(() -> userList("video/myShoucangVideoList?userid=" + me).contains("\"id\":\"" + a.videoTopResults.get(1).getBean().getId() + "\""));
        latest.getChildAt(1).findViewById(R.id.iv_head_portrait).performClick();
        // Child 1 is v12, whose uploader vu3 must reach UpZhuActivity as the id extra.
        assertEquals("vu3", next(a, UpZhuActivity.class).getIntent().getStringExtra("id"));

        ((SuperTextView) a.findViewById(R.id.sp_top)).getRightTextView().performClick();
        Activity all = next(a, AllVideoActivity.class);
        RecyclerView rv = all.findViewById(R.id.rl_content);
        // Ten items arrive first. Scrolling to the end and flinging must load the rest, after
        // which all twelve seed videos are listed. waitFor(() -> true) gives the scroll one pass
        // before the fling.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(9);
        waitFor(() -> true);
        rv.fling(0, 8000);
        rv.stopScroll();
        waitFor(() -> rv.getAdapter().getItemCount() == 12);

        rv.scrollToPosition(0);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_collect).performClick();
        waitForToast("收藏成功");
        Activity collected = mine("我的收藏", MyVideoCollectionActivity.class);
        // The me tab's collection screen is read from main, which is still the activity started by
        // videos().
        waitFor(() -> count(collected, R.id.re) == 1);
    }

    /** One of the user's video lists on the stand-in (collected, followed), as the "me" screens read it. */
    private static String userList(String path) {
        try {
            return get(path).getJSONObject("obj").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The ids of the videos the user likes, as the stand-in keeps them. */
    private JSONArray liked(String user) {
        try {
            // Wraps exceptions for the same reason, so that liked(me) can sit inside a waitFor
            // condition.
            return get("video/zan/ids?userId=" + user).getJSONArray("rows");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void detailsShowTheVideoAndFollowingListsTheUploaderInMyFollows() throws Exception {
        String me = login("13900000003");
        VideoDetailsActivity a = details(3);
        View content = a.getSupportFragmentManager().getFragments().get(0).getView();
        // The title is waited on because the fragment's content fills in after the screen opens.
        // 刀具寿命管理 is the title of v10, the third newest video.
        waitFor(() -> "刀具寿命管理".equals(((TextView) content.findViewById(R.id.tv_title)).getText().toString()));
        RecyclerView recommended = content.findViewById(R.id.rv_content);
        waitFor(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 5);
        cn.jzvd.JzvdStd player = a.findViewById(R.id.videoplayer);
        // Confirms that details(3) opened v10 by checking the player's data source URL.
        assertTrue(player.jzDataSource.containsTheUrl(server.url() + "video/v10.mp4"));
        // a recommended row's like is for that row's video, not the one playing
        recommended.scrollToPosition(0);
        waitFor(() -> recommended.findViewHolderForAdapterPosition(0) != null);
        View row = recommended.findViewHolderForAdapterPosition(0).itemView;
        // The server's first recommended video gives the row's starting counts; the row must rise
        // by one from them.
        JSONObject rowVideo = get("video/recommendedv").getJSONArray("obj").getJSONObject(0);
        String headerLikes = ((TextView) content.findViewById(R.id.tv_like)).getText().toString();
        row.findViewById(R.id.ll_like).performClick();
        waitFor(() -> liked(me).length() == 1);
        // The user had liked nothing before, so the single liked id must belong to the recommended
        // row's video and not to v10, which is playing.
        assertFalse("v10".equals(liked(me).getString(0)));
        // Evaluates left to right: for a videolike of 7, 7 + 1 + "" gives "8", which the row's
        // text must show.
        assertEquals(rowVideo.getInt("videolike") + 1 + "", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());

        content.findViewById(R.id.tv_attention).performClick();
        // The follow is checked on the server first, before the me tab is opened.
        waitFor(() -> userList("video/myGuanzhuVideoList?userid=" + me).contains("\"count\":1"));
        Activity follows = mine("我的关注", MyVideoAttentionActivity.class);
        RecyclerView list = follows.findViewById(R.id.re);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // vu1's latest video
        assertEquals("刀具寿命管理", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        // a recommended row's collect counts on that row, and the header keeps its like count
        row.findViewById(R.id.ll_collect).performClick();
        assertEquals(rowVideo.getInt("videoCollection") + 1 + "", ((TextView) row.findViewById(R.id.tv_collect)).getText().toString());
        // headerLikes was read before the row's like click, so this checks that neither row click
        // changed the header.
        assertEquals(headerLikes, ((TextView) content.findViewById(R.id.tv_like)).getText().toString());
    }

    @Test
    public void aCommentAndAReplyShowInTheCommentList() throws Exception {
        login("13900000002");
        // details(1) opens v12. The ViewPager's page 1 holds the comments fragment, which is
        // fragment index 1.
        VideoDetailsActivity a = details(1);
        ((ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(1);
        View comments = a.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = comments.findViewById(R.id.rv_content);

        comments.findViewById(R.id.detail_page_do_comment).performClick();
        send("加工精度怎么样？");
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        // Tapping the comment row opens a reply dialog, and the reply must appear as the list's
        // second item.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        send("精度很好");
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("精度很好", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString());
        // The tab title counts the comment and the reply together.
        assertEquals("评论(2)", ((TabLayout) a.findViewById(R.id.tl_tab_menu)).getTabAt(1).getText().toString());
    }

    @Test
    public void anUploadersPageListsTheirVideos() {
        // Runs without logging in. Opens v10 and follows its uploader's avatar to UpZhuActivity.
        VideoDetailsActivity details = details(3);
        View content = details.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> "刀具寿命管理".equals(((TextView) content.findViewById(R.id.tv_title)).getText().toString()));
        content.findViewById(R.id.iv_head_portrait).performClick();
        Activity a = next(details, UpZhuActivity.class);
        waitFor(() -> count(a, R.id.rv_content) == 5);
        // The uploader's name must show both in the page header and in the first row of the list.
        assertEquals("机床老王", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView theirs = a.findViewById(R.id.rv_content);
        waitFor(() -> theirs.findViewHolderForAdapterPosition(0) != null);
        assertEquals("机床老王", ((TextView) theirs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aRecordedVideoIsUploadedSavedAndListedInMyPublished() throws Exception {
        login("13900000004");
        main = startApp();
        Activity release = mine("发布视频", ReleaseVideoActivity.class);
        click(release, R.id.b_form_camera);
        Activity record = next(release, RecordVideoActivity.class);
        record.findViewById(R.id.b_begin).performClick();
        record.findViewById(R.id.b_begin).performClick();
        record.findViewById(R.id.b_ok).performClick();
        // The recording screen must have finished after b_ok before the me tab is read for the
        // published list.
        waitFor(record::isFinishing);

        Activity published = mine("我的发布", MyVideFBActivity.class);
        waitFor(() -> count(published, R.id.re) == 1);
    }

    @Test
    public void aLikeCountsOncePerUserAndASecondOneTakesItBack() throws Exception {
        String a = login("13900000005");
        String b = login("13900000006");
        // The like count is read from the server first, so the test does not depend on the seed
        // value. For a base of 5, it goes to 7 after both users like, and back to 6 after the
        // first user likes again.
        int base = get("video/videoDetails?id=v3").getJSONObject("obj").getInt("videolike");
        VideoContentModel model = new VideoContentModel();
        call(model.zan(a, "v3"));
        call(model.zan(b, "v3"));
        assertEquals(base + 2, get("video/videoDetails?id=v3").getJSONObject("obj").getInt("videolike"));
        call(model.zan(a, "v3"));
        assertEquals(base + 1, get("video/videoDetails?id=v3").getJSONObject("obj").getInt("videolike"));
        // The second like from user a takes back a's like, so a's liked ids must be empty.
        assertEquals("[]", get("video/zan/ids?userId=" + a).getJSONArray("rows").toString());
    }

    @Test
    public void aFollowIsOnePerUploaderWhicheverOfTheirVideosItComesFrom() throws Exception {
        String me = login("13900000007");
        VideoContentModel model = new VideoContentModel();
        // v1, v4 and v7 all belong to vu1. Following from v1 adds vu1, and following from v4 takes
        // it back, so the count is 0. Following from v7 adds vu1 again, with all four of vu1's
        // videos (v1, v4, v7, v10) in the entry's list.
        call(model.focus("v1", me));
        call(model.focus("v4", me));
        assertEquals(0, get("video/myGuanzhuVideoList?userid=" + me).getJSONObject("obj").getInt("count"));
        call(model.focus("v7", me));
        JSONObject follows = get("video/myGuanzhuVideoList?userid=" + me).getJSONObject("obj");
        assertEquals(1, follows.getInt("count"));
        assertEquals(4, follows.getJSONArray("list").getJSONObject(0).getJSONArray("list").length());
    }

    @Test
    public void aReplyNeedsAnExistingComment() throws Exception {
        String me = login("13900000008");
        // The server answers with a JSON body carrying msg, so call() returns it even for an
        // unknown comment id.
        JSONObject answer = call(new VideoCommentModel().reply("no-such-comment", me, "你好"));
        assertEquals("评论不存在", answer.getString("msg"));
    }
}
