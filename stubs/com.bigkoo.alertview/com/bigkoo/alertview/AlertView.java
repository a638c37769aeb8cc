// Stand-in for Android-AlertView's AlertView: a dialog built in code, either a centred Alert or a
// bottom ActionSheet. Buttons are numbered destructive first, then others, from 0; cancel reports
// CANCELPOSITION. Any button dismisses the dialog, then reports to the listener.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertView {
    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet, Alert
    }

    private final Dialog dialog;
    private final OnItemClickListener listener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        this.listener = listener;
        // Built on a Dialog in this stub, unlike Android-AlertView, which adds its own view to the
        // activity's content view; here the shown alert is reached as the latest dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        if (title != null) addText(root, title, 18, Color.BLACK, pad).setTypeface(Typeface.DEFAULT_BOLD);
        if (msg != null) addText(root, msg, 15, Color.DKGRAY, pad);
        boolean sheet = style == Style.ActionSheet;
        int count = (destructive == null ? 0 : destructive.length) + (others == null ? 0 : others.length) + (cancel == null ? 0 : 1);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(sheet || count > 2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (cancel != null && !sheet) addButton(buttons, cancel, CANCELPOSITION, Color.GRAY, pad);
        int position = 0;
        if (destructive != null) for (String s : destructive) addButton(buttons, s, position++, Color.RED, pad);
        if (others != null) for (String s : others) addButton(buttons, s, position++, Color.rgb(0x1e, 0x88, 0xe5), pad);
        if (cancel != null && sheet) addButton(buttons, cancel, CANCELPOSITION, Color.GRAY, pad);
        dialog.setContentView(root);
        if (sheet) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView addText(LinearLayout parent, String text, int sp, int color, int pad) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 0, 0, pad / 2);
        parent.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void addButton(LinearLayout parent, String text, final int position, int color, int pad) {
        TextView button = addText(parent, text, 16, color, pad);
        button.setPadding(0, pad / 2, 0, pad / 2);
        if (parent.getOrientation() == LinearLayout.HORIZONTAL) button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onItemClick(AlertView.this, position);
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
