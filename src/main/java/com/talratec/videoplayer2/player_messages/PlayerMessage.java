/*
 * Base for queued player actions: runMessage calls a subclass's performAction on the stored view,
 * then reports that subclass's stateAfter to the callback. Because performAction declares no
 * checked exceptions, every failure reaches runMessage as a RuntimeException and is reported as
 * ERROR.
 */
package com.talratec.videoplayer2.player_messages;

import com.talratec.videoplayer2.PlayerMessageState;
import com.talratec.videoplayer2.manager.VideoPlayerManagerCallback;
import com.talratec.videoplayer2.ui.VideoPlayerView;

/**
 * 排进 MessagesHandlerThread 的一条播放器操作；执行前后向回调报告状态，出错时报告 ERROR
 */
public abstract class PlayerMessage {
    private final VideoPlayerView mCurrentPlayer;
    private final VideoPlayerManagerCallback mCallback;

    public PlayerMessage(VideoPlayerView currentPlayer, VideoPlayerManagerCallback callback) {
        mCurrentPlayer = currentPlayer;
        mCallback = callback;
    }

    public final void runMessage() {
        try {
            performAction(mCurrentPlayer);
            // Reached only when performAction returned normally.
            mCallback.setVideoPlayerState(mCurrentPlayer, stateAfter());
        } catch (RuntimeException e) {
            mCallback.setVideoPlayerState(mCurrentPlayer, PlayerMessageState.ERROR);
            // Rethrown after ERROR is reported, so MessagesHandlerThread logs it and moves on.
            throw e;
        }
    }

    protected abstract void performAction(VideoPlayerView currentPlayer);

    protected abstract PlayerMessageState stateAfter();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
