/*
 * Do-nothing event callbacks; VideoPlayerView posts each player event to the main looper and calls
 * it on every listener it holds.
 */
package com.talratec.videoplayer2.ui;

/**
 * 播放器事件（在主线程回调）；按需覆盖
 */
public class SimpleMainThreadMediaPlayerListener {
    public void onVideoSizeChangedMainThread(int width, int height) {
    }

    public void onVideoPreparedMainThread() {
    }

    public void onVideoCompletionMainThread() {
    }

    public void onErrorMainThread(int what, int extra) {
    }

    public void onBufferingUpdateMainThread(int percent) {
    }

    public void onVideoStoppedMainThread() {
    }
}
