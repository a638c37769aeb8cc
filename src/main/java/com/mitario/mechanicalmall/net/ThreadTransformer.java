/*
 * Moves an Observable's subscription work onto a new background thread and delivers its results on
 * the Android main thread. getInstance lazily creates one shared, unparameterised instance that is
 * reused for every element type, typically applied through compose.
 */
package com.mitario.mechanicalmall.net;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程转换器 子线程转主线程
 */

public class ThreadTransformer<T> implements Observable.Transformer<T, T> {
    private static ThreadTransformer threadTransformer;
    public static <T> ThreadTransformer<T> getInstance(){
        if(threadTransformer != null){
            return threadTransformer;
        } else {
            synchronized (ThreadTransformer.class) {
                threadTransformer = new ThreadTransformer();
            }
            return threadTransformer;
        }
    }

    @Override
    public Observable<T> call(Observable<T> responseBodyObservable) {
        // Schedulers.newThread starts a fresh thread for each subscription rather than reusing a
        // pool.
        return responseBodyObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
