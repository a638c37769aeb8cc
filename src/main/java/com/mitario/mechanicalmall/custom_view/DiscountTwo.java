/*
 * Draws a coupon face. A bitmap background is stretched over the whole view, and an amount string
 * sits with a small unit string right after it, centred together as one pair. A hint line built
 * from hintMoney is centred below them. Both baselines come from dividing the view height by fixed
 * ratios, so the layout scales with the size set in onMeasure, and each setter calls invalidate to
 * repaint.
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

public class DiscountTwo extends View {
    private Paint paint;
    private Bitmap bg;
    private RectF rectF;
    private String moneyIcon="元";
    private String moneyNum="100";
    /**
     * Each ratio divides the view height to give a baseline; at the default 293 px height the
     * amount lands at y 157 and the hint at y 175.
     */
    private float moenyRatio;
    private float hintTextRation;
    private String hintMoney="0";

    public DiscountTwo(Context context) {
        super(context);
        init();
    }

    public DiscountTwo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint=new Paint();
        paint.setAntiAlias(true);
        bg=BitmapFactory.decodeResource(getResources(), R.drawable.discount_bg2);
        rectF=new RectF();
        moenyRatio=1.866242f;
        hintTextRation=1.6742858f;
    }

    /**
     * Only the width mode is read. Without an exact width the view is a fixed 221 x 293 px. With
     * one, the height is 1.32 times the width, e.g. 300 px wide gives 396 px tall.
     */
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
                width=221;
                height=293;
                break;
            case MeasureSpec.EXACTLY:
                width=widthSize;
                height= (int) (widthSize* 1.32);
                break;

        }
        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height=getHeight();
        rectF.left=0;
        rectF.top=0;
        rectF.right=width;
        rectF.bottom=height;
        canvas.drawBitmap(bg,null,rectF,null);

        paint.setColor(Color.WHITE);
        paint.setTextSize(ConvertUtils.sp2px(30));
        // Both widths are measured at the sizes later used for drawing, 30 sp for the amount and
        // 10 sp for the unit, so the pair can be centred before either is drawn.
        int numTextWidth= (int) paint.measureText(moneyNum);

        //单位字体
        paint.setTextSize(ConvertUtils.sp2px(10));
        int moneyWidth= (int) paint.measureText(moneyIcon);

        int tempX=width/2;


        int startX=0;
        // The pair starts half its combined width left of centre, e.g. width 221, amount 60 px and
        // unit 14 px give 110 - 37 = 73.
        startX=tempX- ((numTextWidth+moneyWidth)/2);
        int startY= (int) (height/ moenyRatio);
        //金额数字
        paint.setTextSize(ConvertUtils.sp2px(30));
        paint.setColor(Color.parseColor("#db3d0d"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawText(moneyNum,startX,startY,paint);

        paint.setTextSize(ConvertUtils.sp2px(10));
        startX=startX+ numTextWidth;
        canvas.drawText(moneyIcon,startX,startY,paint);
        // reset drops the stroke style, colour and size set above, so antialiasing has to be
        // switched back on before the hint is drawn.
        paint.reset();

        paint.setAntiAlias(true);
        paint.setTextSize(ConvertUtils.sp2px(8));
        paint.setColor(Color.parseColor("#d5360f"));
        int startX_=tempX- ((int) paint.measureText("全店满"+hintMoney+"元使用") /2);
        int startY_= (int) (height/hintTextRation);
        canvas.drawText("全店满"+hintMoney+"元使用",startX_,startY_,paint);
        paint.reset();
        paint.setAntiAlias(true);

    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
        invalidate();
    }

    public String getHintMoney() {
        return hintMoney;
    }

    public void setHintMoney(String hintMoney) {
        this.hintMoney = hintMoney;
        invalidate();
    }
}
