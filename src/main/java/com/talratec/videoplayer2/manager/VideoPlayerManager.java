/*
 * Playback requests; SingleVideoPlayerManager carries them out by queueing player messages that
 * run later on its message thread.
 */
package com.talratec.videoplayer2.manager;

import com.talratec.videoplayer2.meta.MetaData;
import com.talratec.videoplayer2.ui.VideoPlayerView;

/**
 * 视频播放管理
 */
public interface VideoPlayerManager {
    /**
     * 停止正在播放的视频，在 videoPlayerView 中播放 videoUrl
     */
    void playNewVideo(MetaData metaData, VideoPlayerView videoPlayerView, String videoUrl);

    void stopAnyPlayback();

    void resetMediaPlayer();
}
