/*
 * Draws a vertical side index of 24 entries, two Chinese labels followed by letters, in equal
 * slots down the view. It reports the touched entry's position to an IndexViewListener. Each touch
 * event sets isTouch and calls invalidate, so onDraw paints a translucent dark backdrop while a
 * finger is down and a transparent one otherwise.
 */
package com.mitario.mechanicalmall.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.orhanobut.logger.Logger;

public class IndexView extends View {

    private Paint paint;

    /**
     * Slot i in onDraw and the index passed to the listener both follow this array's order, so
     * content[0] is the top slot.
     */
    private String[] content=new String[]{"定","热","A","B","C","D","E","F","G","H","J","K","L","M","N","P","Q","R","S","T","W","X","Y","Z"};

    private boolean isTouch;
    private IndexViewListener listener;
    /**
     * -1 means nothing has been reported yet in the current gesture.
     */
    private int oldIndex=-1;

    public IndexView(Context context) {
        super(context);
        init();
    }

    public IndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint=new Paint();
    }

    /**
     * Each axis is decided by its own mode; without exact specs the view defaults to 15 dp wide
     * and 450 dp tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        int heightSize=MeasureSpec.getSize(heightMeasureSpec);
        int width=0;
        int height=0;
        switch (widthMode){
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                width= ConvertUtils.dp2px(15);
                break;
            case MeasureSpec.EXACTLY:
                width=widthSize;
                break;
        }
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                height=ConvertUtils.dp2px(450);
                break;
            case MeasureSpec.EXACTLY:
                height=heightSize;
                break;

        }

        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w=getWidth();
        int h=getHeight();
        // All operands are ints, so the slot height is truncated before it becomes a float. For
        // example, 1350 px with no padding gives 56 rather than 56.25, and the last 6 px stay
        // empty below the final entry.
        float margin=(h-getPaddingTop()-getPaddingBottom())/content.length;


        if (isTouch) {
            paint.setARGB(100, 0, 0, 0);
            canvas.drawRect(0,0,w,h,paint);
            paint.reset();
        }else{
            paint.setARGB(0, 0, 0, 0);
            canvas.drawRect(0,0,w,h,paint);
            paint.reset();
        }

        for (int i = 0; i < content.length; i++) {
            paint.setColor(Color.BLUE);
            paint.setAntiAlias(true);
            paint.setTextSize(ConvertUtils.sp2px(12));

            int startY= (int) (i*margin+getPaddingTop());
            startY= (int) (startY+margin/2);

            int startX=w/2-(int)paint.measureText(content[i])/2;
            // Half the text width is added to the slot centre so the baseline falls roughly half a
            // glyph below it.
            startY=startY+(int)paint.measureText(content[i])/2;
            canvas.drawText(content[i],startX,startY,paint);
            paint.reset();
        }
    }

    /**
     * Returning true for every event consumes ACTION_DOWN, so the view goes on to receive the
     * moves and the release of the same gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                isTouch=false;
                oldIndex=-1;
                break;
            case MotionEvent.ACTION_DOWN:
                isTouch=true;
                touchIndex(event);
                break;
            case MotionEvent.ACTION_MOVE:
                isTouch=true;
                touchIndex(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouch=false;
                oldIndex=-1;
                break;
        }
        invalidate();
        return true;
    }

    private void touchIndex(MotionEvent event) {
        // Maps y against the full view height, with no padding. For example, y 600 in a 1350 px
        // view gives 600 / 1350 x 24 = 10.67, so index 10, entry J. Indices outside 0 to 23, from
        // drags past the ends, are dropped without a callback.
        int touchIndex= (int) (event.getY()/this.getHeight()*content.length);
        if (touchIndex<0||touchIndex>content.length-1) {
            return;
        }
        // The listener fires only when the index changes. oldIndex is cleared on UP and CANCEL, so
        // each new touch reports its first entry. A listener must be set before the first
        // touch.
        if (touchIndex!=oldIndex) {
            listener.onTouchPosition(touchIndex);
            oldIndex=touchIndex;
        }

        // Logs the entry on every in-range DOWN and MOVE, even when the index has not changed.
        Logger.i(content[touchIndex]);
    }

    public void setListener(IndexViewListener listener) {
        this.listener = listener;
    }

    public interface IndexViewListener{
        void onTouchPosition(int index);
    }
}
