/*
 * Draws a credit gauge whose band colours, pointer colour, maximum and starting score are read
 * once from XML attributes in the constructor. setCurrentCreditValue is the only place the score
 * is assigned: it clamps the score, updates the accessibility description and asks for a redraw.
 * onDraw recomputes all geometry from the current view size on every pass. level() gives the same
 * band to the description, the label and, when is_change_color is set, the pointer colour.
 */
package com.rentania.plate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 信用仪表盘: 半圆弧按六个等级分段着色, 指针指向当前信用分, 中间写出分数和等级。
 * 分数限制在 0 到 max_credit_num 之间; is_change_color 为 true 时指针和文字用当前等级的颜色。
 */
public class CreditCheckView extends View {
    private static final String[] LEVELS = {"较差", "一般", "中等", "良好", "优秀", "极好"};
    private final int[] levelColors = new int[6];
    private final int pointerColor;
    private final boolean changeColor;
    private final int maxCredit;
    private int credit;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public CreditCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CreditCheckView);
        levelColors[0] = ta.getColor(R.styleable.CreditCheckView_bad_color, Color.parseColor("#E53935"));
        levelColors[1] = ta.getColor(R.styleable.CreditCheckView_normal_color, Color.parseColor("#FB8C00"));
        levelColors[2] = ta.getColor(R.styleable.CreditCheckView_medium_color, Color.parseColor("#FDD835"));
        levelColors[3] = ta.getColor(R.styleable.CreditCheckView_good_color, Color.parseColor("#7CB342"));
        levelColors[4] = ta.getColor(R.styleable.CreditCheckView_best_color, Color.parseColor("#43A047"));
        levelColors[5] = ta.getColor(R.styleable.CreditCheckView_tiptop_color, Color.parseColor("#1E88E5"));
        pointerColor = ta.getColor(R.styleable.CreditCheckView_pointer_color, Color.DKGRAY);
        changeColor = ta.getBoolean(R.styleable.CreditCheckView_is_change_color, false);
        // Floored at 1 so the divisions by maxCredit in level() and onDraw never divide by zero; a
        // zero or negative attribute becomes 1.
        maxCredit = Math.max(1, ta.getInt(R.styleable.CreditCheckView_max_credit_num, 1200));
        int defaultCredit = ta.getInt(R.styleable.CreditCheckView_default_credit_num, 0);
        ta.recycle();
        // Must run after maxCredit is set, since clamping and the band lookup both use it; with a
        // maximum of 1200, a default of 1500 shows as 1200.
        setCurrentCreditValue(defaultCredit);
    }

    /**
     * 设置当前信用分并重绘
     */
    public void setCurrentCreditValue(int value) {
        // With a maximum of 1200, -5 becomes 0 and 1300 becomes 1200; the description then reads
        // like "650 信用良好".
        credit = Math.max(0, Math.min(maxCredit, value));
        setContentDescription(credit + " 信用" + LEVELS[level()]);
        invalidate();
    }

    /**
     * 0..5: 把 0..max 平分成六段, 满分算在最高一段
     */
    private int level() {
        // Integer band: with a maximum of 1200, 650*6/1200 = 3 (良好) and 199 gives 0; a full 1200
        // gives 6, which min pulls back to 5.
        return Math.min(LEVELS.length - 1, credit * LEVELS.length / maxCredit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 600x300 view: stroke 25, radius min(300, 300) - 25 = 275 and centre (300, 287.5),
        // so the arc's outer edge just reaches the top and half a stroke fits below the centre.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float radius = Math.min(getWidth() / 2f, getHeight()) - stroke;
        float cx = getWidth() / 2f, cy = getHeight() - stroke / 2;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // Six 30-degree segments in band order, from 180 degrees (left) clockwise over the top to
        // 360 (right).
        float sweep = 180f / levelColors.length;
        for (int i = 0; i < levelColors.length; i++) {
            paint.setColor(levelColors[i]);
            canvas.drawArc(arc, 180 + i * sweep, sweep, false, paint);
        }
        int color = changeColor ? levelColors[level()] : pointerColor;
        // Maps 0..max onto PI..2PI; canvas y grows downward, so 0 points left, half the maximum
        // points straight up (sin = -1) and the maximum points right, matching the segments.
        double angle = Math.PI * (1 + credit / (double) maxCredit);
        paint.setColor(color);
        paint.setStrokeWidth(stroke / 3);
        // The pointer stops at 80% of the radius, inside the coloured arc.
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * radius * 0.8), cy + (float) (Math.sin(angle) * radius * 0.8), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 3);
        // The score sits half a radius above the centre at a third of the radius in size; the band
        // label goes below it at a quarter radius.
        canvas.drawText(String.valueOf(credit), cx, cy - radius / 2, paint);
        paint.setTextSize(radius / 6);
        canvas.drawText("信用" + LEVELS[level()], cx, cy - radius / 4, paint);
    }
}
