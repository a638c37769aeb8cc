/*
 * Shows one product video with a cover image in a pager page, and stops playback when the page is
 * hidden or a VideoEvent arrives. onViewCreated reads both paths from the arguments and keeps only
 * the first pipe-separated entry of each. It then prefixes a relative video path with the server
 * base URL before setting up the player. The fragment stays registered on the default EventBus
 * from onCreate to onDestroy, which outlasts its view, so the player field can already be null
 * when a stop request comes in.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.squareup.picasso.Picasso;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.net.HttpUtils;
import com.mitario.mechanicalmall.view.goods_detail.event.VideoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays one product video in a pager page. The two-argument constructor also keeps both paths in
 * the arguments, and onViewCreated reads them from there, so a page that the system rebuilds with
 * the no-argument constructor still has them.
 */
public class GoodVideoShowFragment extends Fragment {
    @BindView(R.id.video)
    JzvdStd video;
    Unbinder unbinder;

    private String videoPath;
    private String imgPath;

    public GoodVideoShowFragment() {
    }

    @SuppressLint("ValidFragment")
    public GoodVideoShowFragment(String videoPath, String img) {
        this.videoPath = videoPath;
        this.imgPath = img;
        Bundle args = new Bundle();
        args.putString("videoPath", videoPath);
        args.putString("imgPath", img);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_video_show, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoPath = getArguments().getString("videoPath");
        imgPath = getArguments().getString("imgPath");
        // A leading pipe is dropped before splitting, or the first entry would be empty. Example:
        // "|a.mp4|b.mp4" and "a.mp4|b.mp4" both give "a.mp4", and a path with no pipe stays whole.
        if (videoPath.startsWith("|")) {
            videoPath = videoPath.substring(1).split("\\|")[0];
        } else {
            videoPath = videoPath.split("\\|")[0];
        }
        if (imgPath.startsWith("|")) {
            imgPath = imgPath.substring(1).split("\\|")[0];
        } else {
            imgPath = imgPath.split("\\|")[0];
        }
        // A path not starting with "http" is taken as relative to the server, and its first
        // character is dropped before joining. Example: "/upload/v.mp4" becomes BASE_URL +
        // "upload/v.mp4".
        if (!videoPath.startsWith("http")) {
            videoPath = HttpUtils.BASE_URL + videoPath.substring(1);
        }
        video.setUp(videoPath, "", 0);
        // With an empty image path no load is started, and the player keeps its own thumbnail.
        if (!TextUtils.isEmpty(imgPath)) {
            Picasso.with(getContext()).load(imgPath).into(video.thumbImageView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets video to null, which is why the release calls below check it first.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Releasing when the page is hidden stops playback once the user swipes away. This hint
        // can arrive before the view is bound, so video may still be null.
        if (!isVisibleToUser) {
            if (video != null) {
                video.release();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because release works on the player view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopVideo(VideoEvent event) {
        if (video != null) {
            video.release();
        }
    }
}
