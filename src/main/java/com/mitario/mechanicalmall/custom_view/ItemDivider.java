/*
 * RecyclerView decoration that reserves a strip below each item and fills it with the paint color.
 * The setters return this, so they can be chained when the decoration is built.
 */
package com.mitario.mechanicalmall.custom_view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 的分隔线：每项下方留出 dividerWith 像素，颜色不为 0 时画出
 */
public class ItemDivider extends RecyclerView.ItemDecoration {
    /**
     * The strip height is in pixels, 1 by default; it is used both for the reserved offset and for
     * the drawn rectangle.
     */
    private int dividerWith = 1;
    private final Paint paint = new Paint();

    public ItemDivider setDividerWith(int dividerWith) {
        this.dividerWith = dividerWith;
        return this;
    }

    public ItemDivider setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset, and this holds for every item, including the last.
        outRect.set(0, 0, 0, dividerWith);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A color of 0 (fully transparent) skips drawing, but getItemOffsets still reserves the
        // gap.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rectangle spans from the child's bottom edge down dividerWith pixels, which is
            // exactly the space reserved in getItemOffsets.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerWith, paint);
        }
    }
}
