/*
 * Shows one video in a player above a two-page pager, with VideoContentFragment first and
 * VideoCommentFragment second. initView reads the "id" extra, stores it in the GoogsDetailHelper
 * instance, builds the pager and asks the presenter for the details. The presenter answers through
 * videoDetails or videoDetailsError. On success, videoDetails adds the tabs and points the player
 * and its thumbnail at the returned media. Playback is released in onPause, and a back press goes
 * to the player first.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.ViewPageAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.VideoRecommendedBean;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.helper.GoogsDetailHelper;
import com.mitario.mechanicalmall.model.video.VideoDetailsModel;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.presenter.video.VideoDetailsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoDetailsActivity extends BaseActivity<VideoDetailsModel, VideoDetailsPresenter> implements Contract.VideoDetailsContract.View {

    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @BindView(R.id.tl_tab_menu)
    TabLayout tlTabMenu;
    @BindView(R.id.vp_content)
    ViewPager vpContent;


    /**
     * Comes from the launching intent's "id" extra and is null when that extra is absent.
     */
    private String VideoId;
    /**
     * The last comment count passed to setSetMessage.
     */
    private int setMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        VideoId = getIntent().getStringExtra("id");
        // Stored in the shared helper instance, where other code can read the current video id.
        GoogsDetailHelper.getInstance().setVideoId(VideoId);
        List<Fragment> list = new ArrayList<>();
        VideoContentFragment videoContentFragment = new VideoContentFragment();
        VideoCommentFragment commentFragment = new VideoCommentFragment();
        list.add(videoContentFragment);
        list.add(commentFragment);
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), list);
        vpContent.setAdapter(viewPageAdapter);
        // A limit of 5 is more than the two pages, so both fragments stay alive while swiping
        // between them.
        vpContent.setOffscreenPageLimit(5);
        tlTabMenu.setupWithViewPager(vpContent);
        // setupWithViewPager fills in tabs from the adapter's titles. Removing them here leaves
        // the bar empty until videoDetails adds its own two tabs.
        tlTabMenu.removeAllTabs();
        presenter.videoDetails(VideoId);
    }

    /**
     * Relabels the second tab, so a count of 3 gives "评论(3)". Before videoDetails has added both
     * tabs, getTabAt(1) is null and requireNonNull throws NullPointerException.
     */
    public void setSetMessage(int setMessage) {
        this.setMessage = setMessage;
        Objects.requireNonNull(tlTabMenu.getTabAt(1)).setText("评论(" + setMessage + ")");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so that playback does not continue while the screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void videoDetails(VideoRecommendedBean msg) {
        //设置tab
        tlTabMenu.addTab(tlTabMenu.newTab().setText("详情"));
        // The count is the size of getJxmyvideozhuList, and a null list gives 0. For example, 4
        // entries produce the tab "评论 (4)".
        int setMessage = 0;
        if (msg.getJxmyvideozhuList() != null) {
            setMessage = msg.getJxmyvideozhuList().size();
        }
        tlTabMenu.addTab(tlTabMenu.newTab().setText("评论 (" + setMessage + ")"));

        // A path containing "http" is used as it is. Any other path is prefixed with
        // HttpUtils.BASE_URL, so "/v/a.mp4" becomes BASE_URL + "/v/a.mp4".
        if (msg.getVideopath().contains("http")) {
            videoplayer.setUp(msg.getVideopath(),"",0);
        } else {
            videoplayer.setUp(HttpUtils.BASE_URL +msg.getVideopath(),"",0);
        }
        // The cover picture follows the same prefix rule and is loaded into the player's thumbnail
        // view.
        if (msg.getVideocoverpicture().contains("http")){
            Glide.with(this).load(msg.getVideocoverpicture()).into(videoplayer.thumbImageView);
        } else {
            Glide.with(this).load(HttpUtils.BASE_URL+msg.getVideocoverpicture()).into(videoplayer.thumbImageView);
        }
    }

    @Override
    public void videoDetailsError(String msg) {
        hideLoadingDialog();
        showErrorWithStatus(msg);
    }
}
