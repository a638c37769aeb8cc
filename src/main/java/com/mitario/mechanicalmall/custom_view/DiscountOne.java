/*
 * Draws a coupon: a background bitmap stretched over the view, a small currency sign beside a
 * large amount centred horizontally, and a condition line "订单 满N元 使用" with the middle part in
 * orange. Text positions are fractions of the view size, and the height always follows from the
 * width. The setters redraw the view when the amount or the threshold changes.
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

public class DiscountOne extends View {
    private Bitmap bg;
    private Paint paint;
    private RectF rectF;
    private String moneyIcon = "￥";//￥，人民币是￥，美元$
    private String moneyNum = "100";
    private String hintMoney = "0";
    /**
     * moenyRatio and hintTextRation divide the view height to give text baselines. For a 340 px
     * height the sign sits at 340 / 3.8636363 = 88 and the condition line at 340 / 1.954023 = 174.
     */
    private float moenyRatio;
    private float moenyNumRation;
    private float hintTextRation;
    private float moneyIconLeftRation;

    public DiscountOne(Context context) {
        super(context);
        init();
    }

    public DiscountOne(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        bg = BitmapFactory.decodeResource(getResources(), R.drawable.discount_bg1);
        rectF = new RectF();
        moenyRatio = 3.8636363f;
        moenyNumRation = 2.3776224f;
        hintTextRation = 1.954023f;
        moneyIconLeftRation = 6.9333334f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = 0, measureHeight = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only the width mode is read and the height spec is ignored, so the aspect ratio is kept
        // whatever height the layout asks for.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Without an exact width the size is a fixed 208 x 340 raw pixels, not dp.
                measureWidth = 208;
                measureHeight = 340;
                break;
            case MeasureSpec.EXACTLY:
                measureWidth = widthSize;
                // Height is the width times 1.634; an exact width of 300 gives (int) 490.2 = 490.
                measureHeight = (int) (widthSize * 1.634d);
                break;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int measureNumWidth,measureNumWidthHead,measureIconWidth;
        //画背景
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = width;
        rectF.bottom = height;
        // A null source rect draws the whole bitmap scaled to fill the view.
        canvas.drawBitmap(bg, null, rectF, null);
        //画文字：¥100
        paint.setColor(Color.WHITE);
        //先测量¥的宽度
        paint.setTextSize(ConvertUtils.sp2px(14));
        measureIconWidth = (int) paint.measureText(moneyIcon);
        //再测量100的宽度
        paint.setTextSize(ConvertUtils.sp2px(40));
        measureNumWidth = (int) paint.measureText(moneyNum);
        //第一个数字的宽度用于'¥'和后面要居中对齐
        measureNumWidthHead = (int) paint.measureText(moneyNum.toCharArray(),0,1);
        //确定画字的位置
        int drawIconX = width/2 - (measureNumWidth + measureIconWidth) / 2;//居中

        //再画¥
        paint.setTextSize(ConvertUtils.sp2px(14));
        canvas.drawText(moneyIcon, drawIconX, height / moenyRatio, paint);
        //再画100
        paint.setTextSize(ConvertUtils.sp2px(40));
        // The number starts right after the sign. Its baseline sits below the sign's by the first
        // digit's measured width.
        canvas.drawText(moneyNum, drawIconX +measureIconWidth, height / moenyRatio +measureNumWidthHead, paint);
        //再画订单：满200元使用
        paint.setTextSize(ConvertUtils.sp2px(12));
        int measureOrderWidth = (int) paint.measureText("订单");
        int measureHintWidth = (int) paint.measureText("满" + hintMoney + "元");
        int measureYiWidth = (int) paint.measureText("使用");
        //获得x坐标间距，以便让坐标在中间
        int space = (measureOrderWidth + measureHintWidth + measureYiWidth) / 2;
        int drawXspace = width / 2 - space;
        int drawOrderX = drawXspace;//算的x
        int drawMoneyX = drawXspace + measureOrderWidth;

        int drawYiX = drawMoneyX + measureHintWidth;//让使用紧跟满？？元
        int drawY = (int) (height / hintTextRation);//算的y
        canvas.drawText("订单", drawOrderX, drawY, paint);
        // Only the threshold part is orange; white is restored for the last part.
        paint.setColor(Color.parseColor("#ff4f1a"));
        canvas.drawText("满" + hintMoney + "元", drawMoneyX, drawY, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText("使用", drawYiX, drawY, paint);
        // Clears colour and size so the next onDraw starts from default paint settings.
        paint.reset();
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
        // The measured size does not depend on the text, so a redraw is enough and no layout pass
        // is requested.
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
