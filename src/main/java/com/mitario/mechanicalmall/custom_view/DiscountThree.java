/*
 * Draws a second coupon style: a background bitmap filling the view, a small line "全店满N元使用" near
 * the top, and below it a large outlined amount followed by a small unit. Positions are fixed
 * fractions of the width and height, and the height follows from the width. The setters redraw the
 * view with new text.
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

public class DiscountThree extends View {
    private Bitmap bg;
    private Paint paint;//文字画笔
    private RectF rectF;//矩形画外框
    private String moneyIcon = "元";//￥，人民币是￥，美元$
    private String moneyNum = "100";
    private String hintMoney = "10";
    /**
     * These four values divide the width and height to place text. At 315 x 190 the amount starts
     * at x 315 / 15.75 = 20 with baseline 190 / 2.1111112 = 90. The hint line starts at x 315 /
     * 2.0063694 = 157 with baseline 190 / 4 = 47.
     */
    private float moneyLeftRation;
    private float hintLeftRation;
    private float moneyRatio;
    private float hintTextRation;

    public DiscountThree(Context context) {
        super(context);
        init();
    }

    public DiscountThree(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        bg = BitmapFactory.decodeResource(getResources(), R.drawable.discount_bg3);
        rectF = new RectF();
        moneyLeftRation = 63f / 4f;
        hintLeftRation = 2.0063694f;
        moneyRatio = 2.1111112f;
        hintTextRation=4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = 0, measureHeight = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only the width mode decides the size; the height spec is ignored.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Without an exact width the size is a fixed 315 x 190 raw pixels.
                measureWidth = 315;
                measureHeight = 190;
                break;
            case MeasureSpec.EXACTLY:
                measureWidth = widthSize;
                // An exact width of 300 gives a height of 180.
                measureHeight = (int) (widthSize * 0.6);
                break;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        //画背景
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = width;
        rectF.bottom = height;
        canvas.drawBitmap(bg, null, rectF, null);
        //量一下文字宽高
        paint.setColor(Color.WHITE);
        paint.setTextSize(ConvertUtils.sp2px(30));
        // Measured at the same 30 sp the amount is drawn at, so the unit below starts right where
        // the digits end.
        int moneyNumWidth = (int) paint.measureText(moneyNum);
        paint.setTextSize(ConvertUtils.sp2px(10));
        int moneyIconWidth = (int) paint.measureText(moneyIcon);
        //确定画笔位置
        int drawMoneyX = (int)(width / moneyLeftRation);
        int drawMoneyY = (int)(height/moneyRatio);

        //画金额
        paint.setTextSize(ConvertUtils.sp2px(30));
        paint.setColor(Color.parseColor("#222021"));
        // STROKE draws the amount and the unit as outlines. The style stays on the paint until the
        // reset below.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawText(moneyNum, drawMoneyX, drawMoneyY, paint);
        //再画单位
        paint.setTextSize(ConvertUtils.sp2px(10));
        canvas.drawText(moneyIcon, drawMoneyX +moneyNumWidth, drawMoneyY, paint);

        //画文字：全店满50元使用
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(ConvertUtils.sp2px(8));
        paint.setColor(Color.parseColor("#222021"));
        int measureHintWidth = (int) paint.measureText("全店满" + hintMoney + "元使用");
        int drawHintMoneyX = (int) (width / hintLeftRation);
        int drawHintMoneyY = (int) (height / hintTextRation);
        canvas.drawText("全店满" + hintMoney + "元使用", drawHintMoneyX, drawHintMoneyY, paint);
        // Returns the paint to the state init set up, ready for the next onDraw.
        paint.reset();
        paint.setAntiAlias(true);
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
        // The measured size does not depend on the text, so only a redraw is requested.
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
