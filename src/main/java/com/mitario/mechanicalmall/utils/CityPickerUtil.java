package com.mitario.mechanicalmall.utils;

import android.content.Context;

import com.lljjcoder.citypickerview.widget.CityPicker;

public class CityPickerUtil {
    public static CityPicker getCityPicker(Context c) { return new CityPicker(c); }
}
