/*
 * Player messages call setVideoPlayerState after each action and on failure;
 * SingleVideoPlayerManager's play message also calls setCurrentItem, from the message thread.
 */
package com.talratec.videoplayer2.manager;

import com.talratec.videoplayer2.PlayerMessageState;
import com.talratec.videoplayer2.meta.MetaData;
import com.talratec.videoplayer2.ui.VideoPlayerView;

/**
 * 播放器消息执行时向管理者报告当前条目和状态
 */
public interface VideoPlayerManagerCallback {
    void setCurrentItem(MetaData currentItemMetaData, VideoPlayerView currentPlayer);

    void setVideoPlayerState(VideoPlayerView videoPlayerView, PlayerMessageState playerMessageState);

    PlayerMessageState getCurrentPlayerState();
}
