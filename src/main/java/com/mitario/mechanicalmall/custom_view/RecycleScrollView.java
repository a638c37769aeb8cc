/*
 * NestedScrollView that takes over a vertical drag once the finger has moved more than the system
 * touch slop from where it went down, so its children stop receiving that gesture.
 */
package com.mitario.mechanicalmall.custom_view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class RecycleScrollView extends NestedScrollView
{
    private int slop;
    /**
     * Raw screen Y of the last ACTION_DOWN, used as the reference point for the slop check.
     */
    private int touch;
    public RecycleScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecycleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecycleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_MOVE:
                int mTouch= (int) ev.getRawY();
                // For example, with a slop of 16 px and a down at 500, a move to 520 exceeds the
                // slop and is intercepted. A move to 510 falls through to the default handling.
                if(Math.abs(mTouch-touch)>slop){
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                touch= (int) ev.getRawY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    private void   setSlop(Context context){
        this.slop= ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
