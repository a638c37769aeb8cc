/*
 * Guards one MediaPlayer with its own copy of the player's state, updated under this object's lock
 * by each operation and by the completion and error callbacks. setDataSource and prepare throw
 * IllegalStateException in the wrong state, while the playback calls simply do nothing, and
 * queries return 0 when no media is ready. Events go to a Listener until release, which ends the
 * wrapper for good.
 */
package com.talratec.videoplayer2.ui;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import com.talratec.videoplayer2.utils.Logger;

import java.io.IOException;

/**
 * 给 MediaPlayer 加上状态：每个操作只在 MediaPlayer 允许它的状态下执行，出错进入 ERROR。
 * 事件交给 Listener（由 VideoPlayerView 转到主线程）。
 */
public class MediaPlayerWrapper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {
    private static final String TAG = MediaPlayerWrapper.class.getSimpleName();

    public enum State {
        /**
         * Mirrors the MediaPlayer lifecycle; END is final and is reached only through release.
         */
        IDLE, INITIALIZED, PREPARED, STARTED, PAUSED, STOPPED, PLAYBACK_COMPLETED, END, ERROR
    }

    /**
     * Called on whatever thread calls the wrapper or delivers the MediaPlayer callbacks.
     */
    interface Listener {
        void onVideoSizeChanged(int width, int height);

        void onVideoPrepared();

        void onVideoCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);

        void onVideoStopped();
    }

    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private State mState = State.IDLE;
    private Listener mListener;
    /**
     * Made from the view's SurfaceTexture and owned here; released whenever it is replaced, and on
     * release.
     */
    private Surface mSurface;

    MediaPlayerWrapper(Listener listener) {
        mListener = listener;
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
    }

    public synchronized State getCurrentState() {
        return mState;
    }

    synchronized void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // A released MediaPlayer must not be used again, so a late texture change is ignored.
        if (mState == State.END) {
            return;
        }
        // The old Surface is released before a new one is made, so at most one is held; null
        // leaves the player without video output.
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = surfaceTexture == null ? null : new Surface(surfaceTexture);
        mMediaPlayer.setSurface(mSurface);
    }

    synchronized void setDataSource(String path) {
        // Only a fresh or reset player accepts a source; this call moves it to INITIALIZED, so a
        // second call without a reset throws.
        if (mState != State.IDLE) {
            throw new IllegalStateException("setDataSource in state " + mState);
        }
        try {
            mMediaPlayer.setDataSource(path);
            mState = State.INITIALIZED;
        } catch (IOException e) {
            // ERROR is left again through reset or release; the IOException is wrapped so that it
            // reaches PlayerMessage's RuntimeException handling.
            mState = State.ERROR;
            throw new IllegalStateException(e);
        }
    }

    synchronized void prepare() {
        if (mState != State.INITIALIZED && mState != State.STOPPED) {
            throw new IllegalStateException("prepare in state " + mState);
        }
        try {
            // Synchronous: blocks the caller, while it holds this lock, until the media is ready.
            mMediaPlayer.prepare();
            mState = State.PREPARED;
        } catch (IOException e) {
            mState = State.ERROR;
            throw new IllegalStateException(e);
        }
        // Reported here rather than in onPrepared, once the state is already PREPARED.
        if (mListener != null) {
            mListener.onVideoPrepared();
        }
    }

    synchronized void start() {
        // Other states are skipped without an error, so start after a failed prepare does nothing.
        if (mState == State.PREPARED || mState == State.PAUSED || mState == State.PLAYBACK_COMPLETED) {
            mMediaPlayer.start();
            mState = State.STARTED;
        }
    }

    synchronized void pause() {
        if (mState == State.STARTED) {
            mMediaPlayer.pause();
            mState = State.PAUSED;
        }
    }

    synchronized void stop() {
        if (mState == State.PREPARED || mState == State.STARTED || mState == State.PAUSED || mState == State.PLAYBACK_COMPLETED) {
            mMediaPlayer.stop();
            mState = State.STOPPED;
            if (mListener != null) {
                mListener.onVideoStopped();
            }
        }
    }

    synchronized void reset() {
        // Works from ERROR too, which gives a way back to IDLE for another setDataSource.
        if (mState != State.END) {
            mMediaPlayer.reset();
            mState = State.IDLE;
        }
    }

    synchronized void release() {
        if (mState != State.END) {
            mMediaPlayer.release();
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            mState = State.END;
            // With the listener dropped, callbacks that come after release are not passed on.
            mListener = null;
        }
    }

    /**
     * 0 while there is nothing prepared to measure.
     */
    public synchronized int getDuration() {
        return hasMedia() ? mMediaPlayer.getDuration() : 0;
    }

    public synchronized int getCurrentPosition() {
        return hasMedia() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * 跳到总时长的 percent%
     */
    public synchronized void seekToPercent(int percent) {
        if (hasMedia()) {
            // Example: 25 percent of a 200000 ms duration gives 0.25 × 200000 = 50000 ms.
            int position = (int) (percent / 100f * mMediaPlayer.getDuration());
            Logger.v(TAG, "seekToPercent " + percent + " -> " + position);
            mMediaPlayer.seekTo(position);
        }
    }

    private boolean hasMedia() {
        return mState == State.PREPARED || mState == State.STARTED || mState == State.PAUSED || mState == State.PLAYBACK_COMPLETED;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // prepare() is synchronous here; its end is reported there.
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Listener listener;
        synchronized (this) {
            // The state changes under the lock, but the listener is copied and called outside it,
            // so the listener's code does not run while this lock is held.
            mState = State.PLAYBACK_COMPLETED;
            listener = mListener;
        }
        if (listener != null) {
            listener.onVideoCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Listener listener;
        synchronized (this) {
            mState = State.ERROR;
            listener = mListener;
        }
        if (listener != null) {
            listener.onError(what, extra);
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mListener != null) {
            mListener.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mListener != null) {
            mListener.onVideoSizeChanged(width, height);
        }
    }
}
