/*
 * Shows video in a TextureView and owns the MediaPlayerWrapper that player messages create, drive
 * and release through its synchronized methods. The surface texture and the player can appear in
 * either order, and whichever arrives second connects the two. Wrapper events arrive off the main
 * thread and are reposted to the main looper for every added listener.
 */
package com.talratec.videoplayer2.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 显示视频的 TextureView：持有一个 MediaPlayerWrapper（由播放器消息创建、操作和释放），
 * 把画面输出到自己的 SurfaceTexture，并把播放器事件转到主线程交给各个监听。
 */
public class VideoPlayerView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayerWrapper.Listener {
    /**
     * Every listener call goes through this handler, so listeners run on the main thread in
     * posting order.
     */
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy-on-write list lets listeners be added from any thread while the main thread iterates;
     * each loop sees a snapshot.
     */
    private final List<SimpleMainThreadMediaPlayerListener> mMediaPlayerListeners = new CopyOnWriteArrayList<>();
    private MediaPlayerWrapper mMediaPlayer;
    /**
     * Kept between callbacks so that a player created later can still attach to it.
     */
    private SurfaceTexture mSurfaceTexture;

    public VideoPlayerView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public MediaPlayerWrapper getmMediaPlayer() {
        return mMediaPlayer;
    }

    public void addMediaPlayerListener(SimpleMainThreadMediaPlayerListener listener) {
        mMediaPlayerListeners.add(listener);
    }

    public synchronized void createNewPlayerInstance() {
        // The old wrapper is released first, so each view has at most one live MediaPlayer.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayerWrapper(this);
        // If the texture is not ready yet, onSurfaceTextureAvailable attaches it later.
        if (mSurfaceTexture != null) {
            mMediaPlayer.setSurfaceTexture(mSurfaceTexture);
        }
    }

    public synchronized void clearPlayerInstance() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public synchronized void setDataSource(String path) {
        // Expects an instance from createNewPlayerInstance; the play message creates one just
        // before it calls this.
        mMediaPlayer.setDataSource(path);
    }

    public synchronized void prepare() {
        // Blocks until the media is prepared; the play message calls it on the message thread.
        mMediaPlayer.prepare();
    }

    public synchronized void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public synchronized void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public synchronized void stop() {
        // The null check lets a later Stop or Reset message run on a cleared view without failing.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    public synchronized void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    @Override
    public synchronized void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurfaceTexture = surface;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurfaceTexture(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public synchronized boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The wrapper releases its Surface through setSurfaceTexture(null); returning true lets
        // the TextureView release the texture itself.
        mSurfaceTexture = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurfaceTexture(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private void post(final Event event) {
        // One runnable per event, and listeners are called in the order they were added.
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SimpleMainThreadMediaPlayerListener l : mMediaPlayerListeners) {
                    event.send(l);
                }
            }
        });
    }

    private interface Event {
        void send(SimpleMainThreadMediaPlayerListener l);
    }

    @Override
    public void onVideoSizeChanged(final int width, final int height) {
        // The arguments are captured in the lambda because the call runs later, on the main
        // thread.
        post(l -> l.onVideoSizeChangedMainThread(width, height));
    }

    @Override
    public void onVideoPrepared() {
        post(SimpleMainThreadMediaPlayerListener::onVideoPreparedMainThread);
    }

    @Override
    public void onVideoCompletion() {
        post(SimpleMainThreadMediaPlayerListener::onVideoCompletionMainThread);
    }

    @Override
    public void onError(final int what, final int extra) {
        post(l -> l.onErrorMainThread(what, extra));
    }

    @Override
    public void onBufferingUpdate(final int percent) {
        post(l -> l.onBufferingUpdateMainThread(percent));
    }

    @Override
    public void onVideoStopped() {
        post(SimpleMainThreadMediaPlayerListener::onVideoStoppedMainThread);
    }
}
