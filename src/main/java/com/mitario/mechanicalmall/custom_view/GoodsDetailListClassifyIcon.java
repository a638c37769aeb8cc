/*
 * Draws a category badge: a background bitmap chosen by type, then the label's characters in a
 * centred row with a slash bitmap between each pair. Every character and every slash takes the
 * width of the first character at 18 sp, so n characters span 2n - 1 of those slots. setType swaps
 * the background and repaints. setText also requests layout, because the width chosen without an
 * exact spec depends on the label length.
 */
package com.mitario.mechanicalmall.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.mitario.mechanicalmall.R;

public class GoodsDetailListClassifyIcon extends View {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private int currentType=TYPE_TWO;
    private Paint paint;
    private Bitmap bg;
    private RectF rectF;
    private String text="工程辅助";
    private Bitmap slashBitmap;
    private RectF slashBg;

    public GoodsDetailListClassifyIcon(Context context) {
        super(context);
        init();
    }

    public GoodsDetailListClassifyIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * currentType is still TYPE_TWO when the constructors call this, so the second background is
     * the one loaded here; setType decodes the other.
     */
    private void init() {
        if (currentType==TYPE_ONE) {
            bg=BitmapFactory.decodeResource(getResources(), R.drawable.classify_bg_one);
        }else {
            bg=BitmapFactory.decodeResource(getResources(), R.drawable.classify_bg_two);
        }
        slashBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.gang);
        paint=new Paint();
        rectF=new RectF();
        slashBg=new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width=0;
        int height=0;
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                int thirtySix=ConvertUtils.dp2px(20);
                // Without an exact width each character or slash gets 36.3333 px, plus a 20 dp
                // margin. For the four-character default, 7 x 36.3333 truncates to 254, and if 20
                // dp is 60 px the view is 314 x 62.
                width= (int) ((text.length()+(text.length()-1))*(36.3333))+thirtySix;
                height= (int) (width*0.198);
                break;
            case MeasureSpec.EXACTLY:
                width=widthSize;
                height= (int) (width*0.198);
                break;
        }

        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width=getWidth();
        int height=getHeight();
        int tempHeight=height;
        // TYPE_ONE centres the text in the top 70% of the view, e.g. height 100 gives a centre
        // line at 35 instead of 50.
        if (currentType==TYPE_ONE) {
            tempHeight= (int) (getHeight()-(getHeight()*0.3));
        }else {
            tempHeight=height;
        }
        rectF.left=0;
        rectF.top=0;
        rectF.right=width;
        rectF.bottom=height;
        canvas.drawBitmap(bg,null,rectF,null);

        paint.setTextSize(ConvertUtils.sp2px(18));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);


        int textNum=text.length();
        if (textNum==0) {
            return;//如果没有文字  不绘制文字和分割符号
        }
        // The first character's width serves as both glyph width and height, so the baseline sits
        // half of it below the centre line.
        int singleTextWidth = (int) paint.measureText(text.subSequence(0, 1).toString());

        int slashWidth=slashBitmap.getWidth();

        int startX=0;
        int startY=0;
        if (textNum==1) {
            startX=width/2-singleTextWidth/2;
            startY=tempHeight/2+singleTextWidth/2;
            canvas.drawText(text,startX,startY,paint);
            return;
        }
        // Centring spans 2n - 1 slots: four characters 40 px wide in a 400 px view start at 200 -
        // 140 = 60.
        startX=width/2-(textNum*singleTextWidth+(textNum-1)*singleTextWidth)/2;
        startY=tempHeight/2+singleTextWidth/2;

        for(int i=0;i<textNum;i++){
            canvas.drawText(String.valueOf(text.charAt(i)),startX,startY,paint);
            if (i+1==textNum) {
                break;
            }
            // After every character but the last, a square slash one slot wide is drawn centred on
            // the same line, and the next character starts at its right edge.
            startX+=singleTextWidth;
            slashBg.left=startX;
            slashBg.top=tempHeight/2- singleTextWidth/2;
            slashBg.right=startX+singleTextWidth;
            slashBg.bottom=slashBg.top+singleTextWidth;
            canvas.drawBitmap(slashBitmap,null,slashBg,null);
            startX= (int) slashBg.right;
        }
    }


    public void setType(int type) {
        this.currentType = type;
        if (currentType==TYPE_ONE) {
            bg=BitmapFactory.decodeResource(getResources(), R.drawable.classify_bg_one);
        }else {
            bg=BitmapFactory.decodeResource(getResources(), R.drawable.classify_bg_two);
        }
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }
}
