/*
 * Calls stop on the view, then reports STOPPED; queued by stopAnyPlayback and first when switching
 * videos.
 */
package com.talratec.videoplayer2.player_messages;

import com.talratec.videoplayer2.PlayerMessageState;
import com.talratec.videoplayer2.manager.VideoPlayerManagerCallback;
import com.talratec.videoplayer2.ui.VideoPlayerView;

/**
 * 播放器消息：stop
 */
public class Stop extends PlayerMessage {
    public Stop(VideoPlayerView currentPlayer, VideoPlayerManagerCallback callback) {
        super(currentPlayer, callback);
    }

    @Override
    protected void performAction(VideoPlayerView currentPlayer) {
        // The wrapper stops only from PREPARED, STARTED, PAUSED or PLAYBACK_COMPLETED; in any
        // other state nothing happens, and STOPPED is reported all the same.
        currentPlayer.stop();
    }

    @Override
    protected PlayerMessageState stateAfter() {
        return PlayerMessageState.STOPPED;
    }
}
