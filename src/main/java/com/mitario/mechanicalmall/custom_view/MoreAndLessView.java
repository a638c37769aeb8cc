/*
 * A horizontal quantity stepper: an add button and a subtract button around an editable number
 * field. currentValue holds the number, and the button handlers and the manual-entry check keep it
 * between 1 and count. Each change made through setValue rewrites the field and reports
 * ValueChangeCallback to the listener; the button handlers also report addCallback, lessCallback
 * or OutOfValue. Both constructors load the drawable backgrounds before calling init, because init
 * applies them to the inflated children.
 */
package com.mitario.mechanicalmall.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitario.mechanicalmall.R;

/**
 * 增减器
 */

public class MoreAndLessView extends LinearLayout {

    /**
     * Starts at 1, the lowest value the subtract button allows.
     */
    private int currentValue = 1;
    /**
     * Upper bound for the add button and for typed values; it stays 999 unless setCount changes
     * it.
     */
    private int count = 999;

    private Drawable addBg, lessBg, numBg;
    private ViewHolder viewHolder;
    private CountListener listener;

    public MoreAndLessView(Context context) {
        super(context);
        addBg = context.getResources().getDrawable(R.drawable.add_line_frame);
        lessBg = context.getResources().getDrawable(R.drawable.less_line_frame);
        numBg = context.getResources().getDrawable(R.drawable.num_line_frame);
        init();
    }

    public MoreAndLessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MoreAndLessView);
        // The indexes 0 to 2 are positions in the MoreAndLessView styleable array. When an
        // attribute is absent, the same default frame drawable as in the one-argument constructor
        // is used.
        addBg = context.getResources().getDrawable(ta.getResourceId(0, R.drawable.add_line_frame));
        lessBg = context.getResources().getDrawable(ta.getResourceId(1, R.drawable.less_line_frame));
        numBg = context.getResources().getDrawable(ta.getResourceId(2, R.drawable.num_line_frame));
        ta.recycle();
        init();
    }

    /**
     * 设置达到上限时的最大值
     *
     * @param count 最大值
     */
    public void setCount(int count) {
        this.count = count;
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // Inflating with this as root attaches the layout's children to this view, so the holder
        // can bind them from the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.diy_view_more_and_less, this);
        viewHolder = new ViewHolder(view);
        viewHolder.tvAdd.setBackground(addBg);
        viewHolder.tvLess.setBackground(lessBg);
        viewHolder.etNum.setBackground(numBg);

        viewHolder.tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With count 999 and value 999, a click changes nothing and reports
                // OutOfValue(999, 1000).
                if (currentValue < count) {
                    currentValue++;
                    setValue(currentValue);
                    if (listener != null) {
                        listener.addCallback(currentValue);
                    }
                } else {
                    if (listener != null) {
                        listener.OutOfValue(currentValue, currentValue + 1);
                    }
                }
            }
        });

        viewHolder.tvLess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // At value 1 a click reports OutOfValue(1, 0), and the value stays 1.
                if (currentValue > 1) {
                    currentValue--;
                    setValue(currentValue);
                    if (listener != null) {
                        listener.lessCallback(currentValue);
                    }
                } else {
                    if (listener != null) {
                        listener.OutOfValue(currentValue, currentValue - 1);
                    }
                }
            }
        });

        // No listener is set yet during construction, so this only writes the initial 1 into the
        // field.
        setValue(currentValue);

        // The field's enabled state is checked only once, here, so the focus handler exists only
        // if the field is enabled when init runs.
        if (viewHolder.etNum.isEnabled()) {
            // 手动输入数量

            viewHolder.etNum.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Typed input is applied only when the field loses focus. Empty text counts as
                    // 0, and 0 or less resets the value to 1 with a toast. A larger number is
                    // capped, so 1500 with count 999 becomes 999.
                    if (!b) {
                        String str = viewHolder.etNum.getText().toString().trim();
                        int i = Integer.valueOf(TextUtils.isEmpty(str) ? "0" : str);
                        if (i <= 0) {
                            currentValue = 1;
                            setValue(currentValue);
                            Toast to = Toast.makeText(getContext(), "数据不合法", Toast.LENGTH_SHORT);
                            to.setGravity(Gravity.CENTER, 0, 0);
                            to.show();
                        } else {
                            currentValue = Math.min(i, count);
                            setValue(currentValue);
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike setValue, this writes the field without calling ValueChangeCallback and does not
     * check the value against 1 or count.
     */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        if (viewHolder != null) {
            viewHolder.etNum.setText(currentValue + "");
        }
    }

    public void setCountListener(CountListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by both buttons and the focus handler, so a button click reports ValueChangeCallback
     * before addCallback or lessCallback.
     */
    private void setValue(int value) {
        if (viewHolder != null) {
            viewHolder.etNum.setText(value + "");
        }
        if (listener != null) {
            listener.ValueChangeCallback(value);
        }
    }

    public void setInput(boolean b) {
        if (viewHolder != null) {
            viewHolder.etNum.setEnabled(b);
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.et_num)
        EditText etNum;
        @BindView(R.id.tv_less)
        TextView tvLess;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 加减器加减回调
     */
    public interface CountListener {
        /**
         * 数值加一时的回调
         *
         * @param num 当前的值————最新的值
         */
        void addCallback(int num);

        /**
         * 数值减一时的回调
         *
         * @param num 当前的值————最新的值
         */
        void lessCallback(int num);

        /**
         * 加减器减到数值为1之后再减的回调，或者当前数值已经达到限制的数值之后再加的回调
         *
         * @param current 当前值
         * @param count   如果执行会变成的值
         */
        void OutOfValue(int current, int count);

        /**
         * 数值变更回调
         *
         * @param value 当前的值
         */
        void ValueChangeCallback(int value);
    }
}
