// Stand-in for the com.allen.library SuperTextView: a row with a left icon, left texts (top, middle,
// bottom), right texts (top, middle, bottom), a right icon and a bottom divider line, built in code.
// XML may preset texts and icons through attributes named sLeftTextString, sLeftTopTextString,
// sLeftBottomTextString, sRightTextString, sRightTopTextString, sRightBottomTextString, sLeftIconRes
// and sRightIconRes (read by name, so the app declares them).
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon, rightIcon;
    private final TextView leftTop, left, leftBottom, rightTop, right, rightBottom;
    private final View divider;

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnRightTvClickListener {
        void onClickListener();
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        leftIcon = icon(row);
        LinearLayout leftColumn = column(row, Gravity.START, 1);
        leftTop = text(leftColumn);
        left = text(leftColumn);
        leftBottom = text(leftColumn);
        LinearLayout rightColumn = column(row, Gravity.END, 0);
        rightTop = text(rightColumn);
        right = text(rightColumn);
        rightBottom = text(rightColumn);
        rightIcon = icon(row);
        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // Only these eight attributes are read, and only by name; the library's many others, such
        // as sCenterTextString or sLeftTextColor, have no effect in this stub.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            String value = res != 0 && name.endsWith("String") ? context.getString(res) : attrs.getAttributeValue(i);
            if (name.equals("sLeftTextString")) setLeftString(value);
            else if (name.equals("sLeftTopTextString")) setLeftTopString(value);
            else if (name.equals("sLeftBottomTextString")) setLeftBottomString(value);
            else if (name.equals("sRightTextString")) setRightString(value);
            else if (name.equals("sRightTopTextString")) setRightTopString(value);
            else if (name.equals("sRightBottomTextString")) setRightBottomString(value);
            else if (name.equals("sLeftIconRes") && res != 0) showIcon(leftIcon, res);
            else if (name.equals("sRightIconRes") && res != 0) showIcon(rightIcon, res);
        }
    }

    private ImageView icon(LinearLayout row) {
        ImageView iv = new ImageView(getContext());
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.setMargins(size / 6, 0, size / 6, 0);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setVisibility(GONE);
        row.addView(iv, lp);
        return iv;
    }

    private void showIcon(ImageView iv, int res) {
        iv.setImageResource(res);
        iv.setVisibility(VISIBLE);
    }

    private LinearLayout column(LinearLayout row, int gravity, float weight) {
        LinearLayout col = new LinearLayout(getContext());
        col.setOrientation(VERTICAL);
        col.setGravity(gravity | Gravity.CENTER_VERTICAL);
        row.addView(col, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return col;
    }

    private TextView text(LinearLayout column) {
        TextView tv = new TextView(getContext());
        tv.setVisibility(GONE);
        column.addView(tv);
        return tv;
    }

    private SuperTextView set(TextView tv, CharSequence s) {
        tv.setText(s);
        tv.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftString(CharSequence s) {
        return set(left, s);
    }

    public SuperTextView setLeftTopString(CharSequence s) {
        return set(leftTop, s);
    }

    public SuperTextView setLeftBottomString(CharSequence s) {
        return set(leftBottom, s);
    }

    public SuperTextView setRightString(CharSequence s) {
        return set(right, s);
    }

    public SuperTextView setRightTopString(CharSequence s) {
        return set(rightTop, s);
    }

    public SuperTextView setRightBottomString(CharSequence s) {
        return set(rightBottom, s);
    }

    public String getRightString() {
        return right.getText().toString();
    }

    /** Handed to image loaders, so it is shown from then on. */
    public ImageView getLeftIconIV() {
        leftIcon.setVisibility(VISIBLE);
        return leftIcon;
    }

    public ImageView getRightIconIV() {
        return rightIcon;
    }

    public TextView getRightTextView() {
        return right;
    }

    public SuperTextView setBottomDividerLineVisibility(int visibility) {
        divider.setVisibility(visibility);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(SuperTextView.this);
            }
        });
        return this;
    }

    public SuperTextView setRightTvClickListener(final OnRightTvClickListener listener) {
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener();
            }
        });
        return this;
    }
}
