/*
 * Releases and drops the view's MediaPlayerWrapper; SingleVideoPlayerManager queues it last when
 * switching away from a view.
 */
package com.talratec.videoplayer2.player_messages;

import com.talratec.videoplayer2.PlayerMessageState;
import com.talratec.videoplayer2.manager.VideoPlayerManagerCallback;
import com.talratec.videoplayer2.ui.VideoPlayerView;

/**
 * 播放器消息：clearPlayerInstance
 */
public class ClearPlayerInstance extends PlayerMessage {
    public ClearPlayerInstance(VideoPlayerView currentPlayer, VideoPlayerManagerCallback callback) {
        super(currentPlayer, callback);
    }

    @Override
    protected void performAction(VideoPlayerView currentPlayer) {
        // Afterwards the view's start, pause, stop and reset do nothing until
        // createNewPlayerInstance runs again.
        currentPlayer.clearPlayerInstance();
    }

    @Override
    protected PlayerMessageState stateAfter() {
        return PlayerMessageState.PLAYER_INSTANCE_CLEARED;
    }
}
