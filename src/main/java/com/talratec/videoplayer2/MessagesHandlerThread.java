/*
 * Runs queued player messages one at a time, in the order they were added, on a single thread
 * started by the constructor; addMessage may be called from any thread.
 */
package com.talratec.videoplayer2;

import com.talratec.videoplayer2.player_messages.PlayerMessage;
import com.talratec.videoplayer2.utils.Logger;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 播放器消息队列：消息按加入的顺序在一个后台线程上逐条执行，播放器的耗时操作不占主线程
 */
public class MessagesHandlerThread {
    private static final String TAG = MessagesHandlerThread.class.getSimpleName();
    private final LinkedBlockingQueue<PlayerMessage> mPlayerMessagesQueue = new LinkedBlockingQueue<>();

    public MessagesHandlerThread() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        PlayerMessage message = mPlayerMessagesQueue.take();
                        message.runMessage();
                    } catch (InterruptedException e) {
                        return;
                    } catch (RuntimeException e) {
                        Logger.err(TAG, "message failed", e);
                    }
                }
            }
        }, TAG);
        // As a daemon, the thread does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    public void addMessage(PlayerMessage message) {
        Logger.v(TAG, "addMessage " + message);
        mPlayerMessagesQueue.add(message);
    }
}
