/*
 * Creates a new city picker for the given context on every call; nothing is cached or configured.
 */
package com.mitario.mechanicalmall.utils;

import android.content.Context;

import com.lljjcoder.citypickerview.widget.CityPicker;

/**
 * 省市区选择器
 */
public class CityPickerUtil {
    public static CityPicker getCityPicker(Context context) {
        return new CityPicker(context);
    }
}
