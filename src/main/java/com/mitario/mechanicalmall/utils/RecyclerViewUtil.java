/*
 * Reports whether a RecyclerView can scroll no further toward its end; a null view gives false.
 */
package com.mitario.mechanicalmall.utils;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 工具
 */
public class RecyclerViewUtil {
    /**
     * 是否已滑动到底部（最后一项可见且不能再向上滑）
     */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        // A list too short to scroll also counts as at the bottom.
        return recyclerView != null && !recyclerView.canScrollVertically(1);
    }
}
