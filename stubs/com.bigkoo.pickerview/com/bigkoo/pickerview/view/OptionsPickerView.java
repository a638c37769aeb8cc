// Stand-in for Android-PickerView's OptionsPickerView: a bottom dialog with a cancel/title/confirm bar
// over one NumberPicker wheel; confirm reports the chosen index as options1 and dismisses.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker wheel;
    private final int selectOption;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColorCenter, int selectOption, int contentTextSize, int subCalSize, int titleSize) {
        this.selectOption = selectOption;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        root.addView(bar);
        final TextView cancel = barText(bar, "取消", subCalSize, 0);
        barText(bar, title, titleSize, 1).setTextColor(Color.BLACK);
        final TextView confirm = barText(bar, "确定", subCalSize, 0);
        View line = new View(context);
        // Here the divider colour only tints the line under the bar; in the library it colours the
        // wheel's selection lines.
        line.setBackgroundColor(dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker accepts text colour and size only from API 29, so on older devices these
        // settings are ignored, unlike the library's own wheel, which applies them on every
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize, context.getResources().getDisplayMetrics()));
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(wheel, lp);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v == confirm && wheel.getDisplayedValues() != null) listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
        };
        cancel.setOnClickListener(click);
        confirm.setOnClickListener(click);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(LinearLayout bar, String text, int sp, float weight) {
        TextView tv = new TextView(bar.getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(Color.rgb(0x1e, 0x88, 0xe5));
        tv.setGravity(Gravity.CENTER);
        bar.addView(tv, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        // Labels come from String.valueOf only; the library takes getPickerViewText for items that
        // implement IPickerViewData.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        wheel.setDisplayedValues(null);
        if (labels.length == 0) return;
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(selectOption, labels.length - 1));
    }

    public void show() {
        dialog.show();
    }
}
