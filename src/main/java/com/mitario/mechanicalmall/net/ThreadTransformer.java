package com.mitario.mechanicalmall.net;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程转换器 子线程转主线程
 */

public class ThreadTransformer implements Observable.Transformer<ResponseBody, ResponseBody> {
    private static ThreadTransformer threadTransformer;
    public static ThreadTransformer getInstance(){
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
    public Observable<ResponseBody> call(Observable<ResponseBody> responseBodyObservable) {
        return responseBodyObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
