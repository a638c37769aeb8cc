// Stand-in for the citypickerview library's CityPicker: a bottom dialog with province, city and
// district wheels over a small region list written below; confirm reports [province, city, district].
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public class CityPicker {
    /** Each entry: province, then "city:district,district,..." parts. */
    private static final String[][] REGIONS = {
            {"北京市", "北京市:东城区,西城区,朝阳区,海淀区,丰台区"},
            {"上海市", "上海市:黄浦区,徐汇区,长宁区,浦东新区"},
            {"广东省", "广州市:天河区,越秀区,海珠区,白云区", "深圳市:福田区,罗湖区,南山区,宝安区", "东莞市:莞城区,南城区,东城区"},
            {"江苏省", "南京市:玄武区,秦淮区,鼓楼区,建邺区", "苏州市:姑苏区,吴中区,相城区", "无锡市:梁溪区,滨湖区,新吴区"},
            {"山东省", "济南市:历下区,市中区,槐荫区,天桥区", "青岛市:市南区,市北区,黄岛区,崂山区"},
            {"浙江省", "杭州市:上城区,拱墅区,西湖区,滨江区", "宁波市:海曙区,江北区,鄞州区"},
    };

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    private final Dialog dialog;
    private final NumberPicker province, city, district;
    private OnCityItemClickListener listener;

    public CityPicker(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(pad, pad, pad, pad);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = barText(bar, "取消", 0);
        barText(bar, "选择地区", 1).setTextColor(Color.BLACK);
        TextView confirm = barText(bar, "确定", 0);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);
        province = wheel(wheels);
        city = wheel(wheels);
        district = wheel(wheels);
        String[] names = new String[REGIONS.length];
        for (int i = 0; i < names.length; i++) names[i] = REGIONS[i][0];
        fill(province, names);
        fillCities();
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onCancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only three values are passed, while the library also passes the district's
                // postal code as a fourth, so reading citySelected[3] throws here.
                if (listener != null) listener.onSelected(selected(province), selected(city), selected(district));
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(LinearLayout bar, String text, float weight) {
        TextView tv = new TextView(bar.getContext());
        tv.setText(text);
        tv.setTextSize(17);
        tv.setTextColor(Color.rgb(0x1e, 0x88, 0xe5));
        tv.setGravity(Gravity.CENTER);
        bar.addView(tv, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    private static NumberPicker wheel(LinearLayout parent) {
        NumberPicker p = new NumberPicker(parent.getContext());
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private static void fill(NumberPicker p, String[] values) {
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(values.length - 1);
        p.setDisplayedValues(values);
        p.setValue(0);
        p.setWrapSelectorWheel(false);
    }

    private static String selected(NumberPicker p) {
        return p.getDisplayedValues()[p.getValue()];
    }

    private String[] cityEntry() {
        String[] entry = REGIONS[province.getValue()];
        return entry[city.getValue() + 1].split(":");
    }

    private void fillCities() {
        String[] entry = REGIONS[province.getValue()];
        String[] cities = new String[entry.length - 1];
        for (int i = 0; i < cities.length; i++) cities[i] = entry[i + 1].split(":")[0];
        fill(city, cities);
        fillDistricts();
    }

    private void fillDistricts() {
        fill(district, cityEntry()[1].split(","));
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
