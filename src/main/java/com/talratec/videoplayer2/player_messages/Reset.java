/*
 * Calls reset on the view, then reports RESET; queued by resetMediaPlayer and as the second step
 * when switching videos.
 */
package com.talratec.videoplayer2.player_messages;

import com.talratec.videoplayer2.PlayerMessageState;
import com.talratec.videoplayer2.manager.VideoPlayerManagerCallback;
import com.talratec.videoplayer2.ui.VideoPlayerView;

/**
 * 播放器消息：reset
 */
public class Reset extends PlayerMessage {
    public Reset(VideoPlayerView currentPlayer, VideoPlayerManagerCallback callback) {
        super(currentPlayer, callback);
    }

    @Override
    protected void performAction(VideoPlayerView currentPlayer) {
        // The wrapper resets from any state but END, back to IDLE, which again accepts
        // setDataSource.
        currentPlayer.reset();
    }

    @Override
    protected PlayerMessageState stateAfter() {
        return PlayerMessageState.RESET;
    }
}
