/*
 * Holds two int codes, type and step, which a sender sets and a receiver reads. Both are 0 until
 * their setters run.
 */
package com.mitario.mechanicalmall.view.goods_detail.event;

/**
 * 列表请求数据：type 0 综合 1 价格 2 销量 3 信用；step 0 刷新 1 加载更多
 */
public class GoodUpdateEvent {
    private int type;
    private int step;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
