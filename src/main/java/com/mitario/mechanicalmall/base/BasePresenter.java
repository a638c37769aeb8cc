/*
 * Base presenter that holds its view, its model and a context taken from the view, and collects
 * RxJava subscriptions so detachView can cancel all pending ones.
 */
package com.mitario.mechanicalmall.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有 Presenter 的基类：持有 view、model 和界面的 context，页面销毁时取消未完成的请求
 */
public abstract class BasePresenter<V, M> implements Presenter<V, M> {
    protected V view;
    protected M model;
    protected Context context;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void attachView(V view) {
        this.view = view;
        // An activity view is its own context, a fragment view supplies its activity (null if not
        // attached), and any other view leaves context unchanged.
        if (view instanceof Context) {
            context = (Context) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getActivity();
        }
    }

    @Override
    public void attachModel(M model) {
        this.model = model;
    }

    @Override
    public void detachModel() {
        model = null;
    }

    @Override
    public void detachView() {
        // clear unsubscribes everything but keeps the composite usable, so a reattached presenter
        // can add subscriptions again.
        subscriptions.clear();
        view = null;
    }

    protected void addSubscribe(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
