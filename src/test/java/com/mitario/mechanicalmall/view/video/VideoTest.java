package com.mitario.mechanicalmall.view.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.ServerTest;
import com.mitario.mechanicalmall.application.MechanicalApp;
import com.mitario.mechanicalmall.bean.UserInfoBean;
import com.mitario.mechanicalmall.helper.LoginHelper;
import com.mitario.mechanicalmall.model.video.VideoCommentModel;
import com.mitario.mechanicalmall.model.video.VideoContentModel;

import org.json.JSONObject;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video jobs of issue 15, from the screens the home tab and the "me" tab open, against the
 * server stand-in's seed videos (twelve, ten of type "0"; uploader vu1 has v1, v4, v7 and v10).
 */
public class VideoTest extends ServerTest {

    @Before
    public void loggedOut() {
        MechanicalApp.isLogin = false;
        SPUtils.getInstance().put("token", "");
    }

    /** VideoActivity and AllVideoActivity are in the build once LoginActivity is (LogOnToCheckUtil opens it). */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName("com.mitario.mechanicalmall.view.video." + name);
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue(name + " is not in the build", false);
            return null;
        }
    }

    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static JSONObject get(String path) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).build()).execute()) {
            return new JSONObject(r.body().string());
        }
    }

    /** Runs one of the app's model calls and returns its answer. */
    private static JSONObject call(Observable<ResponseBody> call) {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        call.subscribe(b -> {
            try {
                answer.set(new JSONObject(b.string()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private static void send(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_comment_et)).setText(text);
        dialog.findViewById(R.id.dialog_comment_bt).performClick();
    }

    private static Activity details(String id) {
        return Robolectric.buildActivity(VideoDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void homeVideoEntryShowsTopTenAndLatestAndOpensAllVideos() {
        Activity a = Robolectric.buildActivity(screen("VideoActivity")).setup().get();
        waitFor(() -> count(a, R.id.rv_contentTop) == 10 && count(a, R.id.rv_content) == 11);

        ((SuperTextView) a.findViewById(R.id.sp_top)).getRightTextView().performClick();
        assertEquals("com.mitario.mechanicalmall.view.video.AllVideoActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allVideosPageAtTheBottomAndCollectingListsInMyCollection() throws Exception {
        login("13900000001");
        Activity a = Robolectric.buildActivity(screen("AllVideoActivity")).setup().get();
        RecyclerView rv = a.findViewById(R.id.rl_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(9);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.fling(0, 8000);
        rv.stopScroll();
        waitFor(() -> rv.getAdapter().getItemCount() == 12);

        rv.scrollToPosition(0);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity mine = Robolectric.buildActivity(MyVideoCollectionActivity.class).setup().get();
        waitFor(() -> count(mine, R.id.re) == 1);
    }

    @Test
    public void detailsShowTheVideoItsRecommendationsAndPlayIt() {
        Activity a = details("v1");
        ViewPager pager = a.findViewById(R.id.vp_content);
        View content = ((VideoDetailsActivity) a).getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> "VMC850 立式加工中心试切".equals(((TextView) content.findViewById(R.id.tv_title)).getText().toString()));
        RecyclerView recommended = content.findViewById(R.id.rv_content);
        waitFor(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 5);
        cn.jzvd.JzvdStd player = a.findViewById(R.id.videoplayer);
        assertTrue(player.jzDataSource.containsTheUrl(server.url() + "video/v1.mp4"));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aCommentAndAReplyShowInTheCommentList() throws Exception {
        login("13900000002");
        Activity a = details("v2");
        ((ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(1);
        View comments = ((VideoDetailsActivity) a).getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = comments.findViewById(R.id.rv_content);

        comments.findViewById(R.id.detail_page_do_comment).performClick();
        send("加工精度怎么样？");
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        send("精度很好");
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("精度很好", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("评论(2)", ((android.support.design.widget.TabLayout) a.findViewById(R.id.tl_tab_menu)).getTabAt(1).getText().toString());
    }

    @Test
    public void followingFromDetailsListsTheUploaderInMyFollows() throws Exception {
        login("13900000003");
        Activity a = details("v4");
        View content = ((VideoDetailsActivity) a).getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> ((TextView) content.findViewById(R.id.tv_name)).getText().length() > 0);
        content.findViewById(R.id.ll_collect).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity mine = Robolectric.buildActivity(MyVideoAttentionActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.re);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // vu1's latest video
        assertEquals("刀具寿命管理", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void anUploadersPageListsTheirVideos() {
        Activity a = Robolectric.buildActivity(UpZhuActivity.class, new Intent().putExtra("id", "vu1")).setup().get();
        waitFor(() -> count(a, R.id.rv_content) == 5);
        assertEquals("机床老王", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aRecordedVideoIsUploadedSavedAndListedInMyPublished() throws Exception {
        login("13900000004");
        Activity release = Robolectric.buildActivity(ReleaseVideoActivity.class).setup().get();
        release.findViewById(R.id.b_form_camera).performClick();
        Intent next = shadowOf(release).getNextStartedActivity();
        Activity record = Robolectric.buildActivity(RecordVideoActivity.class, next).setup().get();
        record.findViewById(R.id.b_begin).performClick();
        record.findViewById(R.id.b_begin).performClick();
        record.findViewById(R.id.b_ok).performClick();
        waitFor(record::isFinishing);

        Activity mine = Robolectric.buildActivity(MyVideFBActivity.class).setup().get();
        waitFor(() -> count(mine, R.id.re) == 1);
    }

    @Test
    public void aLikeCountsOncePerUserAndASecondOneTakesItBack() throws Exception {
        String a = login("13900000005");
        String b = login("13900000006");
        int base = get("video/videoDetails?id=v3").getJSONObject("obj").getInt("videolike");
        VideoContentModel model = new VideoContentModel();
        call(model.zan(a, "v3"));
        call(model.zan(b, "v3"));
        assertEquals(base + 2, get("video/videoDetails?id=v3").getJSONObject("obj").getInt("videolike"));
        call(model.zan(a, "v3"));
        assertEquals(base + 1, get("video/videoDetails?id=v3").getJSONObject("obj").getInt("videolike"));
        assertEquals("[]", get("video/zan/ids?userId=" + a).getJSONArray("rows").toString());
    }

    @Test
    public void aFollowIsOnePerUploaderWhicheverOfTheirVideosItComesFrom() throws Exception {
        String me = login("13900000007");
        VideoContentModel model = new VideoContentModel();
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
        JSONObject answer = call(new VideoCommentModel().reply("no-such-comment", me, "你好"));
        assertEquals("评论不存在", answer.getString("msg"));
    }
}
