/*
 * Draws a radar chart centred in the view: five rings and one spoke per axis in the line colour,
 * then the values as one filled polygon. Both polygon passes build into one shared Path, so each
 * shape is drawn before the next polygon() call resets it.
 */
package com.rentania.plate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 蜘蛛网图: num 条轴的正多边形网(五圈, bg_line_color), 各轴上的值(0..max_value)连成半透明的多边形
 */
public class SpiderChartView extends View {
    private final int lineColor;
    private final int maxValue;
    private final int num;
    private int[] values = new int[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SpiderChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.spider_chart);
        lineColor = ta.getColor(R.styleable.spider_chart_bg_line_color, Color.LTGRAY);
        // These clamps keep the divisor in polygon() above zero and make every shape at least a
        // triangle.
        maxValue = Math.max(1, ta.getInt(R.styleable.spider_chart_max_value, 100));
        num = Math.max(3, ta.getInt(R.styleable.spider_chart_num, 6));
        ta.recycle();
    }

    /**
     * 各轴的值, 依次从正上方顺时针排列; 多出轴数的值不画, 超出范围的值按边界画
     */
    public void setValues(int[] values) {
        this.values = values.clone();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        // Style and colour are set again on every draw, because the previous draw left the paint
        // filling in the value colour.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        for (int ring = 1; ring <= 5; ring++) {
            polygon(cx, cy, radius * ring / 5, null);
            canvas.drawPath(path, paint);
        }
        for (int i = 0; i < num; i++) {
            double a = angle(i);
            canvas.drawLine(cx, cy, cx + (float) (Math.cos(a) * radius), cy + (float) (Math.sin(a) * radius), paint);
        }
        polygon(cx, cy, radius, values);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(0x80, 0x1E, 0x88, 0xE5));
        canvas.drawPath(path, paint);
    }

    private double angle(int i) {
        // Axis 0 points straight up, and screen y grows downward, so later axes go clockwise; with
        // six axes they are 60° apart.
        return -Math.PI / 2 + 2 * Math.PI * i / num;
    }

    private void polygon(float cx, float cy, float radius, int[] ratios) {
        path.reset();
        for (int i = 0; i < num; i++) {
            // A null array draws the full ring; otherwise each value is clamped to 0..maxValue and
            // scaled, so with maxValue 100 and radius 90 a value of 50 sits at 45, 150 sits at 90,
            // and an axis past the array's end sits at the centre.
            float r = ratios == null ? radius : radius * Math.max(0, Math.min(maxValue, i < ratios.length ? ratios[i] : 0)) / maxValue;
            float x = cx + (float) (Math.cos(angle(i)) * r), y = cy + (float) (Math.sin(angle(i)) * r);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
    }
}
