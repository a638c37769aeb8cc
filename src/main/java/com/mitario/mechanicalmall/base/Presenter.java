/*
 * Presenter contract that attaches and detaches a view of type V and a model of type M.
 */
package com.mitario.mechanicalmall.base;

public interface Presenter<V,M> {
    void attachView(V view);
    void attachModel(M model);
    void detachModel();
    void detachView();
}
