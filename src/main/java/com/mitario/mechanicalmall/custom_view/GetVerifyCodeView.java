/*
 * Turns a TextView into a countdown button. startCountDown runs a java.util.Timer that ticks once
 * a second on its own thread, and each tick posts a message to MyHandler, which applies the change
 * on the handler's thread. Message 0 disables the view and calls startCallback, 2 shows the
 * seconds left, and 1 restores the text, enablement and flag and calls stopCallback. A listener
 * must be set before startCountDown or stopCountDown runs.
 */
package com.mitario.mechanicalmall.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class GetVerifyCodeView extends TextView {

    /**
     * The timer thread decrements secondsLeft and the handler reads it for the label; initS is
     * copied into it on each start and stop.
     */
    private int secondsLeft = 60;
    private TimerTask timerTask;
    private int initS = 60;
    private boolean isCounting;
    private CountDownListener listener;

    Timer timer;
    private MyHandler myHandler = new MyHandler(this);

    public GetVerifyCodeView(Context context) {
        super(context);
        setText("点击获取验证码");

    }

    public GetVerifyCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setText("点击获取验证码");
    }


    public void startCountDown() {
        secondsLeft = initS;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // With initS 60 the task runs at 0 s through 60 s: the first 60 runs each queue an
                // update and decrement, and the run that finds 0 queues stop and cancels the
                // timer.
                if (secondsLeft < 1) {
                    myHandler.sendEmptyMessage(1);
                    if (timer != null) {
                        timer.cancel();
                    }
                } else {
                    myHandler.sendEmptyMessage(2);
                    secondsLeft--;
                }
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
        myHandler.sendEmptyMessage(0);
        isCounting = true;
    }

    /**
     * Takes effect on the next startCountDown, where secondsLeft is reset from initS.
     */
    public void setCountDown(int seconds) {
        this.initS = seconds;
    }


    /**
     * Cancels the timer without posting stop, so no stopCallback fires, the view stays disabled
     * and isCounting keeps its value.
     */
    public void destroy() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public boolean isCountDown() {
        return isCounting;
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        stop();
    }

    private void stop() {
        secondsLeft = initS;
        timer = null;
        timerTask = null;
        listener.stopCallback();
        setEnabled(true);
        setText("点击获取验证码");
        isCounting = false;
    }

    private void start() {
        setEnabled(false);
        listener.startCallback();
    }

    private void updateView() {
        setText(secondsLeft + "秒后重新发送");
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public interface CountDownListener {
        void startCallback();

        void stopCallback();
    }

    /**
     * Built on the thread that constructs the view, it holds the view only weakly, so queued
     * messages do not keep a discarded view reachable.
     */
    static class MyHandler extends Handler {
        private WeakReference<GetVerifyCodeView> codeViewWeakReference;

        public MyHandler(GetVerifyCodeView view) {
            codeViewWeakReference = new WeakReference<GetVerifyCodeView>(view);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    codeViewWeakReference.get().start();
                    break;
                case 1:
                    codeViewWeakReference.get().stop();
                    break;
                case 2:
                    codeViewWeakReference.get().updateView();
                    break;
            }
        }
    }

}
