/*
 * Keeps one video playing at a time by turning each request into player messages on this manager's
 * own MessagesHandlerThread. playNewVideo first queues stop, reset and clear for the view it last
 * played in, then a message that creates, loads, prepares and starts the new view, so the old
 * player is released before the new one is created. Messages report their progress back through
 * the callback methods, which share the current view and state under this object's lock.
 */
package com.talratec.videoplayer2.manager;

import com.talratec.videoplayer2.MessagesHandlerThread;
import com.talratec.videoplayer2.PlayerMessageState;
import com.talratec.videoplayer2.meta.MetaData;
import com.talratec.videoplayer2.player_messages.ClearPlayerInstance;
import com.talratec.videoplayer2.player_messages.PlayerMessage;
import com.talratec.videoplayer2.player_messages.Reset;
import com.talratec.videoplayer2.player_messages.Stop;
import com.talratec.videoplayer2.ui.VideoPlayerView;
import com.talratec.videoplayer2.utils.Logger;

/**
 * 同一时间只播放一个视频：开始新视频前，先停止、重置并释放正在播放的那个。
 * 所有操作作为消息排进 MessagesHandlerThread，按顺序执行。
 */
public class SingleVideoPlayerManager implements VideoPlayerManager, VideoPlayerManagerCallback {
    private static final String TAG = SingleVideoPlayerManager.class.getSimpleName();

    private final MessagesHandlerThread mPlayerHandler = new MessagesHandlerThread();
    private final PlayerItemChangeListener mPlayerItemChangeListener;
    private VideoPlayerView mCurrentPlayer;
    private PlayerMessageState mCurrentPlayerState = PlayerMessageState.IDLE;

    public SingleVideoPlayerManager(PlayerItemChangeListener playerItemChangeListener) {
        mPlayerItemChangeListener = playerItemChangeListener;
    }

    @Override
    public void playNewVideo(final MetaData metaData, final VideoPlayerView videoPlayerView, final String videoUrl) {
        Logger.v(TAG, "playNewVideo " + videoUrl);
        // This must run before mCurrentPlayer changes, because it reads the previous view:
        // switching from A to B queues Stop(A), Reset(A) and ClearPlayerInstance(A) ahead of B's
        // start message.
        stopCurrentPlayer();
        synchronized (this) {
            // Set at once, before the message runs, so a following stopAnyPlayback or
            // resetMediaPlayer targets the new view.
            mCurrentPlayer = videoPlayerView;
        }
        // If any step throws, runMessage reports ERROR and the later steps are skipped; STARTED is
        // reported only after start returns.
        mPlayerHandler.addMessage(new PlayerMessage(videoPlayerView, this) {
            @Override
            protected void performAction(VideoPlayerView player) {
                setVideoPlayerState(player, PlayerMessageState.CREATING_PLAYER_INSTANCE);
                player.createNewPlayerInstance();
                // Notifies the item listener on the message thread, after the new instance exists.
                setCurrentItem(metaData, player);
                setVideoPlayerState(player, PlayerMessageState.SETTING_DATA_SOURCE);
                player.setDataSource(videoUrl);
                setVideoPlayerState(player, PlayerMessageState.PREPARING);
                player.prepare();
                setVideoPlayerState(player, PlayerMessageState.STARTING);
                player.start();
            }

            @Override
            protected PlayerMessageState stateAfter() {
                return PlayerMessageState.STARTED;
            }
        });
    }

    @Override
    public void stopAnyPlayback() {
        // Only a stop; unlike switching videos, the player is neither reset nor released.
        if (mCurrentPlayer != null) {
            mPlayerHandler.addMessage(new Stop(mCurrentPlayer, this));
        }
    }

    @Override
    public void resetMediaPlayer() {
        if (mCurrentPlayer != null) {
            mPlayerHandler.addMessage(new Reset(mCurrentPlayer, this));
        }
    }

    private void stopCurrentPlayer() {
        final VideoPlayerView currentPlayer;
        synchronized (this) {
            currentPlayer = mCurrentPlayer;
        }
        if (currentPlayer != null) {
            mPlayerHandler.addMessage(new Stop(currentPlayer, this));
            mPlayerHandler.addMessage(new Reset(currentPlayer, this));
            mPlayerHandler.addMessage(new ClearPlayerInstance(currentPlayer, this));
        }
    }

    @Override
    public synchronized void setCurrentItem(MetaData currentItemMetaData, VideoPlayerView currentPlayer) {
        mCurrentPlayer = currentPlayer;
        // The item listener runs while this manager's lock is held.
        if (mPlayerItemChangeListener != null) {
            mPlayerItemChangeListener.onPlayerItemChanged(currentItemMetaData);
        }
    }

    @Override
    public synchronized void setVideoPlayerState(VideoPlayerView videoPlayerView, PlayerMessageState playerMessageState) {
        // One state for the whole manager, overwritten by whichever message reports last.
        mCurrentPlayerState = playerMessageState;
    }

    @Override
    public synchronized PlayerMessageState getCurrentPlayerState() {
        return mCurrentPlayerState;
    }
}
